/*
 * Declares how the app fetches limits for creating screenshot, photo and video sessions, and how
 * it starts a creation timer. Results arrive through typed callbacks.
 */
package legal.screenshot.app.mvp.model.creating_limitations;

import legal.screenshot.app.data.entities.ProtocolCreationLimitations;
import legal.screenshot.app.data.entities.VideoLimitations;
import legal.screenshot.app.mvp.model.base.BaseCallback;

public interface CreationLimitationsModel {

    /**
     * Delivers the image-count and time limits for screenshot or photo sessions.
     */
    interface CreatingLimitationsGettingCallback extends BaseCallback<ProtocolCreationLimitations> {

    }

    /**
     * Delivers the limits for video sessions.
     */
    interface VideoLimitationsGettingCallback extends BaseCallback<VideoLimitations> {

    }

    /**
     * contentType 0 asks for screenshot limits; any other value asks for photo limits.
     */
    void getProtocolCreatingLimitations(int contentType,
                                        CreatingLimitationsGettingCallback callback);

    void getVideoLimitations(VideoLimitationsGettingCallback callback);

    /**
     * In the production model this turns the cached maximum creation time into a stored expiry
     * moment.
     */
    void startTimerForCreationLimitation();
}
