/*
 * Wraps an EntityObject and uses the supplied fabric function to turn related entities (children,
 * parents, the parent) into wrappers of the same subclass. The id, generatedId and childrenAll
 * values are computed on first access through Lazy delegates and then cached for the wrapper's
 * lifetime. In contrast, children(), accessedChildren() and parents() read the entity and wrap
 * again on every call. Equality and hashing follow the wrapped entity.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Wrapper is the subclass itself, so fabric and every child or parent accessor return that
 * concrete type.
 */
public class EntityWrapper<Wrapper extends EntityWrapper<Wrapper>> {
	/**
	 * Index 0 is id, 1 is generatedId and 2 is childrenAll, matching the getters that read them.
	 */
	static final KProperty[] properties = new KProperty[]{
		Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntityWrapper.class), "id", "getId()I")),
		Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntityWrapper.class), "generatedId", "getGeneratedId()I")),
		Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntityWrapper.class), "childrenAll", "getChildrenAll()Ljava/util/List;"))
	};

	private final EntityObject entity;
	/**
	 * Called once per related entity being wrapped, so it must accept any EntityObject the entity
	 * hands back.
	 */
	private final Function1<EntityObject, Wrapper> fabric;
	private final Lazy idDelegate;
	private final Lazy generatedIdDelegate;
	private final Lazy childrenAllDelegate;

	public EntityWrapper(EntityObject entity, Function1<? super EntityObject, ? extends Wrapper> fabric) {
		Intrinsics.checkParameterIsNotNull(entity, "entity");
		Intrinsics.checkParameterIsNotNull(fabric, "fabric");
		this.entity = entity;
		// Unchecked cast that only narrows the declared variance; the function object itself is
		// unchanged.
		this.fabric = (Function1<EntityObject, Wrapper>) (Function1) fabric;
		// The entity's id is read on the first getId call and kept, so a later change to the
		// entity's id is not reflected here.
		this.idDelegate = LazyKt.lazy(new IdProperty(this.entity));
		// Same caching as the id: the generated id is fixed at its first read.
		this.generatedIdDelegate = LazyKt.lazy(new GeneratedIdProperty(this.entity));

		// All children of the entity, distinct by id, wrapped with the fabric
		final class ChildrenAllLoader extends Lambda<List<? extends Wrapper>> implements Function0<List<? extends Wrapper>> {
			ChildrenAllLoader() {
				super(0);
			}

			@Override
			public final List<Wrapper> invoke() {
				Iterable allChildren = EntityWrapper.this.getEntity().getChildrenFlat();
				// Ids already kept; add returns false for a repeated id, which drops that child.
				HashSet seenIds = new HashSet<>();
				ArrayList distinct = new ArrayList<>();
				for (Object child : allChildren) {
					// The first child seen for each id is kept, so the order of getChildrenFlat is
					// preserved.
					if (seenIds.add(((EntityObject) child).getId())) {
						distinct.add(child);
					}
				}
				// Presized to the deduplicated count, since distinct is a Collection.
				ArrayList wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) distinct, 10));
				for (EntityObject child : (ArrayList<EntityObject>) distinct) {
					wrapped.add((EntityWrapper) EntityWrapper.this.getFabric().invoke(child));
				}
				return wrapped;
			}
		}
		// Built once on the first getChildrenAll call; children added to the entity afterwards are
		// not seen by this wrapper.
		this.childrenAllDelegate = LazyKt.lazy(new ChildrenAllLoader());
	}

	public final List<EntityObject> getAllRelated(String... types) {
		Intrinsics.checkParameterIsNotNull(types, "types");
		// Each getRelated call gets its own copy of the types array.
		List<EntityObject> selfRelated = getRelated(Arrays.copyOf(types, types.length));
		Iterable children = getChildrenAll();
		ArrayList childrenRelated = new ArrayList<>();
		for (EntityWrapper child : (Iterable<EntityWrapper>) children) {
			CollectionsKt.addAll((Collection) childrenRelated, (Iterable) child.getRelated(Arrays.copyOf(types, types.length)));
		}
		// Own relations come first, so for a duplicated id the entity's own match wins over a
		// child's. Example: own ids [3, 5] and child ids [5, 7] give [3, 5, 7].
		Iterable combined = CollectionsKt.plus((Collection) selfRelated, (Iterable) childrenRelated);
		HashSet seenIds = new HashSet<>();
		ArrayList distinct = new ArrayList<>();
		for (Object related : combined) {
			if (seenIds.add(((EntityObject) related).getId())) {
				distinct.add(related);
			}
		}
		return distinct;
	}

	public final boolean hasRelationWith(String type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		return entity.hasRelatedOfTypes(new String[]{type});
	}

	public final List<EntityObject> getRelated(String... type) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		return entity.getRelatedOf(Arrays.copyOf(type, type.length));
	}

	/**
	 * Unlike getChildrenAll, this is not cached or deduplicated, and it re-wraps on every call.
	 */
	public final List<Wrapper> accessedChildren() {
		Iterable iterable = entity.getAccessedChildren();
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (EntityObject child : (Iterable<EntityObject>) iterable) {
			list.add(fabric.invoke(child));
		}
		return list;
	}

	public final List<Wrapper> children() {
		Iterable iterable = entity.getChildren();
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (EntityObject child : (Iterable<EntityObject>) iterable) {
			list.add(fabric.invoke(child));
		}
		return list;
	}

	@Override
	public boolean equals(Object other) {
		// Any EntityWrapper subtype compares equal when its entity equals this one.
		return other instanceof EntityWrapper && Intrinsics.areEqual(((EntityWrapper) other).entity, entity);
	}

	@Override
	public int hashCode() {
		// EntityObject keeps Object's hashCode, while equal entities share their id.
		return entity.getId();
	}

	public final List<Wrapper> getChildrenAll() {
		Lazy delegate = this.childrenAllDelegate;
		KProperty prop = properties[2];
		return (List) delegate.getValue();
	}

	public final EntityObject getEntity() {
		return entity;
	}

	public final Function1<EntityObject, Wrapper> getFabric() {
		return fabric;
	}

	public final int getGeneratedId() {
		Lazy delegate = this.generatedIdDelegate;
		KProperty prop = properties[1];
		return ((Number) delegate.getValue()).intValue();
	}

	public final int getId() {
		Lazy delegate = this.idDelegate;
		KProperty prop = properties[0];
		return ((Number) delegate.getValue()).intValue();
	}

	public final Wrapper parent() {
		EntityObject parent = entity.getParent();
		// Returns null when the entity has no parent; the fabric is never called with null.
		return parent != null ? fabric.invoke(parent) : null;
	}

	public final List<Wrapper> parents() {
		Iterable iterable = entity.getParents();
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (EntityObject parent : (Iterable<EntityObject>) iterable) {
			list.add(fabric.invoke(parent));
		}
		return list;
	}
}
