/*
 * Supplies ActionTable's default realm. Each call opens the default Realm instance, which the
 * caller then owns and should close.
 */
package app.table;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionRealmCreator extends Lambda<Realm> implements Function0<Realm> {
    public static final ActionRealmCreator INSTANCE = new ActionRealmCreator();

    ActionRealmCreator() {
        super(0);
    }

    @Override
    public final Realm invoke() {
        Realm realm = Realm.getDefaultInstance();
        return realm;
    }
}
