/*
 * Declares what the protocols list presenter can ask its view to do, and how the generated state
 * keeps each call. OneExecutionStateStrategy marks one-time actions, such as launching capture
 * screens or showing limitation notices. AddToEndSingleStrategy marks lasting state, such as the
 * protocol lists or an error, which is kept for views that attach later.
 */
package legal.screenshot.app.mvp.view;

import java.util.List;

import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;
import legal.screenshot.app.mvp.view.base.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AllProtocolsView extends BaseView {

    /**
     * Each strategy here matches the one AllProtocolsView$$State passes to its command, so the two
     * must be kept in step.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showImageCaptureMethodSelection();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void launchScreenshotMaker(long protocolDraftId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void launchCamera(long protocolDraftId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void launchVideoCamera(long protocolDraftId, VideoLimitations limitations);

    /**
     * This tag value is the one the state class passes to both updating commands' constructors.
     */
    @StateStrategyType(tag = "contentUpdating", value = AddToEndSingleStrategy.class)
    void startContentUpdating();

    @StateStrategyType(tag = "contentUpdating", value = AddToEndSingleStrategy.class)
    void endContentUpdating();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProtocolDetailInfo(int protocolId);

    /**
     * Unpaid and paid protocols arrive as two separate lists, and the latest pair is what a
     * reattached view receives.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProtocols(List<Protocol> unpaidProtocols, List<Protocol> paidProtocols);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProtocolsLoadingError(String errorMessage);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProtocolCreationLimitations(ProtocolCreationLimitations limitations);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showVideoLimitations(VideoLimitations limitations);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showVideoPreview(long protocolDraftId);

    /**
     * Kept as lasting state, unlike the one-shot limitation notices above it.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showTimeSynchronizationError(String message);
}
