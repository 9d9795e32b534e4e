/*
 * Base for image file locations. Subclasses supply only the name, and createFile places it in the
 * app's private files directory without creating anything on disk. The timestamp helper formats
 * the current time as year, month, day, underscore, hours, minutes, seconds and milliseconds in
 * the default locale and time zone.
 */
package legal.screenshot.app.utils.files;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ImageFileProvider {

  private static final String TIMESTAMP_STRING_PATTERN = "yyyyMMdd_HHmmssSSS";

  private Context context;

  /**
   * Keeps the application context instead of the passed one, so the provider does not hold on to
   * an activity.
   */
  public ImageFileProvider(Context context) {
    this.context = context.getApplicationContext();
  }

  public File createFile() {
    return new File(getPrivateDir(), createFileName());
  }

  public abstract String createFileName();

  protected String createCurrentTimestampString() {
    DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_STRING_PATTERN, Locale.getDefault());
    return dateFormat.format(getCurrentDate());
  }

  private File getPrivateDir() {
    return context.getFilesDir();
  }

  private Date getCurrentDate() {
    return new Date(System.currentTimeMillis());
  }

}
