package legal.screenshot.app.data.entities;

/**
 * Width and height of an image in pixels.
 */
public class Dimensions {
    /**
     * The constructor does not check for zero or negative values.
     */
    private int width;
    private int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
