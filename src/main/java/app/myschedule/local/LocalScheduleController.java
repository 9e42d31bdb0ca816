package app.myschedule.local;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.EntityObject;

import app.synopsis.FavoriteUtils;
import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\"\n\0\n\u0002\u0010$\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\0\n\u0002\b\u0006\u0018\u00002\u00020\u00012\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\t\u0010\f\u001a\u00020\rH\u0096\u0001J\u0011\u0010\u000e\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u0011\u0010\u0011\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u001b\u0010\u0012\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\u00102\b\b\u0002\u0010\u0013\u001a\u00020\tH\u0096\u0001J\u0018\u0010\u0014\u001a\u0004\u0018\u00010\t2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001\u00a2\u0006\u0002\u0010\u0015J\u001b\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u000f\u001a\u00020\u00102\b\b\u0002\u0010\u0013\u001a\u00020\u0017H\u0096\u0001J\u0018\u0010\u0018\u001a\u0004\u0018\u00010\u00172\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001\u00a2\u0006\u0002\u0010\u0019J\u001b\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u00102\b\b\u0002\u0010\u0013\u001a\u00020\u0006H\u0096\u0001J\u0017\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u001c2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u0018\u0010\u001d\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001\u00a2\u0006\u0002\u0010\u001eJ\u001b\u0010\u001f\u001a\u00020 2\u0006\u0010\u000f\u001a\u00020\u00102\b\b\u0002\u0010\u0013\u001a\u00020 H\u0096\u0001J\u0017\u0010!\u001a\b\u0012\u0004\u0012\u00020 0\u001c2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u0018\u0010\"\u001a\u0004\u0018\u00010 2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001\u00a2\u0006\u0002\u0010#J\u0011\u0010$\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u001b\u0010$\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u00102\b\b\u0002\u0010\u0013\u001a\u00020\u0010H\u0096\u0001J\u0013\u0010%\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u0017\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00100'2\u0006\u0010\u000f\u001a\u00020\u0010H\u0096\u0001J\u0018\u0010(\u001a\u0014\u0012\u0004\u0012\u00020\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u001c0)J\u000e\u0010*\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bJ\u000f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00100'H\u0096\u0001J\u0016\u0010,\u001a\b\u0012\u0004\u0012\u00020\t0-2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010.\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010/\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u001b\u00100\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\u00102\b\u00101\u001a\u0004\u0018\u000102H\u0096\u0001J\u001e\u00103\u001a\u00020\r2\u0006\u00104\u001a\u00020\u00102\f\u00105\u001a\b\u0012\u0004\u0012\u00020\u00060\u001cH\u0002J\u0016\u00106\u001a\b\u0012\u0004\u0012\u00020\t0-2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u00107\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00068", d2 = {"Lbiz/i20/campuzcore/data/myschedule2/controller/LocalScheduleController;",
		"Lbiz/i20/campuzbasetools/prefs/CrudPref;",
		"Lbiz/i20/campuzcore/data/myschedule2/controller/ScheduleControllerI;", "appInstance",
		"Lbiz/i20/campuzcore/saas/AppInstance;", "userId", "", "(Lbiz/i20/campuzcore/saas/AppInstance;I)V",
		"addToSchedule", "", "e", "Lbiz/i20/data/database/object/EntityObject;", "clear", "", "contains", "key", "",
		"delete", "getBool", "defValue", "getBoolNullable", "(Ljava/lang/String;)Ljava/lang/Boolean;", "getFloat", "",
		"getFloatNullable", "(Ljava/lang/String;)Ljava/lang/Float;", "getInt", "getIntList", "", "getIntNullable",
		"(Ljava/lang/String;)Ljava/lang/Integer;", "getLong", "", "getLongList", "getLongNullable",
		"(Ljava/lang/String;)Ljava/lang/Long;", "getString", "getStringNullable", "getStringSet", "", "getTypesToIds",
		"", "isScheduled", "keySet", "registerEventAsync", "Lio/reactivex/Single;", "registerEventSync",
		"removeFromSchedule", "save", "value", "", "setIds", "type", "ids", "unregisterEventAsync",
		"unregisterEventSync", "campuzcore_release"}, mv = {1, 1, 16})
public final class LocalScheduleController implements CrudPref, ScheduleControllerI {
	private final boolean addToSchedule(final EntityObject e) {
		boolean b = true;
		FavoriteUtils.putFavorite(e, true);
		final int id = e.getId();
		final String type = e.getType();
		final List<Integer> ids = this.getIntList(type);
		final List newIds = CollectionsKt.distinct((Iterable) CollectionsKt.plus((Collection) ids, (Object) Integer.valueOf(id)));
		if (Intrinsics.areEqual(ids, newIds)) {
			b = false;
		}
		else {
			this.setIds(type, newIds);
		}
		return b;
	}
	private final boolean removeFromSchedule(final EntityObject e) {
		boolean b = false;
		FavoriteUtils.putFavorite(e, false);
		final int id = e.getId();
		final String type = e.getType();
		final List<Integer> ids = this.getIntList(type);
		final List remaining = CollectionsKt.toMutableList((Collection) ids);
		CollectionsKt.removeAll(remaining, new IdMatcher(id));
		if (!Intrinsics.areEqual(ids, remaining)) {
			this.setIds(type, remaining);
			b = true;
		}
		return b;
	}
	public List<Integer> getIntList(final String key) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return this.prefs.getIntList(key);
	}
	@Override
	public int getInt(final String key, final int defValue) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return this.prefs.getInt(key, defValue);
	}
	@Override
	public long getLong(final String key, final long defValue) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return this.prefs.getLong(key, defValue);
	}
	private final void setIds(final String key, final List<Integer> ids) {
		this.save(key, (Object) ids);
	}
	public final Map<String, List<Integer>> getTypesToIds() {
		final Iterable keys = this.keySet();
		final Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
		for (String s : (Iterable<String>) keys) {
			pairs.add(TuplesKt.to(s, this.getIntList(s)));
		}
		return MapsKt.toMap(pairs);
	}
	@Override
	public void save(final String key, final Object value) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		this.prefs.save(key, value);
	}
	@Override
	public boolean registerEventSync(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		return this.addToSchedule(e);
	}
	@Override
	public boolean getBool(final String key, final boolean defValue) {
		Intrinsics.checkParameterIsNotNull(key, "key");
		return this.prefs.getBool(key, defValue);
	}
	@Override
	public Single<Boolean> registerEventAsync(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		final Single single = Single.just(Boolean.valueOf(this.registerEventSync(e)));
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(registerEventSync(e))");
		return single;
	}
	public Set<String> keySet() {
		return this.prefs.keySet();
	}
	@Override
	public boolean unregisterEventSync(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		return this.removeFromSchedule(e);
	}
	@Override
	public Single<Boolean> unregisterEventAsync(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		final Single single = Single.just(Boolean.valueOf(this.unregisterEventSync(e)));
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(unregisterEventSync(e))");
		return single;
	}
	public final boolean isScheduled(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		return this.getIntList(e.getType()).contains(e.getId());
	}

	private final PreferencesWrapper prefs;

	public LocalScheduleController(final AppInstance appInstance, final int userId) {
		Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
		prefs = new PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("PrefsScheduleController_" + userId, appInstance));
	}

	// Matches the ids equal to the one being removed
	static final class IdMatcher extends Lambda implements Function1 {
		final int id;

		IdMatcher(int id) {
			super(1);
			this.id = id;
		}

		public final boolean matchesId(final int value) {
			return value == id;
		}

		@Override
		public Object invoke(final Object value) {
			return this.matchesId(((Number) value).intValue());
		}
	}
}
