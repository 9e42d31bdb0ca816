/*
 * Keeps the root nodes of a tree, built by a subclass's createNode, and flattens them for display.
 * addVisible replaces the roots and carries expanded flags over from matching old roots. addItem
 * toggles a node found by equals. getVisibleEntities walks the roots in order to list what shows.
 */
package app.base.client.ng.engine.component.list.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A tree of items shown as a flat list: the roots, and under each expanded node its children.
 */
public abstract class BaseEntityTree<T> {
    private final List<BaseTreeNode<T>> roots = new ArrayList<>();

    public abstract BaseTreeNode<T> createNode(T item);

    /** Makes the items the tree's roots; a root shown before keeps its expanded state. */
    public void addVisible(Collection<T> items) {
        // All new nodes are built before roots is cleared, because findNode still searches the old
        // roots.
        List<BaseTreeNode<T>> nodes = new ArrayList<>();
        for (T item : items) {
            BaseTreeNode<T> node = createNode(item);
            BaseTreeNode<T> old = findNode(item);
            // Only a matching old root passes its flag on; an item that was a child before starts
            // with the new node's default.
            if (old != null && old.getParent() == null) {
                node.setExpanded(old.isExpanded());
            }
            nodes.add(node);
        }
        roots.clear();
        roots.addAll(nodes);
    }

    /** Opens or closes the node of a clicked item; null when the item is not in the tree. */
    public BaseTreeNode<T> addItem(T item) {
        BaseTreeNode<T> node = findNode(item);
        if (node != null) {
            // Toggled in place, so the next getVisibleEntities shows or hides that node's
            // children.
            node.setExpanded(!node.isExpanded());
        }
        return node;
    }

    public final List<T> getVisibleEntities() {
        List<T> visible = new ArrayList<>();
        for (BaseTreeNode<T> root : roots) {
            root.collectVisible(visible);
        }
        return visible;
    }

    private BaseTreeNode<T> findNode(T item) {
        for (BaseTreeNode<T> root : roots) {
            BaseTreeNode<T> found = root.find(item);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
