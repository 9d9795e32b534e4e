// Stands in for Realm Java (io.realm, the realm-android-library): an in-memory object store in the process,
// with the members this app calls. The io.realm classes beside this one belong to the same stand-in.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An open Realm: the store its configuration names (kept in memory for the life of the process, see RealmStore)
 * seen from one thread. Objects copied in become managed rows, which queries return and whose fields hold the
 * stored values; writes need a write transaction.
 */
public class Realm implements Closeable {
    private static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;
    private static ExecutorService asyncExecutor;

    private final RealmStore store;
    private final RealmConfiguration configuration;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forConfiguration(configuration);
    }

    public static void init(Context context) {
        // The context is ignored and may be null; Realm throws IllegalArgumentException for a null
        // context and loads its native library here.
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        // A new instance per call, whereas Realm hands out one reference-counted instance per
        // thread.
        return new Realm(configuration);
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
    }

    /**
     * Drops every change made since beginTransaction.
     */
    public void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.isInTransaction();
    }

    /**
     * Runs the transaction on a background thread in a Realm of its own, commits it (or cancels it if it
     * throws), then delivers onSuccess or onError on this thread's Looper, unless this Realm is closed by then.
     */
    public void executeTransactionAsync(final Transaction transaction,
                                        final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Handler callerHandler;
        if (onSuccess != null || onError != null) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException(
                        "Async transactions with callbacks need a Looper thread to deliver them.");
            }
            callerHandler = new Handler(looper);
        } else {
            callerHandler = null;
        }
        asyncExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                Realm backgroundRealm = new Realm(configuration);
                backgroundRealm.beginTransaction();
                try {
                    transaction.execute(backgroundRealm);
                    backgroundRealm.commitTransaction();
                } catch (Throwable e) {
                    if (backgroundRealm.store.isInTransaction()) {
                        backgroundRealm.store.cancelTransaction();
                    }
                    error = e;
                } finally {
                    backgroundRealm.close();
                }
                if (error != null && onError == null) {
                    throw new RuntimeException("Async transaction failed", error);
                }
                if (callerHandler == null) return;
                final Throwable failure = error;
                callerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (closed) return;
                        if (failure != null) {
                            onError.onError(failure);
                        } else if (onSuccess != null) {
                            onSuccess.onSuccess();
                        }
                    }
                });
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Stores the object and all it reaches as new rows; an existing primary key is an error.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable(object);
        return store.copyToRealm(object, false);
    }

    /**
     * Like copyToRealm, but rows with the same primary key are overwritten in place.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass());
        }
        return store.copyToRealm(object, true);
    }

    /**
     * Detached deep copies of stored rows: later changes to either side do not reach the other.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        IdentityHashMap<RealmObject, RealmObject> copied = new IdentityHashMap<>();
        for (E object : realmObjects) {
            if (object == null || object.realmStore != store) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add(RealmStore.copyFromRealm(object, copied));
        }
        return copies;
    }

    @Override
    public void close() {
        // This only marks the instance closed; Realm also throws when closing from another thread
        // and frees resources when the last instance closes.
        closed = true;
    }

    private void checkWritable(RealmObject object) {
        checkOpen();
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkOpen() {
        // There is no thread check; Realm throws when an instance is used from a thread other than
        // the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static synchronized ExecutorService asyncExecutor() {
        if (asyncExecutor == null) {
            asyncExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "RealmAsyncTransaction");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return asyncExecutor;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
