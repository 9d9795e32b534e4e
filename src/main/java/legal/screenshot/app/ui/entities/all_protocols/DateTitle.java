/*
 * Immutable holder of one date string, exposed through one getter.
 */
package legal.screenshot.app.ui.entities.all_protocols;

public class DateTitle {

    private String date;

    public DateTitle(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
