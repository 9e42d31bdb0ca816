/*
 * Tree node holding one item and an expanded flag, which starts true. Subclasses provide the
 * children and the order value that both comparators sort by.
 */
package app.ui.list.expandtree;

import java.util.List;

public abstract class Node<Item> {
    private final Item item;
    private boolean expanded;

    public Node(Item item, Node<Item> parent) {
        this.item = item;
        this.expanded = true;
    }

    public final Item getItem() {
        return this.item;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Flips the flag, so two calls restore the original state.
     */
    public final void toggle() {
        boolean toggled = !this.expanded;
        this.expanded = toggled;
    }

    public abstract List<Node<Item>> getChildren();

    public abstract int getOrder();

}
