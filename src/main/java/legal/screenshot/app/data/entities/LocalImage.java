/*
 * Describes one stored image by file path, width and height, creation date string and location,
 * all fixed at construction.
 */
package legal.screenshot.app.data.entities;

public class LocalImage {
    private String path;
    private String creationDate;
    private Location location;

    private int height;
    private int width;

    /**
     * Takes width before height, the reverse of the field order, so callers must pass width first.
     */
    public LocalImage(String path, int width, int height, String creationDate, Location location) {
        this.path = path;
        this.height = height;
        this.width  = width;
        this.creationDate = creationDate;
        this.location = location;
    }

    public String getPath() {
        return path;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Location getLocation() {
        return location;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
