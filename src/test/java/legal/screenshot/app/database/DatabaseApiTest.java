/*
 * Checks DatabaseApi directly, with drafts made the way ProtocolDraftModelProd makes them. Writes
 * go through StoredProtocols.await. Reads go through read, which passes a callback, waits with
 * Idle.until for its answer and turns onError into an AssertionError. The store is emptied before
 * and after each test, so counts such as the single found draft see only that test's rows.
 */
package legal.screenshot.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.StoredProtocols;

/**
 * The storage rules behind the drafts that no screen reaches, through DatabaseApi: what is written is read back,
 * and drafts are found by content type.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseApiTest {

    /**
     * Both annotations make this run on each side of every test.
     */
    @Before
    @After
    public void emptyTheStore() {
        StoredProtocols.clear();
    }

    @Test
    public void aDraftCreatedAsTheProtocolsScreenDoesIsReadBackWithItsImages() {
        ProtocolDraft draft = createScreenshotDraft();
        DraftImage first = attachImage(draft.getId(), "/data/first.jpg", "2024-05-01T10:00:00.000 UTC");
        attachImage(draft.getId(), "/data/second.jpg", "2024-05-01T10:00:05.000 UTC");
        // App info is set after the images, so the read-back shows that a later update leaves the
        // images in place.
        StoredProtocols.await(callback -> DatabaseApi.setAppInfoToProtocolDraft(draft.getId(),
                new ProtocolAppInfo("org.example.chat", "Чат", "/data/icon.png"), callback));

        ProtocolDraft stored = draft(draft.getId());

        // 0 is the content type createScreenshotDraft passes.
        assertEquals(0, stored.getContentType());
        assertEquals("Чат", stored.getAppInfo().getAppName());
        assertEquals(2, stored.getImages().size());
        // Images come back in the order they were saved: first.jpg before second.jpg.
        DraftImage image = stored.getImages().get(0);
        assertEquals(first.getId(), image.getId());
        assertFalse(image.isAttachedToProtocol());
        LocalImage localImage = image.getLocalImage();
        // Every field attachImage wrote comes back unchanged, longitude 37.62 before latitude
        // 55.75.
        assertEquals(Arrays.asList("/data/first.jpg", 1080, 1920, "2024-05-01T10:00:00.000 UTC", 37.62, 55.75),
                Arrays.asList(localImage.getPath(), localImage.getWidth(), localImage.getHeight(),
                        localImage.getCreationDate(), localImage.getLocation().getLongitude(),
                        localImage.getLocation().getLatitude()));
        assertEquals("/data/second.jpg", stored.getImages().get(1).getLocalImage().getPath());
    }

    @Test
    public void onlyScreenshotDraftsAreFoundAsScreenshotDrafts() {
        ProtocolDraft screenshots = createScreenshotDraft();
        // A draft of content type 1 under a fixed id, so it can be named for removal below.
        StoredProtocols.await(callback -> DatabaseApi.saveProtocolDraft(new ProtocolDraft(-7001, 1), callback));

        List<ProtocolDraft> found = StoredProtocols.screenshotDrafts();

        assertEquals(1, found.size());
        assertEquals(screenshots.getId(), found.get(0).getId());
        // Removed here as well, even though the @After step empties the store.
        StoredProtocols.await(callback -> DatabaseApi.removeProtocolDraft(-7001, callback));
    }

    /**
     * A screenshot draft as the protocols screen creates it (ProtocolDraftModelProd, content type 0).
     */
    private static ProtocolDraft createScreenshotDraft() {
        AtomicReference<ProtocolDraft> created = new AtomicReference<>();
        // Creates the draft through the production model, as the protocols screen does, rather
        // than building it by hand.
        new ProtocolDraftModelProd().createProtocolDraft(0, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                created.set(draft);
            }

            @Override
            public void onError(String errorMessage) {
                // A failed creation fails the test instead of leaving it waiting.
                throw new AssertionError(errorMessage);
            }
        });
        // The draft arrives asynchronously; wait until the callback has set it.
        Idle.until(() -> created.get() != null);
        return created.get();
    }

    private static DraftImage attachImage(long draftId, String path, String creationDate) {
        // The id is the path's hashCode, so each path gives a fixed id and the same path twice
        // gives the same id.
        DraftImage image = new DraftImage(path.hashCode(),
                new LocalImage(path, 1080, 1920, creationDate, new Location(37.62, 55.75)), false);
        StoredProtocols.await(callback -> DatabaseApi.saveDraftImage(draftId, image, callback));
        return image;
    }

    private static ProtocolDraft draft(long id) {
        return read(callback -> DatabaseApi.getProtocolDraft(id, callback));
    }

    /**
     * Runs one asynchronous DatabaseApi read and blocks until its callback answers, returning the
     * value.
     */
    private static <T> T read(Consumer<BaseDatabaseCallback<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        // A separate done flag is needed because the value may be null, as for a draft that is not
        // stored, so a null result cannot mean still waiting.
        boolean[] done = {false};
        call.accept(new BaseDatabaseCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.set(value);
                done[0] = true;
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(() -> done[0]);
        return result.get();
    }
}
