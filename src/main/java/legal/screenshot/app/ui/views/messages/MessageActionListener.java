/*
 * Callback run when the user taps the action button of a message shown by MessageDisplayer.
 */
package legal.screenshot.app.ui.views.messages;

public interface MessageActionListener {
    void onActionClick();
}
