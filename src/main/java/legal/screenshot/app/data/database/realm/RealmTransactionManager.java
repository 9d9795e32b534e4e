/*
 * Runs a Realm write transaction that produces a value of type T and hands that value to an
 * optional BaseDatabaseCallback. The blocking path commits on the caller's thread. The async path
 * posts to the main looper and uses Realm's async transaction, which delivers the success or error
 * callback back on that thread. An instance stores the result in a field between the transaction
 * and the callback, so each instance serves one transaction.
 */
package legal.screenshot.app.data.database.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;

import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;

final class RealmTransactionManager<T> {
    /**
     * Written by the transaction body, which runs on Realm's background thread in the async path,
     * and read later in the success callback.
     */
    private T data;
    /**
     * May be null, in which case results and errors are dropped silently.
     */
    private BaseDatabaseCallback<T> transactionCallback;

    private RealmTransactionManager() {
    }

    static <T> RealmTransactionManager<T> instance(BaseDatabaseCallback<T> callback) {
        RealmTransactionManager<T> transactionManager = new RealmTransactionManager<>();
        transactionManager.transactionCallback = callback;
        return transactionManager;
    }

    /**
     * Only usable with Void, because the callback is null and no result is ever delivered.
     */
    static RealmTransactionManager<Void> instance() {
        return instance(null);
    }

    /**
     * Blocking variant on the caller's thread. If the transaction throws, it is cancelled, the
     * Realm is closed and the exception propagates.
     */
    void doTransaction(TransactionWithResult<T> transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // If commitTransaction is never reached because executeWithResult throws, the finally
            // block cancels the still-open transaction.
            data = transaction.executeWithResult(realm);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // Runs only if no exception escaped, after the Realm is closed.
        if (transactionCallback != null) {
            transactionCallback.onSuccess(data);
        }
    }

    void doTransactionAsync(TransactionWithResult<T> transaction) {
        executeTransactionInMainThread(transaction);
    }

    /**
     * Realm's executeTransactionAsync needs a Looper thread to deliver its callbacks. Posting to
     * the main looper provides one, even when the caller's thread has none.
     */
    private void executeTransactionInMainThread(final TransactionWithResult<T> transaction) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                executeTransaction(transaction);
            }
        };
        mainHandler.post(myRunnable);
    }

    private void executeTransaction(final TransactionWithResult<T> transaction) {
        // This instance stays open until one of the callbacks closes it, because the callbacks are
        // delivered through it. The transaction body receives a separate background Realm.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                data = transaction.executeWithResult(realm);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
                if (transactionCallback != null) {
                    transactionCallback.onSuccess(data);
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable e) {
                // The error is reduced to e.getMessage(), which may be null.
                realm.close();
                if (transactionCallback != null) {
                    transactionCallback.onError(e.getMessage());
                }
            }
        });
    }

    interface TransactionWithResult<T> {
        T executeWithResult(Realm realm);
    }
}
