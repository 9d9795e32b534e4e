package legal.screenshot.app.ui.entities.protocol_detail_info;

/**
 * A button row of the detail screen: its id (see constants/ButtonId) and whether it is active.
 */
public class Button {

    private int id;
    /**
     * Both fields are fixed at construction, so changing the state means building a new Button.
     */
    private boolean isActive;

    public Button(int id, boolean isActive) {
        this.id = id;
        this.isActive = isActive;
    }

    public Button(int id) {
        this(id, true);
    }

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }
}
