/*
 * Builds a sectioned contact list from the entity's related records in the database, grouped by
 * relationship type, with each section headed by a count title. The constructor loads both maps
 * once: every related record indexed by id, and the "user" related records grouped by relationship
 * type. assembleListItems then flattens each group into a subtitle item followed by one contact
 * item per record, and passes each item through ItemViewFactory to get its inflated view. Each
 * contact item is paired with the record that has the same id in the id index, if one exists.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.component.ViewComponent;
import app.profile.education.BindingItem;
import contacts.ListAdapterHelper;
import contacts.SubtitleItem;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.util.SettingsResolver;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * List records from a one-to-one or one-to-many relationship.
 */
public final class ContactsRelTypePart extends ListPart {

    public static final Companion Companion = new Companion();

    /**
     * Records of the "user" relationship, keyed by relationship type; filled once in the
     * constructor and read by assembleListItems and isDisplayable.
     */
    private final Map<String, List<EntityObject>> users;
    /**
     * Every related record keyed by its id, used to find extra data for each listed contact.
     */
    private final Map<Integer, EntityObject> speakerInfos;

    @Override
    public List<View> assembleListItems(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Turns each group into header-plus-rows, so a map like {"user": [a, b]} becomes [title,
        // a, b] and yields three views, in the map's iteration order.
        Sequence items = SequencesKt.flatMap(MapsKt.asSequence(this.users), new Function1<Map.Entry<String, ? extends List<EntityObject>>, Sequence<? extends BindingItem<? extends ViewDataBinding>>>() {
            public final Sequence<BindingItem<? extends ViewDataBinding>> invoke(Map.Entry<String, ? extends List<EntityObject>> entry) {
                Intrinsics.checkParameterIsNotNull(entry, "<name for destructuring parameter 0>");
                String relType = entry.getKey();
                List<EntityObject> entities = entry.getValue();
                // An empty group still gets a header, built from a count of zero.
                String formattedTitle = Companion.formatTitle(relType, entities);
                SubtitleItem titleItem = new SubtitleItem(formattedTitle);
                // Sized to the group when it is a Collection, or to 10 otherwise.
                Collection contactItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
                Iterator<EntityObject> iterator = entities.iterator();

                while(iterator.hasNext()) {
                    EntityObject it = iterator.next();
                    // Map.get returns null when no related record shares this id, so the data may
                    // be created without speaker info.
                    ListAdapterHelper contactItem = new ListAdapterHelper(ListAdapterHelper.Data.Companion.create(it, speakerInfos.get(it.getId())));
                    contactItems.add(contactItem);
                }

                // The header is placed before its rows so each section reads title first.
                return CollectionsKt.asSequence(
                                (Iterable) CollectionsKt.plus(CollectionsKt.listOf(titleItem), contactItems)
                );
            }
        });
        Function1 itemViewFactory = new ItemViewFactory(parent);
        // mapNotNull drops any item that the factory cannot turn into a view.
        return SequencesKt.toList(SequencesKt.mapNotNull(items, itemViewFactory));
    }

    @Override
    public boolean isDisplayable() {
        // True as soon as one relationship type is present, even if its list is empty.
        return !(this.users.isEmpty());
    }

    public final Map<Integer, EntityObject> getSpeakerInfos() {
        return this.speakerInfos;
    }

    public ContactsRelTypePart(ViewComponent parentComponent) {
        super(parentComponent, null, 2, null);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        Iterable relatedObjects = this.getDatabase().getAllRelated();
        // The map is pre-sized from the record count, but never below 16 buckets.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(relatedObjects, 10)), 16);
        LinkedHashMap destination = new LinkedHashMap(capacity);
        Iterator iterator = relatedObjects.iterator();

        // With duplicate ids, the later record replaces the earlier one, because put overwrites.
        while(iterator.hasNext()) {
            Object element = iterator.next();
            EntityObject it = (EntityObject) element;
            ((Map) destination).put(it.getId(), element);
        }

        this.speakerInfos = (Map) destination;
        // Only the "user" relationship type is listed.
        this.users = this.getDatabase().getRelatedWithRelTypes(new String[]{"user"});
    }

    public static final class Companion {
        public final String formatCountTitle(String relType, String entityType, Collection<?> entities) {
            Intrinsics.checkParameterIsNotNull(entityType, "entityType");
            Intrinsics.checkParameterIsNotNull(entities, "entities");
            // The entity type and the collection's size are passed to SettingsResolver, which
            // builds the title text.
            return SettingsResolver.INSTANCE.resolveEntityValue(relType, entityType, entities.size());

        }

        private Companion() {
        }

        /**
         * The entity type is taken from the first entity's name, and the count from the size of
         * the whole collection.
         */
        public final String formatTitle(String relType, Collection<EntityObject> entities) {
            Intrinsics.checkParameterIsNotNull(entities, "entities");
            SettingsBase first = CollectionsKt.firstOrNull(entities);
            String entityType;
            if (first != null) {
                String name = first.getName();
                if (name != null) {
                    entityType = name;
                    return formatCountTitle(relType, entityType, entities);
                }
            }

            // Used when the collection is empty or the first entity has no name.
            entityType = "";
            return formatCountTitle(relType, entityType, entities);
        }

    }
}
