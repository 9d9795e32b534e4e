/*
 * Image file provider for screenshots, named "screenshot_" plus the base-class timestamp and
 * ".png"; two calls in the same millisecond give the same name.
 */
package legal.screenshot.app.utils.files;

import android.content.Context;

import java.util.Locale;

public class ScreenshotFileProvider extends ImageFileProvider {

  public ScreenshotFileProvider(Context context) {
    super(context);
  }

  @Override
  public String createFileName() {
    return String.format(Locale.getDefault(),
        "screenshot_%s.png", createCurrentTimestampString());
  }

}
