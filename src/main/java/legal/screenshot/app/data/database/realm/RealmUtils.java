/*
 * Configures the default Realm and exposes asynchronous write transactions to callers outside this
 * package. Both doTransaction overloads wrap the caller's work in a RealmTransactionManager and
 * run it through the main-looper async path.
 */
package legal.screenshot.app.data.database.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import legal.screenshot.app.data.database.callbacks.BaseDatabaseCallback;
import legal.screenshot.app.data.database.callbacks.SimpleDatabaseCallback;

public class RealmUtils {

    /**
     * Must run before any Realm.getDefaultInstance call. It names the file and ties the schema
     * version to RealmMigrationHandler, so older files are migrated when first opened.
     */
    public static void initRealmConfigs(Context context) {
        Realm.init(context);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(RealmMigrationHandler.MIGRATION_VERSION)
                .migration(new RealmMigrationHandler())
                .name("shotapp.realm")
                .build();
        Realm.setDefaultConfiguration(configuration);
    }

    public static void doTransaction(final Transaction transaction, SimpleDatabaseCallback callback) {
        // Returns null as the Void result, which SimpleDatabaseCallback routes to its no-argument
        // onSuccess.
        RealmTransactionManager.instance(callback).doTransactionAsync(new RealmTransactionManager.TransactionWithResult<Void>() {
            @Override
            public Void executeWithResult(Realm realm) {
                transaction.execute(realm);
                return null;
            }
        });
    }

    /**
     * The callback receives whatever execute returns, after the commit succeeds.
     */
    public static <T> void doTransaction(final TransactionWithResult<T> transaction, BaseDatabaseCallback<T> callback) {
        RealmTransactionManager.instance(callback).doTransactionAsync(new RealmTransactionManager.TransactionWithResult<T>() {
            @Override
            public T executeWithResult(Realm realm) {
                return transaction.execute(realm);
            }
        });
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public interface TransactionWithResult<T> {
        T execute(Realm realm);
    }
}
