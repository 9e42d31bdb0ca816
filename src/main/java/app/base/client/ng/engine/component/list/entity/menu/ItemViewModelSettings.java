/*
 * Pairs a Menu with its expanded flag as an immutable value. Changing the flag means replacing the
 * object with one made by copyWithExpanded.
 */
package app.base.client.ng.engine.component.list.entity.menu;

import biz.i20.data.database.wrap.menu.Menu;

/**
 * How a menu row is shown: the menu it stands for and whether its children are open. The list
 * keeps one per entity id, so a rebuilt row keeps its state.
 */
public final class ItemViewModelSettings {
    public static final Companion Companion = new Companion();

    private final Menu menu;
    private final boolean expanded;

    public ItemViewModelSettings(Menu menu, boolean expanded) {
        this.menu = menu;
        this.expanded = expanded;
    }

    public final Menu getMenu() {
        return menu;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final ItemViewModelSettings copyWithExpanded(boolean expanded) {
        // The copy shares the same Menu instance; only the flag differs, and this object keeps its
        // old value.
        return new ItemViewModelSettings(menu, expanded);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A closed row for the menu. */
        public final ItemViewModelSettings fromMenu(Menu menu) {
            return new ItemViewModelSettings(menu, false);
        }
    }
}
