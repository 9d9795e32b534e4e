/*
 * Declares the asynchronous operations on protocol drafts: creating and loading drafts, attaching,
 * marking and removing local images and videos, uploading media, storing app info, and confirming
 * a draft into a protocol. Every operation reports through a callback instead of a return value.
 * The nested callback types carry typed results and optional hooks. Their default onProgress
 * methods do nothing, so callers override them only when they show upload progress. The
 * availability check can also tell the caller why image creation is blocked.
 */
package legal.screenshot.app.mvp.model.draft;

import java.util.List;

import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.base.BaseCallback;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.base.SuccessCallback;

public interface ProtocolDraftModel {
    void createProtocolDraft(int contentType, ProtocolDraftGettingCallback callback);

    void attachImageToProtocolDraft(long draftId, LocalImage localImage, SimpleCallback callback);

    void attachVideoToProtocolDraft(long draftId, LocalVideo localVideo, AttachVideoToProtocolDraftCallback callback);

    void sendDraftImagesToServer(ProtocolDraft protocolDraft, SendDraftImagesToServerCallback callback);

    void sendDraftVideoToServer(ProtocolDraft protocolDraft, SendDraftVideoToServerCallback callback);

    void getProtocolDraft(long draftId, ProtocolDraftGettingCallback callback);

    void setDraftImageAsAttachedToProtocol(DraftImage draftImage, SimpleCallback callback);

    void setDraftVideoAsAttachedToProtocol(DraftVideo draftVideo, SimpleCallback callback);

    void removeDraftImage(DraftImage draftImage, SimpleCallback callback);

    void removeDraftImages(List<DraftImage> draftImages, SimpleCallback callback);

    void removeDraftVideo(DraftVideo draftVideo, SimpleCallback callback);

    void removeProtocolDraft(long draftId, SimpleCallback callback);

    void setAppInfoToProtocolDraft(long draftId, String packageName, SimpleCallback callback);

    /**
     * Overload for app info that is already resolved, while the String overload starts from a
     * package name and must look the app up first.
     */
    void setAppInfoToProtocolDraft(long draftId, ProtocolAppInfo protocolAppInfo, SimpleCallback callback);

    void confirmProtocolDraft(ProtocolDraft protocolDraft, Price price, ProtocolDraftConfirmingCallback callback);

    void checkImageCreationAvailability(long draftId, ImageCreationAvailabilityCheckingCallback callback);

    /**
     * Yields the most recent screenshot draft whose draft video still needs handling, as chosen by
     * ProtocolDraftFinder in the production model.
     */
    void getLastScreenshotProtocolDraftWithUnhandledDraftVideo(
    		ProtocolDraftGettingCallback callback);

    interface ProtocolDraftGettingCallback extends BaseCallback<ProtocolDraft> {}

    interface AttachVideoToProtocolDraftCallback extends BaseCallback<DraftVideo> {}

    /**
     * Image upload progress arrives as a String, whereas video progress is an int.
     */
    interface SendDraftImagesToServerCallback extends SimpleCallback {
        default void onProgress(String progress) { }
    }

    interface SendDraftVideoToServerCallback extends SimpleCallback {
        default void onProgress(int progress) { }
    }

    /**
     * In ProtocolDraftModelProd the Integer result is the id of the protocol built from the
     * confirmed draft.
     */
    interface ProtocolDraftConfirmingCallback extends BaseCallback<Integer> {}

    /**
     * onSuccess carries whether another image may be added. The two default hooks explain a
     * refusal, and they do nothing unless overridden.
     */
    interface ImageCreationAvailabilityCheckingCallback extends SuccessCallback<Boolean> {
        default void onTimeLimitExpired() { }

        default void onMaxImageCountReached() { }
    }
}
