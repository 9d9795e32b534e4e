/*
 * Holds the lens and flash choices as two ints and makes them Parcelable, so they can sit in a
 * saved-state Bundle. The Parcel constructor reads the ints in the same order writeToParcel writes
 * them, lens then flash; changing one order without the other swaps the values.
 */
package legal.screenshot.app.camera;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

public class CameraSettings implements Parcelable {

    /**
     * Upper bound passed to ImageCapture.setMaxResolution in every bind.
     */
    public static final Size MAX_PHOTO_RESOLUTION = new Size(2500, 2500);

    private int lensFacing;
    private int flashMode;

    public CameraSettings(@LensFacing int lensFacing, @FlashMode int flashMode) {
        this.lensFacing = lensFacing;
        this.flashMode = flashMode;
    }

    protected CameraSettings(Parcel in) {
        this.lensFacing = in.readInt();
        this.flashMode = in.readInt();
    }

    /**
     * Required by Parcelable; getParcelable in CameraSettingsProvider uses it to rebuild the
     * object from a Bundle.
     */
    public static final Creator<CameraSettings> CREATOR = new Creator<CameraSettings>() {
        @Override
        public CameraSettings createFromParcel(Parcel in) {
            return new CameraSettings(in);
        }

        @Override
        public CameraSettings[] newArray(int size) {
            return new CameraSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lensFacing);
        dest.writeInt(flashMode);
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /**
     * Values set here are not checked; an unknown flash value is only rejected when
     * CameraSettingsProvider maps it while a binder builds its ImageCapture.
     */
    public void setLensFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }
}
