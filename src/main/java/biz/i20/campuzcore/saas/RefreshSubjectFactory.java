/*
 * Builds the subject behind SaasServerInfoStorage's lazy refreshServers; it starts out holding
 * Unit, so a new subscriber gets a value at once, and setUserServers emits Unit after each list
 * store.
 */
package biz.i20.campuzcore.saas;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshSubjectFactory extends Lambda<BehaviorSubject<Unit>> implements Function0<BehaviorSubject<Unit>> {
    public static final RefreshSubjectFactory INSTANCE = new RefreshSubjectFactory();

    RefreshSubjectFactory() {
        super(0);
    }

    @Override
    public final BehaviorSubject<Unit> invoke() {
        return BehaviorSubject.createDefault(Unit.INSTANCE);
    }
}
