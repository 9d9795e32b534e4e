package legal.screenshot.app.testing;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.LocalVideo;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.ProtocolInitialization;
import legal.screenshot.app.data.entities.factories.LocalImageFactory;
import legal.screenshot.app.data.entities.draft.DraftVideo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;
import legal.screenshot.app.mvp.model.base.SimpleCallback;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModel;
import legal.screenshot.app.mvp.model.draft.ProtocolDraftModelProd;
import legal.screenshot.app.mvp.model.protocol.ProtocolModel;
import legal.screenshot.app.mvp.model.protocol.ProtocolModelProd;
import legal.screenshot.app.mvp.model.time_synchronization.TimeSynchronizationModelProd;
import legal.screenshot.app.utils.DateUtils;

/**
 * Puts protocols and drafts in place the way the app's own models do (a screenshot draft with one image; a
 * protocol whose statement the server has started), waiting for their callbacks.
 */
public final class ProtocolFixtures {

    private ProtocolFixtures() {
    }

    /** Synchronizes the time with the time server, as the app does before it reads the current date. */
    public static void synchronizeTime() {
        await(callback -> new TimeSynchronizationModelProd().synchronizeTime(callback));
    }

    /**
     * A screenshot draft of the app "Чат" holding one image file, as the screenshot maker leaves it (after the
     * session limits were fetched and the session's timer started).
     */
    public static ProtocolDraft screenshotDraft(Context context) throws IOException {
        return screenshotDraft(context, 1);
    }

