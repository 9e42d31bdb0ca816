/*
 * Bundles one list result into a value with final fields: the entity objects, the list entity
 * components made for them, and header and footer components. The constructor rejects null for
 * each of the four lists. equals, hashCode and toString each use all four lists, so two instances
 * holding equal lists are equal. The masked constructor swaps in empty lists for headers or
 * footers and then delegates to the main constructor.
 */
package app.ui.list.items;

import biz.i20.data.database.entity.EntityObject;

import app.home.cards.ListEntityComponent;
import app.ui.component.DCComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DataAndComponents {
    private final List<EntityObject> entities;
    private final List<ListEntityComponent> components;
    private final List<DCComponent> headers;
    private final List<DCComponent> footers;

    @NotNull
    public final List<ListEntityComponent> getComponents() {
        return this.components;
    }

    @NotNull
    public final List<EntityObject> getEntities() {
        return this.entities;
    }

    @NotNull
    public final List<DCComponent> getFooters() {
        return this.footers;
    }

    @SuppressWarnings("unchecked")
    public DataAndComponents(@NotNull List<EntityObject> entities, @NotNull List<? extends ListEntityComponent> components, @NotNull List<? extends DCComponent> headers, @NotNull List<? extends DCComponent> footers) {
        super();
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(footers, "footers");
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through the getters, equals and hashCode.
        this.entities = entities;
        // The casts only widen the wildcard element types; this class never writes into the lists.
        this.components = (List<ListEntityComponent>) components;
        this.headers = (List<DCComponent>) headers;
        this.footers = (List<DCComponent>) footers;
    }

    // Default-arguments constructor: bit 4 and bit 8 of mask replace headers and footers with empty lists.
    public DataAndComponents(List entities, List components, List headers, List footers, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 gives empty headers and footers, and mask 4 empties only headers;
        // entities and components pass through whatever the mask.
        this(entities, components, (mask & 4) != 0 ? CollectionsKt.emptyList() : headers, (mask & 8) != 0 ? CollectionsKt.emptyList() : footers);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DataAndComponents) {
                DataAndComponents other = (DataAndComponents) o;
                // List equality is element by element in order, so the same entities in another
                // order make two instances unequal.
                if (Intrinsics.areEqual(this.entities, other.entities) && Intrinsics.areEqual(this.components, other.components)
                        && Intrinsics.areEqual(this.headers, other.headers) && Intrinsics.areEqual(this.footers, other.footers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<EntityObject> entities = this.entities;
        // Folds the four list hashes in field order with multiplier 31; with all four lists empty
        // each hash is 1, giving ((1*31+1)*31+1)*31+1 = 30784.
        int result = (entities != null ? entities.hashCode() : 0) * 31;
        List<ListEntityComponent> components = this.components;
        result = (result + (components != null ? components.hashCode() : 0)) * 31;
        List<DCComponent> headers = this.headers;
        result = (result + (headers != null ? headers.hashCode() : 0)) * 31;
        List<DCComponent> footers = this.footers;
        return result + (footers != null ? footers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataAndComponents(entities=" + this.entities + ", components=" + this.components + ", headers=" + this.headers + ", footers=" + this.footers + ")";
    }
}
