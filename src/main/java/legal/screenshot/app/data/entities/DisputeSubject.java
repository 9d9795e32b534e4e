package legal.screenshot.app.data.entities;

/**
 * A dispute subject a protocol can be filed under, as listed by the server.
 */
public class DisputeSubject {
    private int id;
    private String name;

    /**
     * Neither value is checked, so a null or empty name is kept as given.
     */
    public DisputeSubject(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