    /** The same with the given number of images, each in its own file. */
    public static ProtocolDraft screenshotDraft(Context context, int imageCount) throws IOException {
        ProtocolDraftModelProd model = new ProtocolDraftModelProd();
        long draftId = CaptureSteps.newDraft(0).getId();
        // The app info has to be in place before images are attached. The screenshot maker sets it
        // first too.
        await(callback -> model.setAppInfoToProtocolDraft(draftId, new ProtocolAppInfo("org.example.chat", "Чат", null), callback));

        for (int i = 0; i < imageCount; i++) {
            // The draft id and the image index are both in the file name, so files from different
            // drafts or images never overwrite each other.
            File file = new File(context.getFilesDir(), "image_" + draftId + "_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each image is one pixel wider than the one before, so images differ. For
                // example, the third image (i = 2) is 42×30.
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The recorded size matches the bitmap just written.
            LocalImage image = LocalImageFactory.init(file.getPath(), 40 + i, 30, new Location(37.62, 55.75));
            await(callback -> model.attachImageToProtocolDraft(draftId, image, callback));
        }
        // The draft is read back from the database, so the caller sees it as stored rather than as
        // built here.
        return storedDraft(draftId);
    }

    /** Attaches a video file of the given content to the draft, as the video camera does, and rereads the draft. */
    public static ProtocolDraft withVideo(Context context, ProtocolDraft draft, byte[] content) throws IOException {
        File file = new File(context.getFilesDir(), "video_" + draft.getId() + ".mp4");
        Files.write(file.toPath(), content);
        LocalVideo video = new LocalVideo(file.getPath(), 1280, 720, DateUtils.getCurrentTimeInUTC(), new Location(37.62, 55.75));
        ProtocolDraftModelProd model = new ProtocolDraftModelProd();
        // Only completion matters here. The DraftVideo is dropped, and the draft is read back
        // below instead.
        await(callback -> model.attachVideoToProtocolDraft(draft.getId(), video, new ProtocolDraftModel.AttachVideoToProtocolDraftCallback() {
            @Override
            public void onSuccess(DraftVideo data) {
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }));
        return storedDraft(draft.getId());
    }

    /**
     * A protocol with the given status whose statement the server has started (through the app's model),
     * stored locally with one image, as a submitted protocol is.
     */
    public static Protocol submittedProtocol(Context context, int status) throws IOException {
        AtomicReference<ProtocolInitialization> started = new AtomicReference<>();
        // The server has to start the statement first, because its protocol id becomes the stored
        // protocol's id. If this fails, await throws before any draft is made.
        await(callback -> new ProtocolModelProd().createProtocol(new ProtocolModel.ProtocolCreatingCallback() {
            @Override
            public void onSuccess(ProtocolInitialization initialization) {
                started.set(initialization);
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }));
        ProtocolDraft draft = screenshotDraft(context);
        ArrayList<LocalImage> images = new ArrayList<>();
        // Only the draft's first image goes into the protocol. Its creation date also becomes the
        // protocol's date.
        images.add(draft.getImages().get(0).getLocalImage());
        Protocol protocol = new Protocol(started.get().getProtocolId(), images.get(0).getCreationDate(), status,
                draft.getAppInfo(), images, new legal.screenshot.app.data.entities.Price(520, "RUB"), null);
        // This saves the protocol under the draft's id, the same path a submitted draft takes.
        await(callback -> DatabaseApi.saveCreatedProtocolFromDraft(draft.getId(), protocol, database(callback)));
        return protocol;
    }

    /** The draft as the database holds it (null if there is none). */
    public static ProtocolDraft storedDraft(long id) {
        AtomicReference<ProtocolDraft> stored = new AtomicReference<>();
        await(callback -> new ProtocolDraftModelProd().getProtocolDraft(id, new ProtocolDraftModel.ProtocolDraftGettingCallback() {
            @Override
            public void onSuccess(ProtocolDraft draft) {
                stored.set(draft);
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }));
        // This stays null if the database has no such draft.
        return stored.get();
    }

    public static void removeDraft(long id) {
        await(callback -> DatabaseApi.removeProtocolDraft(id, database(callback)));
    }

    /** Stores the protocol as it is (DatabaseApi.saveProtocol). */
    public static void save(Protocol protocol) {
        await(callback -> DatabaseApi.saveProtocol(protocol, database(callback)));
    }

    /** The protocol as the database holds it (null if there is none). */
    public static Protocol storedProtocol(int id) {
        AtomicReference<Protocol> stored = new AtomicReference<>();
        await(callback -> DatabaseApi.getProtocol(id, new BaseDatabaseCallback<Protocol>() {
            @Override
            public void onSuccess(Protocol protocol) {
                stored.set(protocol);
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }));
        return stored.get();
    }

    /** The ids of the protocols that the protocols screen lists (unpaid and paid), through the app's model. */
    public static List<Integer> listedProtocolIds() {
        List<Integer> ids = new ArrayList<>();
        await(callback -> new ProtocolModelProd().getProtocols(new ProtocolModel.ProtocolsGettingCallback() {
            @Override
            public void onSuccess(List<Protocol> unpaidProtocols, List<Protocol> paidProtocols) {
                for (Protocol protocol : unpaidProtocols) {
                    ids.add(protocol.getId());
                }
                for (Protocol protocol : paidProtocols) {
                    ids.add(protocol.getId());
                }
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }));
        return ids;
    }

    /** Removes the protocol from the database (the store outlives a test). */
    public static void remove(int id) {
        await(callback -> DatabaseApi.removeProtocol(id, database(callback)));
    }

    /**
     * Adapts a database callback to the SimpleCallback that await listens to.
     */
    private static SimpleDatabaseCallback database(SimpleCallback callback) {
        return new SimpleDatabaseCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        };
    }

    private interface Step {
        void run(SimpleCallback callback);
    }

    /**
     * Runs the step and drives the main looper until its callback fires. Callbacks run on that
     * looper, which Idle.until idles on this thread, so a plain array is enough to signal
     * completion.
     */
    private static void await(Step step) {
        AtomicReference<String> error = new AtomicReference<>();
        boolean[] done = {false};
        step.run(new SimpleCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(String message) {
                error.set(message);
                // An error also ends the wait, so a failing step fails at once instead of running
                // out the 20 s.
                done[0] = true;
            }
        });
        Idle.until(() -> done[0]);
        if (error.get() != null) {
            // The model's error message becomes the test failure.
            throw new AssertionError(error.get());
        }
    }
}
