/*
 * Holds one position in the tree and flattens or searches the subtree under it recursively.
 * Subclasses supply the children and each node's weight. expanded is the only state that changes
 * after construction; it decides how much of the subtree collectVisible emits, while find ignores
 * it.
 */
package app.base.client.ng.engine.component.list.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A node of an expandable tree: its item, its parent, its children and whether it shows them.
 */
public abstract class BaseTreeNode<T> {
    private final T item;
    private final BaseTreeNode<T> parent;
    private boolean expanded;

    public BaseTreeNode(T item, BaseTreeNode<T> parent) {
        this.item = item;
        this.parent = parent;
    }

    public abstract List<? extends BaseTreeNode<T>> getChildren();

    /** Children are shown in ascending weight. */
    public abstract int getWeight();

    public final T getItem() {
        return item;
    }

    public final BaseTreeNode<T> getParent() {
        return parent;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Adds this node's item and, while expanded, the visible items of its children. */
    public final void collectVisible(List<T> out) {
        out.add(item);
        if (expanded) {
            // Sorted on a copy, so the subclass's children list keeps its own order.
            List<BaseTreeNode<T>> children = new ArrayList<>(getChildren());
            // The sort is stable: weights [3, 1, 3] give the weight-1 child first, then the two
            // weight-3 children in their original order.
            Collections.sort(children, new Comparator<BaseTreeNode<T>>() {
                @Override
                public int compare(BaseTreeNode<T> a, BaseTreeNode<T> b) {
                    return Integer.compare(a.getWeight(), b.getWeight());
                }
            });
            for (BaseTreeNode<T> child : children) {
                child.collectVisible(out);
            }
        }
    }

    /** This node or the first descendant holding the item, or null. */
    public final BaseTreeNode<T> find(T target) {
        // Compares with equals and treats two nulls as equal.
        if (item == null ? target == null : item.equals(target)) {
            return this;
        }
        // Searches collapsed children too, depth first in getChildren order, so a hidden node can
        // still be found and toggled.
        for (BaseTreeNode<T> child : getChildren()) {
            BaseTreeNode<T> found = child.find(target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
