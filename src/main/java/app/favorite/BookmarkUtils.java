/*
 * Decides whether the bookmark action is offered for a view component, and reads the current
 * user's bookmarks. Availability needs three things: an access policy permission or the static
 * override flag, an entity type allowed by the "favorite" view component of the current screen
 * object, and a component class on a fixed whitelist. The static initializer builds the whitelist
 * once, as one list for screen components and one for list items. Bookmarks come from
 * UserTagManager as pairs of entity type and id. getBookmarkedEntities groups them by type and
 * loads the entities through ContentManager.withRealm with a BookmarkEntitiesQuery.
 */
package app.favorite;

import app.access.UserAccessPolicy;
import app.access.filter.ContentManager;
import app.engine.manager.UserTagManager;
import app.settings.AppConfig;
import app.table.ScreenComponentTable;
import app.screen.component.ScreenComponent;
import app.ui.component.EntityComponent;
import app.ui.component.ViewComponent;
import app.home.cards.ListEntityComponent;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BookmarkUtils {
    public static final BookmarkUtils instance = new BookmarkUtils();
    // When true, bookmarking is offered regardless of the access policy
    private static boolean debugModeOverride;
    /**
     * Java classes of screen-level components that may carry a bookmark, filled by the static
     * block; matching is by exact class, so subclasses do not match.
     */
    private static final List<Class<? extends EntityComponent>> screenBookmarkTypes;
    /**
     * Java classes of list item components that may carry a bookmark, also filled by the static
     * block and matched by exact class.
     */
    private static final List<Class<? extends ListEntityComponent>> listBookmarkTypes;

    private BookmarkUtils() {}

    /**
     * Only user profile components are filtered here: such a component is refused when it shows
     * the user's own profile or when bookmarking users is not permitted, and every other component
     * passes.
     */
    private final boolean isComponentBookmarkable(ViewComponent component) {
        if (component instanceof UserEntityComponent) {
            UserEntityComponent userComponent = (UserEntityComponent) component;
            if (userComponent.getProfile().isOwnProfile() || !this.isAvailableToBookmarkUsers()) {
                return false;
            }
        }

        return true;
    }

    private final boolean entityTypeIsBookmarkable(String type) {
        // The screen component whose id equals the current configuration id holds the favorites
        // settings.
        int programs = AppConfig.Companion.getInstance().getCurrentId();
        DCScreenComponentObject screen = (new ScreenComponentTable(null, 1, null)).getObjectById(programs);

        if(screen != null) {
            ViewComponentObject favorite = screen.findViewComponent("favorite");

            if(favorite != null) {
                List<String> types = FavoritesComponent.Companion.getTypes(favorite);
                // A null type list allows every type; otherwise the type must be listed, so a list
                // ["event"] allows "event" but refuses "user".
                return types == null || types.contains(type);
            }
        }
        // A missing screen object or a missing "favorite" component also allows every type.
        return true;
    }

    private final boolean isAvailableToBookmarkUsers() {
        UserAccessPolicy policy = UserAccessPolicy.instance;
        // Bookmarking users depends on the permission named by getShowFavoriteOnSelfProfileKey, or
        // on the override flag.
        return policy.canPerformByName(policy.getShowFavoriteOnSelfProfileKey()) || debugModeOverride;
    }

    public final List<EntityObject> getBookmarkedEntities() {
        Iterable bookmarks = UserTagManager.Companion.getInstance().getBookmarks();
        // LinkedHashMap keeps entity types in the order of their first bookmark.
        Map<Object, List<Pair>> map = new LinkedHashMap<>();
        for (Object element : bookmarks) {
            Pair bookmark = (Pair) element;
            Object entityType = bookmark.getFirst();
            List<Pair> list = map.get(entityType);

            if(list == null) {
                list = new ArrayList<>();
                map.put(entityType, list);
            }
            list.add(bookmark);
        }
        // Keeps only the id (the pair's second value) per type, so [(event,5),(user,2),(event,9)]
        // becomes {event:[5,9], user:[2]}.
        Map<Object, Collection<Object>> entitiesByType = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<Object, List<Pair>> entry : map.entrySet()) {
            Iterable<Pair> bookmarksOfType = entry.getValue();
            Collection<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookmarksOfType, 10));
            Iterator<Pair> iterator = bookmarksOfType.iterator();
            while (iterator.hasNext()) {
                Pair bookmark = iterator.next();
                destination.add(bookmark.getSecond());
            }
            entitiesByType.put(entry.getKey(), destination);
        }
        // The query runs with the realm that withRealm supplies, and its flat entity list is
        // returned as it comes.
        return ContentManager.Companion.withRealm(new BookmarkEntitiesQuery(entitiesByType));
    }

    public final boolean isBookmarkAvailableOnList(ViewComponent c, String entityType) {
        boolean enabled;
        boolean debug;
        // && short-circuits, so the database lookup in entityTypeIsBookmarkable runs only when the
        // permission check has passed.
        if (this.isBookmarkingAvailable() && this.entityTypeIsBookmarkable(entityType)) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (!enabled) {
            return false;
        } else {
            List types = listBookmarkTypes;
            Iterator iterator;
            // An empty whitelist refuses every component; otherwise the component's runtime class
            // must equal one listed class exactly.
            if (types instanceof Collection && types.isEmpty()) {
                debug = false;
            } else {
                iterator = types.iterator();
                while(true) {
                    if (!iterator.hasNext()) {
                        debug = false;
                        break;
                    }
                    if (Intrinsics.areEqual((Class) iterator.next(), c.getClass())) {
                        debug = true;
                        break;
                    }
                }
            }
            // The result equals the match flag: true only when the class was found in
            // listBookmarkTypes.
            return !debug ? debug : true;
        }
    }

    public final List<String> getBookmarkedEntityTypes() {
        Iterable bookmarks = UserTagManager.Companion.getInstance().getBookmarks();
        Map<Object, List<Pair>> map = new LinkedHashMap<>();
        for (Object element : bookmarks) {
            Pair bookmark = (Pair) element;
            Object entityType = bookmark.getFirst();
            List<Pair> list = map.get(entityType);

            if(list == null) {
                list = new ArrayList<>();
                map.put(entityType, list);
            }
            list.add(bookmark);
        }
        // Only the distinct types are returned, in first-seen order; the grouped pair lists are
        // not used further.
        return (List) CollectionsKt.toList(map.keySet());
    }

    public final boolean isBookmarkAvailableOnScreen(ViewComponent c, String entityType) {
        boolean enabled;
        boolean debug;
        boolean available = this.isBookmarkingAvailable();
        // Screens also pass through isComponentBookmarkable, so a user component showing the own
        // profile is excluded here but not on lists.
        if(available && this.entityTypeIsBookmarkable(entityType) && this.isComponentBookmarkable(c)) {
            enabled = true;
        } else {
            enabled = false;
        }

        if(!enabled) {
            return false;
        } else {
            List componentBookmarkable = screenBookmarkTypes;
            Iterator iterator;
            if (componentBookmarkable instanceof Collection && componentBookmarkable.isEmpty()) {
                debug = false;
            }
            else {
                iterator = componentBookmarkable.iterator();
                while(true) {
                    if (!iterator.hasNext()) {
                        debug = false;
                        break;
                    }
                    if (Intrinsics.areEqual((Class)iterator.next(), c.getClass())) {
                        debug = true;
                        break;
                    }
                }
            }
            // True only when the component's class is listed in screenBookmarkTypes.
            return !debug ? debug : true;
        }
    }

    public final boolean isBookmarkingAvailable() {
        UserAccessPolicy policy = UserAccessPolicy.instance;
        // True when the add-to-favorite permission is granted or the override flag is set.
        return policy.canPerformByName(policy.getCanAddToFavoriteKey()) || debugModeOverride ? true : false;
    }

    static {
        // Kotlin class references are turned into Java Class objects so the availability checks
        // can compare them with getClass().
        Iterable kotlinClasses = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(UserEntityComponent.class), Reflection.getOrCreateKotlinClass(app.event.admin.EventEntityComponent.class), Reflection.getOrCreateKotlinClass(app.meeting.screen.MeetingEntityComponent.class), Reflection.getOrCreateKotlinClass(app.contest.entity.ContestEntityComponent.class), Reflection.getOrCreateKotlinClass(app.news.admin.buttons.NewsEntityComponent.class), Reflection.getOrCreateKotlinClass(app.screen.company.ScreenPartsComponent.class), Reflection.getOrCreateKotlinClass(app.menu.sections.MenuSectionsComponent.class), Reflection.getOrCreateKotlinClass(app.group.screen.GroupEntityComponent.class), Reflection.getOrCreateKotlinClass(app.place.structure2.PlaceStructureComponent.class), Reflection.getOrCreateKotlinClass(ScreenComponent.class), Reflection.getOrCreateKotlinClass(app.component.slider.exhibit.SlideExhibitComponent.class)});
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(kotlinClasses, 10));
        Iterator iterator = kotlinClasses.iterator();

        while(iterator.hasNext()) {
            KClass kotlinClass = (KClass) iterator.next();
            Class javaClass = JvmClassMappingKt.getJavaClass(kotlinClass);

            destination.add(javaClass);
        }
        screenBookmarkTypes = (List) destination;
        // The same conversion is reused for the list item classes, with destination and iterator
        // reassigned for the second list.
        kotlinClasses = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(app.ui.company.list.CompanyListItem.class), Reflection.getOrCreateKotlinClass(app.exhibit.list.item.ExhibitListItem.class), Reflection.getOrCreateKotlinClass(biz.i20.campuzcore.ng.engine.component.catalog.CatalogItem.class), Reflection.getOrCreateKotlinClass(app.product.list.ProductListItem.class)});
        destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(kotlinClasses, 10)));
        iterator = kotlinClasses.iterator();

        while(iterator.hasNext()) {
            KClass kotlinClass = (KClass) iterator.next();
            Class javaClass = JvmClassMappingKt.getJavaClass(kotlinClass);

            destination.add(javaClass);
        }
        listBookmarkTypes = (List) destination;
    }
}
