package legal.screenshot.app.utils.image_decoders;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Decodes the whole image of one file through Picasso. The view calls it off the main thread, as
 * Picasso's synchronous get() requires.
 */
public class PicassoDecoder implements ImageDecoder {

  private String path;
  private Picasso picasso;

  public PicassoDecoder(String path, Picasso picasso) {
    this.path = path;
    this.picasso = picasso;
  }

  /**
   * The uri is ignored: the decoder always reads the file it was made for.
   */
  @Override public Bitmap decode(Context context, Uri uri) throws Exception {
    // get() blocks until the file is decoded and throws when it cannot be read.
    Bitmap bitmap = picasso.load(new File(path)).get();
    // A null result is turned into an exception too, so decode never returns null.
    if (bitmap == null) {
      throw new RuntimeException("Picasso returned no bitmap for " + path);
    }
    return bitmap;
  }

}
