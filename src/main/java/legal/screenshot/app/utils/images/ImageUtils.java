package legal.screenshot.app.utils.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.Dimensions;
import legal.screenshot.app.utils.resources.ResourcesUtils;

/**
 * Reads image sizes and writes bitmaps to files, optionally with the app's watermark.
 */
public final class ImageUtils {

    /**
     * Used for JPEG only; PNG is lossless and ignores the quality value.
     */
    private static final int JPEG_QUALITY = 100;

    /**
     * Watermark text height as a part of the image's shorter side.
     */
    private static final float WATERMARK_TEXT_SIZE_RATIO = 0.04f;

    /**
     * Reads only the header of the file, so the image is not decoded. An unreadable file gives -1
     * for both sides.
     */
    public static Dimensions getDimensions(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds the call returns no bitmap; only outWidth and outHeight are
        // filled.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new Dimensions(options.outWidth, options.outHeight);
    }

    /**
     * The format follows the file name: ".png" files are written as PNG, all others as JPEG. With
     * isImageWatermarked the app name is drawn in the bottom right corner of a copy; the given
     * bitmap is left as it is.
     */
    public static void saveImageToFile(Bitmap image, File file, boolean isImageWatermarked) throws IOException {
        Bitmap imageToSave = isImageWatermarked ? createWatermarkedImage(image) : image;
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            if (!imageToSave.compress(getCompressFormat(file), JPEG_QUALITY, outputStream)) {
                throw new IOException("Failed to write the image to " + file.getAbsolutePath());
            }
        } finally {
            // Only the watermarked copy is recycled, also when compress throws; the caller's
            // bitmap stays usable.
            if (imageToSave != image) {
                imageToSave.recycle();
            }
        }
    }

    private static Bitmap.CompressFormat getCompressFormat(File file) {
        boolean isPng = file.getName().toLowerCase(Locale.ROOT).endsWith(".png");
        return isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    private static Bitmap createWatermarkedImage(Bitmap image) {
        // A Canvas needs a mutable bitmap, and the source may be immutable.
        Bitmap watermarkedImage = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(watermarkedImage);

        // A 1080x1920 image gives 1080 * 0.04 = 43.2 px text and a 21.6 px margin; the max keeps
        // tiny images at 1 px or more.
        float textSize = Math.max(1f, Math.min(canvas.getWidth(), canvas.getHeight()) * WATERMARK_TEXT_SIZE_RATIO);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Semi-transparent white with a dark shadow stays readable on light and dark images.
        paint.setColor(Color.argb(192, 255, 255, 255));
        paint.setShadowLayer(textSize / 8, 0, 0, Color.argb(192, 0, 0, 0));

        String watermark = ResourcesUtils.getString(R.string.app_name);
        float margin = textSize / 2;
        // Right alignment makes x the text's right end, and lifting the baseline by the descent
        // keeps descenders above the margin.
        canvas.drawText(watermark, canvas.getWidth() - margin, canvas.getHeight() - margin - paint.descent(), paint);

        return watermarkedImage;
    }

    private ImageUtils() {
    }
}
