package app.list.section;

import app.ui.component.DCComponent;
import app.meeting.component.MeetingMarker;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View model file for the [ListSectionComponent]
 */
@Metadata(mv = {1, 1, 16}, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\b\n\u0002\b\r\u0018\u0000 \u00142\u00020\u0001:\u0001\u0014B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\u0006\u0010\t\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\nR\u0011\u0010\t\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u000eR\u0015\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\n\n\u0002\u0010\u0013\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0015"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/entity/section/ListSectionVm;", "", "name", "", "placeStr", "needToShowArrow", "", "programId", "", "hasEventsOrContests", "(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/Integer;Z)V", "getHasEventsOrContests", "()Z", "getName", "()Ljava/lang/String;", "getNeedToShowArrow", "getPlaceStr", "getProgramId", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "Companion", "campuzcore_release"})
public final class ListSectionVm {
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String name;
    @NotNull
    private final String placeStr;
    private final boolean needToShowArrow;
    @Nullable
    private final Integer programId;
    private final boolean hasEventsOrContests;
    
    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPlaceStr() {
        return this.placeStr;
    }

    public final boolean getNeedToShowArrow() {
        return this.needToShowArrow;
    }

    @Nullable
    public final Integer getProgramId() {
        return this.programId;
    }

    public final boolean getHasEventsOrContests() {
        return this.hasEventsOrContests;
    }
    
    public ListSectionVm(@NotNull String name, @NotNull String placeStr, boolean needToShowArrow, @Nullable Integer programId, boolean hasEventsOrContests) {
        super();
        this.name = name;
        this.placeStr = placeStr;
        this.needToShowArrow = needToShowArrow;
        this.programId = programId;
        this.hasEventsOrContests = hasEventsOrContests;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ListSectionVm)) {
            return false;
        }
        ListSectionVm vm = (ListSectionVm) other;
        return name.equals(vm.name) && placeStr.equals(vm.placeStr) && needToShowArrow == vm.needToShowArrow
                && Intrinsics.areEqual(programId, vm.programId) && hasEventsOrContests == vm.hasEventsOrContests;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, placeStr, needToShowArrow, programId, hasEventsOrContests);
    }
    
    @Metadata(mv = {1, 1, 16}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fJ\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0002\u00a8\u0006\u000f"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/entity/section/ListSectionVm$Companion;", "", "()V", "computePlaces", "", "entity", "Lbiz/i20/data/database/object/EntityObject;", "from", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/section/ListSectionVm;", "section", "Lbiz/i20/data/database/object/wrap/Section;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "needToShowArrow", "", "campuzcore_release"})
    public static final class Companion {
        
        private final boolean needToShowArrow(Section section, DCComponent parent) {
            boolean result;
            if (section.hasRelationWith("event") && (parent instanceof MeetingMarker) ^ true) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
        
        private final String computePlaces(EntityObject entity) {
            List places = entity.getRelationshipsOfType("place");
            List eventsOrContests = entity.getRelatedOf(new String[]{"event", "contest"});
            Iterable source;
            Collection destination;
            Iterator iterator;
            // without own places, fall back to the places of at most two related events or contests
            if (places.isEmpty() && !eventsOrContests.isEmpty()) {
                source = (Iterable)eventsOrContests;
                destination = (Collection)(new ArrayList());
                iterator = source.iterator();

                Object element;
                while(iterator.hasNext()) {
                    element = iterator.next();
                    EntityObject it = (EntityObject)element;
                    if (it.hasRelatedOfTypes(new String[]{"place"})) {
                        destination.add(element);
                    }
                }

                source = (Iterable)((List)destination);
                destination = (Collection)(new ArrayList());
                iterator = source.iterator();

                while(iterator.hasNext()) {
                    element = iterator.next();
                    EntityObject it = (EntityObject)element;
                    CollectionsKt.addAll(destination, (Iterable)it.getRelationshipsOfType("place"));
                }

                places = CollectionsKt.take((Iterable)((List)destination), 2);
            } else if (places.isEmpty()) {
                places = (List)CollectionsKt.emptyList();
            }

            source = (Iterable)places;
            destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
            iterator = source.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                EntityObject it = (EntityObject)item;
                destination.add(it.getStringOrEmpty("name"));
            }

            source = (Iterable)((List)destination);
            destination = (Collection)(new ArrayList());
            iterator = source.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                String it = (String)element;
                if (!StringsKt.isBlank((CharSequence)it)) {
                    destination.add(element);
                }
            }

            return CollectionsKt.joinToString((Iterable)((List)destination), (CharSequence)" | ", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", (Function1)null);
        }
        
        @NotNull
        public final ListSectionVm from(@NotNull Section section, @Nullable DCComponent parent) {
            EntityObject entity = section.getEntity();
            return new ListSectionVm(section.getName(), this.computePlaces(entity), this.needToShowArrow(section, parent), entity.getProgramId(), section.hasRelationWith("event") || section.hasRelationWith("contest"));
        }
        
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
