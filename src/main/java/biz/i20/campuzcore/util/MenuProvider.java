/*
 * Finds the current menu root component and builds the list of menu entries. Entries come from the
 * "list" component in the "content" region of the menu screen. Its filters and its main filter are
 * narrowed to content filters for the "menu" entity type, then generated into entities. When that
 * yields nothing, every stored "menu" object is used instead, and the result is sorted by weight.
 */
package biz.i20.campuzcore.util;

import app.ui.component.DatabaseScreenView;
import app.settings.AppConfig;
import app.settings.ScreenSettings;
import app.access.filter.ContentManager;
import app.table.EntityTable;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.sort.SortPresets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuProvider {
    public static final MenuProvider INSTANCE = new MenuProvider();

    private MenuProvider() {
    }

    @Nullable
    public final DCScreenComponentObject getCurrentRoot() {
        // The root is the entity whose id is the default menu component id of the current screen
        // settings; null means none was found.
        long menu = ScreenSettings.factory.getCurrent().getDefaultMenuComponentId();
        return ContentManager.Companion.getEntityById(menu);
    }

    @Nullable
    public final DatabaseScreenView createScreenMenu(@NotNull ScreenActivity screen) {
        DCScreenComponentObject root = getCurrentRoot();
        // No root means no menu view, so callers must handle null.
        return root != null ? new DatabaseScreenView(root, screen) : null;
    }

    // Collects menu entries from the menu screen's "menu" filters, falling back to all stored menu objects
    @NotNull
    public final List<EntityObject> getMenuItems() {
        // Stays null unless generation yields at least one item; a null value triggers the
        // fallback below.
        List menuItems = null;
        EntityTable table = ContentManager.Companion.getTransactor();
        DCScreenComponentObject root = ContentManager.Companion.getEntityById((long)AppConfig.Companion.getInstance().getMenuScreenId());
        // Each step of the lookup may come back null, and any missing screen, region or component
        // leaves menuFilters null.
        RegionObject region = root != null ? root.getRegion("content") : null;
        ViewComponentObject listComponent = region != null ? region.findComponent("list") : null;
        List menuFilters;
        if (listComponent != null) {
            ArrayList allFilters = new ArrayList(listComponent.getFilters());
            FilterObject mainFilter = listComponent.getFilter();
            // The main filter is added after the component's filter list, so it is processed last.
            if (mainFilter != null) {
                allFilters.add(mainFilter);
            }
            Iterable filters = (Iterable)allFilters;
            Collection result = (Collection)(new ArrayList());
            Iterator iterator = filters.iterator();

            while(iterator.hasNext()) {
                // Each filter contributes only its content-type part; filters without one are
                // dropped.
                FilterObject contentFilter = ((FilterObject)iterator.next()).getFilterWithType("content");
                if (contentFilter != null) {
                    result.add(contentFilter);
                }
            }

            filters = (Iterable)((List)result);
            result = (Collection)(new ArrayList());
            iterator = filters.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                FilterObject filter = (FilterObject)element;
                // Example: of three content filters with entity types "menu", "page" and "menu",
                // the first and third are kept.
                if (Intrinsics.areEqual(filter.getEntityType(), "menu")) {
                    result.add(element);
                }
            }

            menuFilters = (List)result;
        } else {
            menuFilters = null;
        }

        List items;
        if (menuFilters != null) {
            ArrayList generated = new ArrayList();
            Iterator filterIterator = menuFilters.iterator();
            while (filterIterator.hasNext()) {
                CollectionsKt.addAll((Collection)generated, (Iterable)((FilterObject)filterIterator.next()).generate());
            }

            // An empty generated list is treated like having no filters at all, so the stored menu
            // objects are used.
            if (!generated.isEmpty()) {
                menuItems = generated;
            }

            items = menuItems;
            if (menuItems == null) {
                items = table.getObjects("menu");
            }
        } else {
            items = table.getObjects("menu");
        }

        // sortedWith returns a new list ordered by SortPresets.byWeight and leaves the table or
        // generated list unchanged.
        return CollectionsKt.sortedWith((Iterable)items, (Comparator)SortPresets.INSTANCE.byWeight());
    }
}
