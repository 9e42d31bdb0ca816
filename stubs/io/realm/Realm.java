// Stand-in for io.realm.Realm (io.realm:realm-android-library, whose native engine does not load on
// the JVM): an in-memory database with Realm's API as the app calls it. All Realms of a configuration
// share one store (see RealmStore); a thread gets the same Realm for a configuration until it has
// closed it as often as it opened it. Objects are stored as given, so a found object is the stored
// one and changes made to it stick. Writes happen inside a transaction, one thread at a time.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> THREAD_REALMS = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int openCount;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Sets the default configuration (the "default.realm" database) unless one is set already. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> realms = THREAD_REALMS.get();
        Realm realm = realms.get(configuration.name);
        if (realm == null) {
            RealmStore store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.name, name -> new RealmStore());
            }
            realm = new Realm(configuration, store);
            realms.put(configuration.name, realm);
        }
        realm.openCount++;
        return realm;
    }

    /** The store that holds object, or null when no Realm holds it. */
    static RealmStore storeOf(Object object) {
        if (object instanceof RealmObject) {
            return ((RealmObject) object).store;
        }
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.contains(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Waits while another thread writes, then opens this thread's write transaction. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    /** The changes are already in the store; this ends the transaction and lets other writers in. */
    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /** Ends the transaction and lets other writers in; the stand-in keeps no undo log, so writes made in it stay. */
    public void cancelTransaction() {
        commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(() -> store.objectsOf(clazz));
    }

    /** A new stored object of clazz whose primary key is primaryKeyValue. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        if (RealmStore.primaryKeyOf(clazz) == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no @PrimaryKey field");
        }
        E object = newInstance(clazz);
        RealmStore.write(object, RealmStore.primaryKeyOf(clazz), primaryKeyValue);
        store.add(Collections.singletonList(object), false);
        return object;
    }

    /** Stores object (and the objects it links to); an object with a stored primary key is written into it. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        // The given object itself becomes the stored one, so it is managed afterwards; Realm's
        // insertOrUpdate copies it and leaves the argument unmanaged.
        store.add(Collections.singletonList(object), true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        store.add(objects, true);
    }

    /** Deletes every object of clazz. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.delete(store.objectsOf(clazz));
    }

    public void close() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        openCount--;
        if (openCount == 0) {
            THREAD_REALMS.get().remove(configuration.name, this);
        }
    }

    private void checkOpen() {
        // Only the open count is checked; Realm also throws IllegalStateException when an instance
        // is used from a thread other than the one that opened it.
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }
}
