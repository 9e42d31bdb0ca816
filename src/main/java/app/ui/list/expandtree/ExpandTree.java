/*
 * Holds a list of root nodes, built one per item by the subclass's toNode, and turns the tree into
 * a flat display list. Roots are sorted by order, and each node is followed depth-first by its
 * children, sorted by order, but only while that node is expanded. toggleExpanded searches every
 * node, collapsed subtrees included, flips the first one holding the item, and returns it.
 */
package app.ui.list.expandtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExpandTree<Item> {
    /**
     * Starts empty, so getFlatten returns an empty list until setData is called.
     */
    private List<? extends Node<Item>> nodes = CollectionsKt.emptyList();

    /**
     * Example: roots A (order 2) and B (order 1), where B has child C. If B is expanded the result
     * is [B, C, A]; if B is collapsed it is [B, A].
     */
    public final List<Item> getFlatten() {
        List<Node<Item>> list = CollectionsKt.sortedWith(this.nodes, new RootOrderComparator());
        List<Node<Item>> flattened = new ArrayList<>();
        for (Node node : list) {
            CollectionsKt.addAll(flattened, this.flatNodeExpanded(node));
        }
        ArrayList<Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flattened, 10));
        for (Node<Item> flatNode : flattened)
        {
            items.add(flatNode.getItem());
        }
        return items;
    }

    /**
     * Pre-order walk through the whole subtree, ignoring expanded state and order. Only findNode
     * uses it.
     */
    private final List<Node<Item>> flatNode(Node<Item> node) {
        List result = new ArrayList();
        result.add(node);
        Collection descendants = new ArrayList();
        for (Node child : node.getChildren())
        {
            CollectionsKt.addAll(descendants, this.flatNode(child));
        }
        result.addAll(descendants);
        return result;
    }

    // Children are included only while the node is expanded.
    private final List<Node<Item>> flatNodeExpanded(Node<Item> node) {
        // Children are sorted even when the node is collapsed and they end up unused.
        List<Node<Item>> children = CollectionsKt.sortedWith(node.getChildren(), new ChildOrderComparator());
        List result = new ArrayList();
        result.add(node);
        // When the node is expanded, loadContainer is the result list itself, so the descendants
        // are appended right after the node.
        List loadContainer = node.isExpanded() ? result : null;
        if (loadContainer != null) {
            Collection descendants = new ArrayList();
            for (Node child : children)
            {
                CollectionsKt.addAll(descendants, this.flatNodeExpanded(child));
            }
            loadContainer.addAll(descendants);
        }
        return result;
    }

    /**
     * Matches with a null-safe equals over all nodes, in stored root order and pre-order, and
     * returns the first match or null. Duplicate items resolve to the earliest node.
     */
    private final Node<Item> findNode(Item item) {
        Object obj;
        Iterable<? extends Node<Item>> list = this.nodes;
        Collection allNodes = new ArrayList();
        for (Node child : list)
        {
            CollectionsKt.addAll(allNodes, this.flatNode(child));
        }
        Iterator it = allNodes.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(((Node) obj).getItem(), item));
        return (Node<Item>) obj;
    }

    public abstract Node<Item> toNode(Item item);

    /**
     * Replaces all roots with fresh nodes, in input order, so earlier expanded states are lost.
     */
    public void setData(Collection<? extends Item> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Item item : data) {
            arrayList.add(this.toNode(item));
        }
        this.nodes = arrayList;
    }

    /**
     * Returns null and changes nothing when no node holds the item.
     */
    public Node<Item> toggleExpanded(Item item) {
        Node<Item> node = this.findNode(item);
        if (node != null) {
            node.toggle();
        }
        return node;
    }
}
