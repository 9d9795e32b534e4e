/*
 * Integer ids for four input fields, numbered from one rather than zero.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info.constants;

public interface InputFieldId {

    int DISPUTE_SUBJECT = 1;
    int USER_NAME = 2;
    int PHONE_NUMBER = 3;
    int EMAIL = 4;
}
