/*
 * Default realm source for RelationTable's mask constructor. Each call opens the default Realm
 * instance, which the caller then owns and should close.
 */
package app.table;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RelationRealmCreator extends Lambda<Realm> implements Function0<Realm> {
    public static final RelationRealmCreator INSTANCE = new RelationRealmCreator();

    RelationRealmCreator() {
        super(0);
    }

    @Override
    public final Realm invoke() {
        Realm realm = Realm.getDefaultInstance();
        return realm;
    }
}
