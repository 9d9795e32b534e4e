/*
 * Image file provider that names the file after an app package, so the same package always maps to
 * the same name; a package "a.b" gives "a.b.jpg".
 */
package legal.screenshot.app.utils.files;

import android.content.Context;

import java.util.Locale;

public class AppIconFileProvider extends ImageFileProvider {

  private String packageName;

  public AppIconFileProvider(Context context, String packageName) {
    super(context);
    this.packageName = packageName;
  }

  @Override
  public String createFileName() {
    return String.format(Locale.getDefault(), "%s.jpg", packageName);
  }

}
