/*
 * Builds stored drafts the way the capture flows do: rows through DatabaseApi and real image files
 * in the app's files dir. Each builder writes through save, which waits with Idle.until for the
 * callback and fails on onError. Each then mirrors what it stored into the in-memory
 * ProtocolDraft, so tests can read paths and ids from it and compare with stored. Ids are the high
 * 64 bits of a random UUID, so drafts and images differ between tests. runUntil, screen and
 * context help tests drive the screens that show these drafts.
 */
package legal.screenshot.app.draft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import legal.screenshot.app.R;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.utils.DateUtils;

/**
 * Makes drafts the way the capture flows do (DatabaseApi with image files in the app's files dir) 
 */
final class Drafts {

    /**
     * Longitude first, then latitude, as DatabaseApiTest reads them back.
     */
    private static final Location MOSCOW = new Location(37.62, 55.75);

    private Drafts() {
    }

    /** A draft of this content type with one image per name (each a real PNG in the files dir). */
    static ProtocolDraft screenshotDraft(String... imageNames) throws IOException {
        return draft(0, imageNames);
    }

    static ProtocolDraft draft(int contentType, String... imageNames) throws IOException {
        // The high bits of a random UUID may be negative, so ids can be any long.
        ProtocolDraft draft = new ProtocolDraft(UUID.randomUUID().getMostSignificantBits(), contentType);
        // The list is set before images are added, because addImage appends to it.
        draft.setImages(new ArrayList<>());
        // The draft is saved first, since each image is saved under its id.
        save(done -> DatabaseApi.saveProtocolDraft(draft, done));
        for (String name : imageNames) {
            addImage(draft, name);
        }
        return draft;
    }

    static DraftImage addImage(ProtocolDraft draft, String name) throws IOException {
        File file = imageFile(name);
        // The 60x40 size matches the PNG imageFile writes.
        LocalImage localImage = new LocalImage(file.getAbsolutePath(), 60, 40, DateUtils.getCurrentTimeInUTC(), MOSCOW);
        DraftImage image = new DraftImage(UUID.randomUUID().getMostSignificantBits(), localImage, false);
        save(done -> DatabaseApi.saveDraftImage(draft.getId(), image, done));
        // Keeps the in-memory draft in step with the stored one, so tests can read the image paths
        // from it.
        draft.getImages().add(image);
        return image;
    }

    /** A 60x40 PNG in the app's files dir, where the capture flows write theirs. */
    static File imageFile(String name) throws IOException {
        // Writing the same name again overwrites the earlier file.
        File file = new File(context().getFilesDir(), name + ".png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static DraftVideo addVideo(ProtocolDraft draft, File file) {
        // The size 64x48 is stored as given; nothing reads it from the file.
        LocalVideo localVideo = new LocalVideo(file.getAbsolutePath(), 64, 48, DateUtils.getCurrentTimeInUTC(), MOSCOW);
        DraftVideo video = new DraftVideo(UUID.randomUUID().getMostSignificantBits(), localVideo, false);
        save(done -> DatabaseApi.saveDraftVideo(draft.getId(), video, done));
        // A draft holds one video; this replaces any earlier one in memory.
        draft.setVideo(video);
        return video;
    }

    /** The stored draft, or null if there is none. */
    static ProtocolDraft stored(long draftId) {
        ProtocolDraft[] result = new ProtocolDraft[1];
        AtomicBoolean done = new AtomicBoolean();
        // A missing draft answers with success and null, which is why a separate done flag ends
        // the wait.
        DatabaseApi.getProtocolDraft(draftId, new legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback<ProtocolDraft>() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                result[0] = draft;
                done.set(true);
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(done::get);
        return result[0];
    }

    /**
     * Like Idle.until, but the looper clock moves on 10 ms a turn, so that work which other loopers (the player's)
     * put off for a while comes due.
     */
    static void runUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock, because idleFor moves only the looper's clock.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Advances the main looper's clock 10 ms and runs whatever comes due, including
            // delayed tasks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in 20 s");
            }
            try {
                // The short real sleep lets work on other threads, such as the player's, make
                // progress between turns.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen's fragment: the start destination in the activity's nav host. */
    static Fragment screen(FragmentActivity activity) {
        // The nav host fragment; get(0) throws if the host has no child yet.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.base_controller_view);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The shape of a DatabaseApi write that answers through a SimpleDatabaseCallback, so save can
     * take it as a lambda.
     */
    private interface Save {
        void run(SimpleDatabaseCallback callback);
    }

    /**
     * Blocks until the write calls back, so later reads see it; onError fails the test.
     */
    private static void save(Save save) {
        AtomicBoolean done = new AtomicBoolean();
        save.run(new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(done::get);
    }
}
