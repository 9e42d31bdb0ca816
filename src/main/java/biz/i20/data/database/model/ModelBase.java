package biz.i20.data.database.model;

import app.access.filter.ContentManager;
import app.event.util.PrimaryKeyGenerator;
import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Unit;

public interface ModelBase extends RealmModel {

    void deleteFromRealm();

    int getGeneratedId();

    int getId();

    void setId(int id);

    void delete2(Realm realm);

    void save(Realm realm);

    void delete();

    static final Companion companion = ModelBase.Companion.companion;

    public static final class DefaultImpls {

        /**
         * The realm argument is unused here; the object removes itself from whichever realm
         * manages it.
         */
        public static void delete2(ModelBase $this, Realm realm) {
            $this.deleteFromRealm();
        }

        public static void save(ModelBase $this, Realm realm) {
            realm.insertOrUpdate($this);
        }

        /**
         * Wraps the removal in a transaction, so this must not be called while a transaction on
         * the same realm is already open.
         */
        public static void delete(ModelBase $this) {
            ContentManager.companion.runInTransaction(realm -> {
                $this.delete2((Realm) realm);
                return Unit.INSTANCE;
            });
        }
    }

    public static final class Companion {

        private final <T extends ModelBase> int getGeneratedIdFor(Realm realm, Class<T> clazz) {
            return PrimaryKeyGenerator.companion.nextId(realm, clazz);
        }

        /**
         * A non-null generatedId is used as the primary key as given; only null takes the next id
         * from the generator.
         */
        public final <T extends ModelBase> T createObject(Class<T> clazz, Realm realm, Integer generatedId) {
            RealmModel innerObject = realm.createObject(clazz, Integer.valueOf(generatedId != null ? generatedId.intValue() :
                    this.getGeneratedIdFor(realm, clazz)));
            return (T) innerObject;
        }

        static final Companion companion;

        private Companion() {
        }

        static {
            companion = new Companion();
        }
    }
}
