/*
 * Integer ids for the pay, download and share buttons, numbered from zero.
 */
package legal.screenshot.app.ui.entities.protocol_detail_info.constants;

public interface ButtonId {

    int PAY = 0;
    int DOWNLOAD = 1;
    int SHARE = 2;
}
