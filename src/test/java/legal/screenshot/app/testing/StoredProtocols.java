/*
 * Makes DatabaseApi's asynchronous reads and writes synchronous for a test: each call is handed a
 * callback that sets a flag or fills an AtomicReference, and Idle.until drives the main looper
 * until that happens. Reads go through result, whose holder starts null and ends the wait once it
 * holds the answer; writes go through await, which ends the wait on onSuccess. clear and
 * screenshotDrafts build on both, save on await alone, and each wait fails with an AssertionError
 * after Idle's default 20,000 ms.
 */
package legal.screenshot.app.testing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import legal.screenshot.app.data.database.DatabaseApi;
import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.data.entities.Location;
import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.data.entities.draft.ProtocolDraft;

/**
 * The device's protocols and drafts as the app stores them through DatabaseApi (the in-memory Realm lives for the
 * whole test JVM, so a test starts from an empty store).
 */
public final class StoredProtocols {

    private StoredProtocols() {
    }

    /** Removes every stored protocol and every screenshot/video draft. */
    public static void clear() {
        // Paid protocols are read and removed first, then unpaid ones; each removal is awaited
        // before the next starts, so removals never overlap.
        for (Protocol protocol : read(true)) {
            await(callback -> DatabaseApi.removeProtocol(protocol.getId(), callback));
        }
        for (Protocol protocol : read(false)) {
            await(callback -> DatabaseApi.removeProtocol(protocol.getId(), callback));
        }
        AtomicReference<List<ProtocolDraft>> drafts = new AtomicReference<>();
        DatabaseApi.getScreenshotProtocolDrafts(result(drafts));
        Idle.until(() -> drafts.get() != null);
        for (ProtocolDraft draft : drafts.get()) {
            await(callback -> DatabaseApi.removeProtocolDraft(draft.getId(), callback));
        }
    }

    /** Stores a protocol with one screenshot taken at the given time, as submitting a draft does. */
    public static Protocol save(int id, int status, String creationDate) {
        // The image path carries the id, so protocol 7 gets /data/shot-7.jpg, and the given
        // creation date serves both the image and the protocol.
        LocalImage image = new LocalImage("/data/shot-" + id + ".jpg", 1080, 1920, creationDate,
                new Location(37.62, 55.75));
        Protocol protocol = new Protocol(id, creationDate, status,
                new ProtocolAppInfo("org.example.chat", "Chat", null),
                new ArrayList<>(Collections.singletonList(image)), new Price(520, "RUB"), null);
        // The draft id passed is the negated protocol id: saving protocol 7 names draft -7.
        await(callback -> DatabaseApi.saveCreatedProtocolFromDraft(-id, protocol, callback));
        return protocol;
    }

    public static List<ProtocolDraft> screenshotDrafts() {
        AtomicReference<List<ProtocolDraft>> drafts = new AtomicReference<>();
        DatabaseApi.getScreenshotProtocolDrafts(result(drafts));
        Idle.until(() -> drafts.get() != null);
        return drafts.get();
    }

    /** Runs one DatabaseApi write and waits for its callback. */
    public static void await(java.util.function.Consumer<SimpleDatabaseCallback> call) {
        // done is set only on success; onError throws instead of setting it, so an error never
        // ends the wait by itself.
        AtomicBoolean done = new AtomicBoolean();
        call.accept(new SimpleDatabaseCallback() {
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

    private static List<Protocol> read(boolean paid) {
        AtomicReference<List<Protocol>> protocols = new AtomicReference<>();
        // The flag picks getPaidProtocols (true) or getUnpaidProtocols (false); clear calls it
        // once with each.
        if (paid) {
            DatabaseApi.getPaidProtocols(result(protocols));
        } else {
            DatabaseApi.getUnpaidProtocols(result(protocols));
        }
        Idle.until(() -> protocols.get() != null);
        return protocols.get();
    }

    /**
     * The holder must start null: callers wait until onSuccess has stored a non-null result, and
     * onError throws rather than storing anything.
     */
    private static <T> BaseDatabaseCallback<T> result(AtomicReference<T> holder) {
        return new BaseDatabaseCallback<T>() {
            @Override
            public void onSuccess(T result) {
                holder.set(result);
            }

            @Override
            public void onError(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        };
    }
}
