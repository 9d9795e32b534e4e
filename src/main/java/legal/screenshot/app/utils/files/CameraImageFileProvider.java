/*
 * Image file provider for camera photos, named "photo_" plus the base-class timestamp and ".jpg",
 * so names differ per millisecond.
 */
package legal.screenshot.app.utils.files;

import android.content.Context;

import java.util.Locale;

public class CameraImageFileProvider extends ImageFileProvider {

  public CameraImageFileProvider(Context context) {
    super(context);
  }

  @Override
  public String createFileName() {
    return String.format(Locale.getDefault(),
        "photo_%s.jpg", createCurrentTimestampString());
  }

}
