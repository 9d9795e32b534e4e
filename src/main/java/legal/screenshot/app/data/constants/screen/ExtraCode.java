/*
 * String keys for values passed to and read by screens. Each key's text equals its own constant
 * name, except DESCRIPTION. The sender and the reader must use the same constant, so changing a
 * string breaks any code that still uses the old text.
 */
package legal.screenshot.app.data.constants.screen;

public interface ExtraCode {

    String CAMERA_TYPE = "CAMERA_TYPE";
    String IMAGE_PATH = "IMAGE_PATH";
    String TIME_IN_SECONDS = "TIME_IN_SECONDS";
    String PATH = "PATH";
    String PROTOCOL_STATUS = "PROTOCOL_STATUS";
    String SHOW_IMAGES = "SHOW_IMAGES";
    /**
     * The key text here is DESCRIPTION_RESOURCE_ID, not DESCRIPTION.
     */
    String DESCRIPTION = "DESCRIPTION_RESOURCE_ID";
    String URL = "URL";
    String PROTOCOL_ID = "PROTOCOL_ID";
    String PROTOCOL_DRAFT_ID = "PROTOCOL_DRAFT_ID";
    String IS_PROTOCOL_SHOWN = "IS_PROTOCOL_SHOWN";
    String PERMISSION_TYPE = "PERMISSION_TYPE";
    String DISPUTE_SUBJECT_NAME = "DISPUTE_SUBJECT_NAME";
    String DISPUTE_SUBJECT_ID = "DISPUTE_SUBJECT_ID";
    String IMAGE_COUNT = "IMAGE_COUNT";
    String DURATION = "DURATION";
    String GRAPH_ID = "GRAPH_ID";
    String FILE_SIZE = "FILE_SIZE";
    String NEED_SHOW_LIMITATIONS = "NEED_SHOW_LIMITATIONS";
    String SCREEN_ID_FOR_TRANSITION = "SCREEN_ID_FOR_TRANSITION";

}
