/*
 * Runs a one-time sync of the logged-in user's personal schedule and remembers, per instance,
 * which user was last synchronized. tryToSynchronizeWithMySchedule checks login and compares the
 * stored user id with the current one, and syncs only when no id is stored or it differs.
 * synchronizeWithMySchedule fetches the schedule through MyScheduleAssembler, logs the event count
 * and stores the user id on success. The stored id lives in preferences named for the instance, so
 * each instance tracks its own.
 */
package app.zalvero.init;

import app.prefs.IntPrefNullable;
import app.prefs.PreferencesWrapper;
import app.myschedule.MyScheduleAssembler;
import app.engine.manager.DCUserManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import timber.log.Timber;

import java.util.List;

public final class ScheduleSynchronizer extends PreferencesWrapper {
    /**
     * Kotlin property metadata passed to the preference delegate's getValue and setValue; index 0
     * describes lastSynchronizedId.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScheduleSynchronizer.class), "lastSynchronizedId", "getLastSynchronizedId()Ljava/lang/Integer;"))};
    private final AppInstance zalveroInstance;
    /**
     * Nullable int preference; null means no sync has been recorded for this instance.
     */
    private final IntPrefNullable lastSynchronizedIdPref;

    public ScheduleSynchronizer() {
        // Mask 1 makes the instance default to the current server.
        this(null, 1, null);
    }

    public ScheduleSynchronizer(AppInstance zalveroInstance) {
        // The preference file name is built from the instance, so the stored id is kept apart per
        // instance.
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("MyScheduleSynchronizer", zalveroInstance));
        this.zalveroInstance = zalveroInstance;
        this.lastSynchronizedIdPref = intPrefNullable("lastSynchronizedId");
    }

    // Bit 1 of the mask selects the current server's instance as the default
    public ScheduleSynchronizer(AppInstance appInstance, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ZalveroServerInfoStorage.INSTANCE.getCurrentServer() : appInstance);
    }

    public final Completable synchronizeWithMySchedule(final int userId) {
        Timber.d("Необходима синхронизация расписания с юзером " + userId, new Object[0]);
        // ignoreElement drops the fetched list and keeps only completion or error; doOnError runs
        // ErrorIgnorer purely as a side effect, so a failure still reaches the subscriber.
        Completable result = new MyScheduleAssembler(zalveroInstance)
                .getMySchedule()
                .doOnSuccess(new SyncLogger(userId))
                .doOnSuccess(new Consumer<List<EntityObject>>() {
                    @Override
                    public void accept(List<EntityObject> list) {
                        // The id is stored only after a successful fetch, so a failed sync leaves
                        // the old value and is tried again on the next call.
                        setLastSynchronizedId(Integer.valueOf(userId));
                    }
                })
                .doOnError(ErrorIgnorer.INSTANCE)
                .ignoreElement();
        return result;
    }

    public final void setLastSynchronizedId(Integer valueOf) {
        this.lastSynchronizedIdPref.setValue(this, delegatedProperties[0], valueOf);
    }

    public final Integer getLastSynchronizedId() {
        return this.lastSynchronizedIdPref.getValue(this, delegatedProperties[0]);
    }

    public final Completable tryToSynchronizeWithMySchedule() {
        Completable result;
        DCUserManager userManager = zalveroInstance.userManager();
        if (userManager.isLoggedIn()) {
            final int userId = userManager.getUserId();
            Integer lastSynchronizedId = getLastSynchronizedId();
            // Example: stored null or 5 with user 7 starts a sync; stored 7 completes at once.
            if (lastSynchronizedId == null || lastSynchronizedId.intValue() != userId) {
                Timber.d("Необходима синхронизация расписания с юзером " + userId, new Object[0]);
                result = synchronizeWithMySchedule(userId);
            } else {
                Timber.d("Синхронизация расписание с юзером " + userId + " уже проведена", new Object[0]);
                result = Completable.complete();
            }
        } else {
            // Not logged in: there is nothing to sync, and the stored id is left untouched.
            result = Completable.complete();
        }
        return result;
    }
}
