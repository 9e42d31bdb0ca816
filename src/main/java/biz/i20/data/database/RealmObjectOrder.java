package biz.i20.data.database;

import biz.i20.data.database.entity.ModelObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\0*\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\f\u0018\0 \u0013*\u0010\b\0\u0010\u0001*\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u0012\u0012\u0004\u0012\u0002H\u00010\u0005j\b\u0012\u0004\u0012\u0002H\u0001`\u0006:\u0004\u0013\u0014\u0015\u0016B\u0015\b\u0002\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00010\b\u00a2\u0006\u0002\u0010\tJ\u001d\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00028\u00002\u0006\u0010\r\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010\u000eJ\u0018\u0010\u000f\u001a\u00020\u000b2\u000e\u0010\u0010\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0002H\u0002J\u001a\u0010\u0011\u001a\b\u0012\u0004\u0012\u00028\u00000\b2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00028\u00000\bR\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00010\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
    d2 = {"Lbiz/i20/data/database/RealmObjectOrder;", "OBJ", "Lbiz/i20/data/database/object/DCObject;", "NODE", "Lbiz/i20/data/database/RealmObjectOrder$Node;", "Ljava/util/Comparator;", "Lkotlin/Comparator;", "nodes", "", "(Ljava/util/List;)V", "compare", "", "o1", "o2", "(Lbiz/i20/data/database/object/DCObject;Lbiz/i20/data/database/object/DCObject;)I", "indexOf", "e", "order", "objs", "Companion", "Node", "NodeGeneratedId", "NodeId", "data_release"},
    mv = {1, 1, 16}
)
public final class RealmObjectOrder<OBJ extends ModelObject<?, ?>, NODE extends RealmObjectOrder.Node> implements Comparator<OBJ> {
    private final List<NODE> nodes;
    public static final RealmObjectOrder.Companion companion = new RealmObjectOrder.Companion(null);

    // Position of the first node matching the object, or -1 if none matches.
    private final int indexOf(ModelObject<?, ?> e) {
        int i = 0;
        for (NODE node : this.nodes) {
            if (node.matches(e)) {
                return i;
            }
            i++;
        }
        i = -1;
        return i;
    }

    @Override
    public int compare(OBJ o1, OBJ o2) {
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        return this.indexOf(o1) - this.indexOf(o2);
    }

    public final List<OBJ> order(List<? extends OBJ> objs) {
        Intrinsics.checkParameterIsNotNull(objs, "objs");
        return CollectionsKt.sortedWith((Iterable) objs, (Comparator) this);
    }

    private RealmObjectOrder(List<? extends NODE> nodes) {
        this.nodes = (List<NODE>) (List) nodes;
    }

    public RealmObjectOrder(List nodes, DefaultConstructorMarker marker) {
        this(nodes);
    }

    public abstract static class Node {
        public abstract boolean matches(ModelObject<?, ?> e);
    }

    public static final class NodeGeneratedId extends RealmObjectOrder.Node {
        private final int generatedId;

        @Override
        public boolean matches(ModelObject<?, ?> e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            return this.generatedId == e.getModelId();
        }

        public NodeGeneratedId(int generatedId) {
            this.generatedId = generatedId;
        }
    }

    public static final class NodeId extends RealmObjectOrder.Node {
        private final int id;

        @Override
        public boolean matches(ModelObject<?, ?> e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            return this.id == e.getId();
        }

        public NodeId(int id) {
            this.id = id;
        }
    }

    public static final class Companion {
        /** Orders objects as their server ids stand in the list. */
        public final <OBJ extends ModelObject<?, ?>> RealmObjectOrder<OBJ, RealmObjectOrder.NodeId> ofIds(List<Integer> orderedIds) {
            ArrayList<RealmObjectOrder.NodeId> list = new ArrayList<>(orderedIds.size());
            for (Integer id : orderedIds) {
                list.add(new RealmObjectOrder.NodeId(id));
            }
            return new RealmObjectOrder<>(list, null);
        }

        public final <OBJ extends ModelObject<?, ?>> RealmObjectOrder<OBJ, RealmObjectOrder.NodeGeneratedId> ofGeneratedIds(List<Integer> orderedGeneratedIds) {
            Intrinsics.checkParameterIsNotNull(orderedGeneratedIds, "orderedGeneratedIds");
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) orderedGeneratedIds, 10));
            Iterator<Integer> iterator = orderedGeneratedIds.iterator();

            while (iterator.hasNext()) {
                int generatedId = ((Number) iterator.next()).intValue();
                list.add(new RealmObjectOrder.NodeGeneratedId(generatedId));
            }

            return new RealmObjectOrder<>(list, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
