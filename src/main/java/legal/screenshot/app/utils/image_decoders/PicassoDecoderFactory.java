/*
 * Supplies decoders for the subsampling image view, each bound to one file and handed its absolute
 * path along with the shared Picasso instance.
 */
package legal.screenshot.app.utils.image_decoders;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoDecoderFactory implements DecoderFactory<PicassoDecoder> {

  private File file;

  public PicassoDecoderFactory(File file) {
    this.file = file;
  }

  /**
   * Each call builds a new decoder rather than reusing one.
   */
  @Override public PicassoDecoder make() {
    return new PicassoDecoder(file.getAbsolutePath(), Picasso.get());
  }

}
