// Stand-in for Realm (Java): the real library needs native code and a bytecode transformer, so
// this is a small in-memory replacement with the calls the app makes. All instances share one
// process-wide store (see MemoryStore); data does not survive the process. Writes need a
// transaction; executeTransactionAsync runs the transaction at once on the calling thread and
// posts its callback to that thread's Looper (or calls it directly when there is none).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {
    private static final Object DEFAULT_MODULE = new Object();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
    }

    /** Token for the schema of all model classes. */
    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            checkInitialized();
            if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
            configuration = defaultConfiguration;
        }
        return new Realm(configuration);
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        MemoryStore.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("No write transaction is running.");
        inTransaction = false;
        MemoryStore.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("No write transaction is running.");
        inTransaction = false;
        MemoryStore.cancel();
    }

    /** Runs the transaction; if it throws, its changes are undone and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction in a separate Realm instance; onSuccess or onError (with the exception
     * that undid the changes) then runs on this thread's Looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Throwable failure = null;
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            failure = e;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(callback);
        } else {
            callback.run();
        }
    }

    /** Stores the object's values (replacing the object with the same primary key). */
    public void insertOrUpdate(RealmObject object) {
        checkWrite();
        MemoryStore.upsert(object);
    }

    /** Stores the object's values and returns the stored object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWrite();
        return MemoryStore.upsert(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        List<E> stored = new ArrayList<>();
        if (objects == null) return stored;
        for (E object : objects) {
            stored.add(MemoryStore.upsert(object));
        }
        return stored;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        MemoryStore.removeAll(clazz);
    }

    /** Closes this instance; a transaction still running is cancelled. */
    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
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
