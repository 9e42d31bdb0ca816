/*
 * Declares what the stored models share: a primary key generatedId, a separate id, a version fixed
 * at 0 unless overridden, and save and delete operations. The default methods route to
 * DefaultImpls. There, saving is an insert-or-update on the given realm, and each delete ends in
 * the no-argument deleteFromRealm that RealmObject subclasses inherit. The Companion creates
 * stored objects with a generated key and looks them up by generatedId.
 */
package biz.i20.data.database.model;

import app.access.filter.ContentManager;
import app.event.util.PrimaryKeyGenerator;
import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Unit;

public interface ModelBase extends RealmModel {

    void deleteFromRealm();

    int getGeneratedId();

    void setGeneratedId(int generatedId);

    int getId();

    void setId(int id);

    // Only entities and templates keep a version; the other models stay at 0.
    default int getVersion() {
        return 0;
    }

    default void setVersion(int version) {
    }

    default void saveToRealm(Realm realm) {
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }

    default void deleteFromRealm(Realm realm) {
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }

    default void deleteSafely() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }

    default void save(Realm realm) {
        this.saveToRealm(realm);
    }

    default void delete(Realm realm) {
        this.deleteFromRealm(realm);
    }

    default void delete() {
        this.deleteSafely();
    }

    static final Companion companion = ModelBase.Companion.companion;

    public static final class DefaultImpls {

        public static void deleteFromRealm(ModelBase $this, Realm realm) {
            // The realm argument is not used; the object leaves whichever realm manages it.
            $this.deleteFromRealm();
        }

        public static void saveToRealm(ModelBase $this, Realm realm) {
            // insertOrUpdate needs an open write transaction, and it overwrites a stored row with
            // the same primary key instead of failing.
            realm.insertOrUpdate($this);
        }

        /**
         * Wraps the removal in a transaction of the default realm, or joins the one already open.
         */
        public static void deleteSafely(ModelBase $this) {
            ContentManager.Companion.withRealm(realm -> {
                $this.deleteFromRealm(realm);
                // withRealm takes a Kotlin function, so the lambda must return Unit.
                return Unit.INSTANCE;
            });
        }
    }

    public static final class Companion {

        private final <T extends ModelBase> int getGeneratedIdFor(Realm realm, Class<T> clazz) {
            return PrimaryKeyGenerator.INSTANCE.nextId(realm, clazz);
        }

        public final <T extends ModelBase> T createObject(Class<T> clazz, Realm realm, Integer generatedId) {
            // Must run inside a write transaction, and Realm rejects a primary key that is already
            // stored, so a caller-given generatedId must be unused; with null, PrimaryKeyGenerator
            // picks the value.
            RealmModel innerObject = realm.createObject(clazz, Integer.valueOf(generatedId != null ? generatedId.intValue() :
                    this.getGeneratedIdFor(realm, clazz)));
            return (T) innerObject;
        }

        // mask 4: the third argument takes its default value (null)
        public static <T extends ModelBase> T createObject$default(Companion companion, Class<T> clazz, Realm realm,
                Integer generatedId, int mask, Object marker) {
            return companion.createObject(clazz, realm, (mask & 4) != 0 ? null : generatedId);
        }

        /** The stored model with the given generatedId, or the first stored one when it is null. */
        public final <T extends ModelBase> T getModel(Class<T> clazz, Realm realm, Integer generatedId) {
            io.realm.RealmQuery<T> query = realm.where(clazz);
            if (generatedId != null) {
                // The string must match the model's generatedId field name; with a null id the
                // query has no condition.
                query.equalTo("generatedId", generatedId);
            }
            // findFirst returns null when no object matches.
            return query.findFirst();
        }

        // mask 4: the third argument takes its default value (null)
        public static <T extends ModelBase> T getModel$default(Companion companion, Class<T> clazz, Realm realm,
                Integer generatedId, int mask, Object marker) {
            return companion.getModel(clazz, realm, (mask & 4) != 0 ? null : generatedId);
        }

        static final Companion companion;

        private Companion() {
        }

        static {
            companion = new Companion();
        }
    }
}
