package legal.screenshot.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.realm.Realm;
import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.realm.entities.DraftImageRealm;
import legal.screenshot.app.data.database.realm.entities.LocalImageRealm;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.DraftImage;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.testing.Idle;
import legal.screenshot.app.testing.StoredProtocols;

/**
 * The storage rules behind the protocol list and the drafts (issue 3), through DatabaseApi: what is written is
 * read back, protocols are found by status newest first, drafts by content type, and removals take the parts along.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseApiTest {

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
        StoredProtocols.await(callback -> DatabaseApi.setAppInfoToProtocolDraft(draft.getId(),
                new ProtocolAppInfo("org.example.chat", "Чат", "/data/icon.png"), callback));

        ProtocolDraft stored = draft(draft.getId());

        assertEquals(0, stored.getContentType());
        assertEquals("Чат", stored.getAppInfo().getAppName());
        assertEquals(2, stored.getImages().size());
        DraftImage image = stored.getImages().get(0);
        assertEquals(first.getId(), image.getId());
        assertFalse(image.isAttachedToProtocol());
        LocalImage localImage = image.getLocalImage();
        assertEquals(Arrays.asList("/data/first.jpg", 1080, 1920, "2024-05-01T10:00:00.000 UTC", 37.62, 55.75),
                Arrays.asList(localImage.getPath(), localImage.getWidth(), localImage.getHeight(),
                        localImage.getCreationDate(), localImage.getLocation().getLongitude(),
                        localImage.getLocation().getLatitude()));
        assertEquals("/data/second.jpg", stored.getImages().get(1).getLocalImage().getPath());
    }

    @Test
    public void protocolsAreListedByStatusNewestFirstAndRemoved() {
        save(11, 0, "2024-05-01T09:00:00.000 UTC");
        save(12, 1, "2024-05-02T09:00:00.000 UTC");
        save(13, 2, "2024-05-01T12:00:00.000 UTC");
        save(14, 1, "2024-04-30T09:00:00.000 UTC");
        save(15, 2, "2024-05-03T12:00:00.000 UTC");

        assertEquals(Arrays.asList(12, 11, 14), ids(read(DatabaseApi::getUnpaidProtocols)));
        assertEquals(Arrays.asList(15, 13), ids(read(DatabaseApi::getPaidProtocols)));

        StoredProtocols.await(callback -> DatabaseApi.removeProtocol(12, callback));

        assertEquals(Arrays.asList(11, 14), ids(read(DatabaseApi::getUnpaidProtocols)));
        assertNull(protocol(12));
        assertFalse(storedImagePaths().contains("/data/protocol-12.jpg"));
    }

    @Test
    public void onlyScreenshotDraftsAreFoundAsScreenshotDrafts() {
        ProtocolDraft screenshots = createScreenshotDraft();
        StoredProtocols.await(callback -> DatabaseApi.saveProtocolDraft(new ProtocolDraft(-7001, 1), callback));

        List<ProtocolDraft> found = StoredProtocols.screenshotDrafts();

        assertEquals(1, found.size());
        assertEquals(screenshots.getId(), found.get(0).getId());
        StoredProtocols.await(callback -> DatabaseApi.removeProtocolDraft(-7001, callback));
    }

    @Test
    public void removingADraftRemovesItsImagesAndNoOthers() {
        ProtocolDraft removed = createScreenshotDraft();
        DraftImage removedImage = attachImage(removed.getId(), "/data/removed.jpg", "2024-05-01T10:00:00.000 UTC");
        ProtocolDraft kept = createScreenshotDraft();
        attachImage(kept.getId(), "/data/kept.jpg", "2024-05-01T10:00:01.000 UTC");

        StoredProtocols.await(callback -> DatabaseApi.removeProtocolDraft(removed.getId(), callback));

        assertNull(draft(removed.getId()));
        assertNull(storedDraftImage(removedImage.getId()));
        assertFalse(storedImagePaths().contains("/data/removed.jpg"));
        ProtocolDraft stillThere = draft(kept.getId());
        assertEquals("/data/kept.jpg", stillThere.getImages().get(0).getLocalImage().getPath());
    }

    @Test
    public void aProtocolSavedFromADraftKeepsTheImagesAndTheDraftIsGone() {
        ProtocolDraft draft = createScreenshotDraft();
        DraftImage draftImage = attachImage(draft.getId(), "/data/shot.jpg", "2024-05-01T10:00:00.000 UTC");
        StoredProtocols.await(callback -> DatabaseApi.setAppInfoToProtocolDraft(draft.getId(),
                new ProtocolAppInfo("org.example.chat", "Чат", null), callback));
        ProtocolDraft stored = draft(draft.getId());
        List<LocalImage> images = new ArrayList<>();
        images.add(stored.getImages().get(0).getLocalImage());
        Protocol protocol = new Protocol(21, images.get(0).getCreationDate(), 0, stored.getAppInfo(), images,
                new Price(520, "RUB"), null);

        StoredProtocols.await(callback -> DatabaseApi.saveCreatedProtocolFromDraft(draft.getId(), protocol, callback));

        Protocol saved = protocol(21);
        assertEquals("org.example.chat", saved.getAppInfo().getPackageName());
        assertEquals(520, saved.getPrice().getValue());
        assertEquals("/data/shot.jpg", saved.getImages().get(0).getPath());
        assertEquals(55.75, saved.getImages().get(0).getLocation().getLatitude(), 0);
        assertNull(draft(draft.getId()));
        assertNull(storedDraftImage(draftImage.getId()));
        assertTrue(StoredProtocols.screenshotDrafts().isEmpty());
    }

    /**
     * A screenshot draft as the protocols screen creates it (ProtocolDraftModelProd, content type 0).
     */
    private static ProtocolDraft createScreenshotDraft() {
        AtomicReference<ProtocolDraft> created = new AtomicReference<>();
        new ProtocolDraftModelProd().createProtocolDraft(0, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                created.set(draft);
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        Idle.until(() -> created.get() != null);
        return created.get();
    }

    private static DraftImage attachImage(long draftId, String path, String creationDate) {
        DraftImage image = new DraftImage(path.hashCode(),
                new LocalImage(path, 1080, 1920, creationDate, new Location(37.62, 55.75)), false);
        StoredProtocols.await(callback -> DatabaseApi.saveDraftImage(draftId, image, callback));
        return image;
    }

    private static void save(int id, int status, String creationDate) {
        LocalImage image = new LocalImage("/data/protocol-" + id + ".jpg", 1080, 1920, creationDate,
                new Location(37.62, 55.75));
        List<LocalImage> images = new ArrayList<>();
        images.add(image);
        Protocol protocol = new Protocol(id, creationDate, status, new ProtocolAppInfo("org.example.chat", "Чат", null),
                images, new Price(520, "RUB"), null);
        StoredProtocols.await(callback -> DatabaseApi.saveProtocol(protocol, callback));
    }

    private static List<Integer> ids(List<Protocol> protocols) {
        List<Integer> ids = new ArrayList<>();
        for (Protocol protocol : protocols) {
            ids.add(protocol.getId());
        }
        return ids;
    }

    private static ProtocolDraft draft(long id) {
        return read(callback -> DatabaseApi.getProtocolDraft(id, callback));
    }

    private static Protocol protocol(int id) {
        return read(callback -> DatabaseApi.getProtocol(id, callback));
    }

    private static <T> T read(Consumer<BaseDatabaseCallback<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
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

    /** What the store itself still holds, to see that removals take the parts along. */
    private static DraftImageRealm storedDraftImage(long id) {
        return Realm.getDefaultInstance().where(DraftImageRealm.class).equalTo("id", id).findFirst();
    }

    private static List<String> storedImagePaths() {
        List<String> paths = new ArrayList<>();
        for (LocalImageRealm image : Realm.getDefaultInstance().where(LocalImageRealm.class).findAll()) {
            paths.add(image.getPath());
        }
        return paths;
    }
}
