/*
 * Default realm source for ViewComponentTable's mask constructor. Each call opens the default
 * Realm instance, which the caller then owns and should close.
 */
package app.table;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewComponentRealmCreator extends Lambda<Realm> implements Function0<Realm> {
    public static final ViewComponentRealmCreator INSTANCE = new ViewComponentRealmCreator();

    ViewComponentRealmCreator() {
        super(0);
    }

    @Override
    public final Realm invoke() {
        Realm realm = Realm.getDefaultInstance();
        return realm;
    }
}
