/*
 * Declares the commands a presenter sends to the draft video preview screen, and each command's
 * Moxy strategy decides how it is kept for replay. The @AddToEndSingle preview keeps only its
 * latest screen data for a view that attaches later. Each @OneExecution command, such as taking a
 * screenshot at a given millisecond or deleting draft files, is delivered once and then dropped.
 */
package legal.screenshot.app.mvp.view

import legal.screenshot.app.data.entities.LocalVideo
import legal.screenshot.app.data.entities.ProtocolCreationLimitations
import legal.screenshot.app.data.entities.draft.DraftImage
import legal.screenshot.app.data.entities.draft.ProtocolDraft
import legal.screenshot.app.mvp.view.base.BaseView
import legal.screenshot.app.ui.entities.screen_data.DraftVideoPreviewScreenData

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DraftVideoPreviewView : BaseView {

    @AddToEndSingle
    fun showVideoPreview(screenData: DraftVideoPreviewScreenData)

    @OneExecution
    fun checkVideoFile(screenData: DraftVideoPreviewScreenData)

    @OneExecution
    fun showProtocolCreationLimitations(limitations: ProtocolCreationLimitations)

    @OneExecution
    fun takeScreenshot(localVideo: LocalVideo, protocolDraftId: Long, timeInMilliseconds: Long)

    @OneExecution
    fun startSessionExpirationTimer()

    @OneExecution
    fun stopSessionExpirationTimer()

    @OneExecution
    fun showTimeSynchronizationError(errorMessage: String)

    @OneExecution
    fun showNoScreenshotsWarningMessage()

    @OneExecution
    fun showRemoveDraftWarningMessage()

    @OneExecution
    fun deleteDraftImageFiles(draftImages: List<DraftImage>)

    /**
     * protocolDraft is nullable, so an implementation has to cope with a missing draft.
     */
    @OneExecution
    fun closeScreenAndDeleteProtocolDraftFiles(protocolDraft: ProtocolDraft?)

    @OneExecution
    fun closeScreen()

}
