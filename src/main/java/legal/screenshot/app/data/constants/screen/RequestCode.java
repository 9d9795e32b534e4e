/*
 * Int request codes from 300 to 315 that tell apart results returning from permission prompts,
 * settings screens, cameras and other started screens. Each value is distinct, so no two results
 * can be mistaken for one another.
 */
package legal.screenshot.app.data.constants.screen;

public interface RequestCode {

    int OVERLAY_PERMISSION = 300;
    int SCREEN_CAPTURE_PERMISSION = 301;
    int APPLICATION_SETTINGS = 302;
    int USAGE_ACCESS_SETTINGS = 303;
    int LOCATION_PERMISSION = 304;
    int LOCATION_SETTINGS = 305;
    int PROTOCOL_DRAFT = 306;
    int PROTOCOL_DETAIL_INFO = 307;
    int DISPUTE_SUBJECT = 308;
    int CAMERA = 309;
    int CAMERA_PERMISSION = 310;
    int WRITE_STORAGE_PERMISSION = 311;
    int PAYMENT_PAGE = 312;
    int READ_PHONE_STATE_PERMISSION = 313;
    int VIDEO_CAMERA = 314;
    int VIDEO_PREVIEW = 315;

}
