/*
 * Carries two limits, a maximum image count and a maximum time, set once and read back unchecked,
 * so zero or negative values pass through.
 */
package legal.screenshot.app.data.entities;

public class ProtocolCreationLimitations {
    private int maxImageCount;
    private int maxTimeInSeconds;

    public ProtocolCreationLimitations(int maxImageCount, int maxTimeInSeconds) {
        this.maxImageCount = maxImageCount;
        this.maxTimeInSeconds = maxTimeInSeconds;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public int getMaxTimeInSeconds() {
        return maxTimeInSeconds;
    }
}
