// Stand-in for io.realm.RealmObject (Realm, whose native engine does not load on the JVM): the base
// of the app's models. A model is managed once a Realm has stored it, and invalid once deleted.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object, or null while it is unmanaged or after its deletion. */
    transient RealmStore store;
    transient boolean deleted;

    public RealmObject() {
    }

    /** Deletes this object from its Realm; links and list entries that name it go with it. */
    public final void deleteFromRealm() {
        RealmStore owner = Realm.storeOf(this);
        if (owner == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        // No write transaction is checked, while Realm throws outside one.
        owner.delete(Collections.singletonList(this));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.storeOf(object) != null;
    }

    /** An unmanaged object is valid; a managed one until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted;
    }
}
