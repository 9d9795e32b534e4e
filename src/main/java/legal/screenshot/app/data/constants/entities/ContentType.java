/*
 * Source-only int typedef that limits a value to SCREENSHOTS (0) or PHOTOS (1), which is how
 * drafts record their contentType.
 */
package legal.screenshot.app.data.constants.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ContentType.SCREENSHOTS, ContentType.PHOTOS})
public @interface ContentType {

    int SCREENSHOTS = 0;
    int PHOTOS = 1;

}
