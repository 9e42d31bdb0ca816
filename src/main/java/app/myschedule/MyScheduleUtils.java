package app.myschedule;

import biz.i20.data.database.entity.EntityObject;

import biz.i20.data.database.model.DCEntityModel;

import app.access.filter.ContentManager;
import app.table.EntityTable;
import app.event.util.EventFilter;
import app.engine.manager.UserTagManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.Realm;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\b\u00a8\u0006\t", d2 = {"Lbiz/i20/campuzcore/data/myschedule/MyScheduleUtils;",
		"", "()V", "checkTimeOccupied", "", "e", "Lbiz/i20/data/database/object/EntityObject;", "getFavoriteEntities",
		"", "campuzcore_release"}, mv = {1, 1, 16})
public final class MyScheduleUtils {
	public static final MyScheduleUtils INSTANCE = new MyScheduleUtils();
	private MyScheduleUtils() {

	}
	public final List<EntityObject> getFavoriteEntities() {
		final Iterable favorites = UserTagManager.Companion.getInstance().getFavorites();
		// Group the favorite (type, id) pairs by their type
		final Map grouping = new LinkedHashMap();
		for (Object element : favorites) {
			final Object key = ((Pair) element).getFirst();
			Object group = grouping.get(key);
			if (group == null) {
				group = new ArrayList();
				grouping.put(key, group);
			}
			((List) group).add(element);
		}
		// Keep only the ids of each group
		final Map map1 = new LinkedHashMap(MapsKt.mapCapacity(grouping.size()));
		for (Map.Entry entry : (Set<Map.Entry>) grouping.entrySet()) {
			final Object key = entry.getKey();
			final Iterable value = (Iterable) entry.getValue();
			final Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
			for (Pair pair : (Iterable<Pair>) value) {
				ids.add(pair.getSecond());
			}
			map1.put(key, ids);
		}
		return ContentManager.Companion.withRealm(new FavoriteEntitiesLoader(map1));
	}
	public final boolean checkTimeOccupied(final EntityObject e) {
		Intrinsics.checkParameterIsNotNull(e, "e");
		final int modelId = e.getModelId();
		final Iterable favorites = this.getFavoriteEntities();
		// Compare only against favorites of other models
		final Collection destination = new ArrayList();
		for (Object element : favorites) {
			if (((EntityObject) element).getModelId() != modelId) {
				destination.add(element);
			}
		}
		return !destination.isEmpty() && EventFilter.overlapsAny(e, destination);
	}

	// Loads the entities for every type and its ids
	static final class FavoriteEntitiesLoader extends Lambda<List<EntityObject>>
			implements Function1<Realm, List<EntityObject>> {
		final Map typesToIds;

		FavoriteEntitiesLoader(Map typesToIds) {
			super(1);
			this.typesToIds = typesToIds;
		}

		@Override
		public final List<EntityObject> invoke(Realm r) {
			Intrinsics.checkParameterIsNotNull(r, "r");
			final Map map = typesToIds;
			final ArrayList models = new ArrayList();
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				CollectionsKt.addAll((Collection) models,
						(Iterable) EntityTable.Companion.getModelsByIds(r, (String) entry.getKey(), (Collection) entry.getValue()));
			}
			final ArrayList<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) models, 10));
			for (DCEntityModel model : (ArrayList<DCEntityModel>) models) {
				entities.add(new EntityObject(model));
			}
			return entities;
		}
	}
}
