/*
 * Shared no-argument function that AppInstance.realmFabric returns; each invoke calls
 * Realm.getDefaultInstance, so callers get a Realm from the default configuration.
 */
package biz.i20.campuzcore.saas;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RealmFactory extends Lambda<Realm> implements Function0<Realm> {
    public static final RealmFactory INSTANCE = new RealmFactory();

    RealmFactory() {
        super(0);
    }

    @Override
    public final Realm invoke() {
        return Realm.getDefaultInstance();
    }
}
