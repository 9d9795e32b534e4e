/*
 * Creates a LocalImage for a file, stamping it with the current UTC time string from DateUtils as
 * its creation date.
 */
package legal.screenshot.app.data.entities.factories;

import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.utils.DateUtils;

public class LocalImageFactory {

    public static LocalImage init(String pathToFile, int width, int height, Location location) {
        String creationDate = DateUtils.getCurrentTimeInUTC();
        return new LocalImage(pathToFile, width, height, creationDate, location);
    }

}
