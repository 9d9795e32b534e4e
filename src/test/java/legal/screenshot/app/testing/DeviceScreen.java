package legal.screenshot.app.testing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;

/**
 * The device's part of a screen capture, which Robolectric does not have: the projection that the system's consent
 * hands over, and the display that delivers the screen's frame to the surface of a virtual display. Robolectric's
 * ImageReader carries no pixels, so {@link Frames} (the native part of its images) gives the reader the frame shown.
 */
public final class DeviceScreen {

    /**
     * Set by show() and read by Frames when the reader builds an image's planes, so show() must
     * come first. It is static and stays set from one test to the next.
     */
    private static Bitmap shownFrame;

    private DeviceScreen() {
    }

    /**
     * The result of the system's screen capture consent: the projection's binder under EXTRA_MEDIA_PROJECTION.
     */
    public static Intent consent() {
        Bundle extras = new Bundle();
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Projection());
        return new Intent().putExtras(extras);
    }

    /**
     * The display shows the frame on the virtual display's surface, as one RGBA frame, and the surface signals it.
     */
    public static void show(VirtualDisplay display, Bitmap frame) {
        shownFrame = frame;
        Surface surface = display.getSurface();
        // Posting an empty canvas only signals a new frame. The pixels come from shownFrame.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }

    /**
     * The system's projection service: the projection is valid and captures video until it is stopped.
     */
    private static class Projection extends IMediaProjection.Stub {

        private IMediaProjectionCallback callback;
        private boolean stopped;

        @Override
        public void start(IMediaProjectionCallback callback) {
            // Kept so that stop() can notify the projection's owner.
            this.callback = callback;
        }

        @Override
        public void stop() throws RemoteException {
            // Marked stopped before the callback runs, so isValid() is already false inside it.
            stopped = true;
            if (callback != null) {
                callback.onStop();
            }
        }

        @Override
        public boolean canProjectAudio() {
            return false;
        }

        @Override
        public boolean canProjectVideo() {
            return true;
        }

        @Override
        public boolean canProjectSecureVideo() {
            return false;
        }

        @Override
        public int applyVirtualDisplayFlags(int flags) {
            return flags;
        }

        @Override
        public void registerCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public void unregisterCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public android.app.ActivityOptions.LaunchCookie getLaunchCookie() {
            return null;
        }

        @Override
        public int getTaskId() {
            return -1;
        }

        @Override
        public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie launchCookie) {
        }

        @Override
        public void setTaskId(int taskId) {
        }

        @Override
        public boolean isValid() {
            return !stopped;
        }

        @Override
        public void notifyVirtualDisplayCreated(int displayId) {
        }
    }

    /**
     * The native part of the ImageReader's images: one RGBA plane holding the frame shown.
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class Frames extends ShadowImageReader.ShadowSurfaceImage {

        @RealObject
        private Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
            // Direct buffer sized to the whole bitmap. Rewinding after the copy lets the reader
            // start at byte 0.
            ByteBuffer pixels = ByteBuffer.allocateDirect(shownFrame.getByteCount());
            shownFrame.copyPixelsToBuffer(pixels);
            pixels.rewind();
            // Always one plane, whatever numPlanes asks for. The hidden plane class is built by
            // reflection from the image, a row stride, a pixel stride and the buffer.
            Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> plane = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            plane.setAccessible(true);
            Object planes = Array.newInstance(planeClass, 1);
            // Row stride is the bitmap's row bytes (1080 px × 4 = 4320) and pixel stride is 4
            // bytes per RGBA pixel.
            Array.set(planes, 0, plane.newInstance(image, shownFrame.getRowBytes(), 4, pixels));
            return planes;
        }
    }
}
