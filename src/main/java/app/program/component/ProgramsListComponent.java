/*
 * Supplies the data for a list of program entities. howToFlow hands the list a collection flow
 * driven by a ProgramsGenerator. When subscribed, the generator reads all entities of type
 * "program" from the content manager, sorts them with the shared "program" ordering, and emits a
 * mutable copy. ParsePrograms turns a list response's JSON data into program EntityObjects, one
 * per parsed model. The same "program" type string is used for the read, the sort comparator and
 * the collection type.
 */
package app.program.component;

import app.access.filter.ContentManager;
import app.network.response.ListResponse;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.zalvero.list.core.ListComponent;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.paging.ErrorMappingKt;
import biz.app.data.entity.sort.order.EntityOrdering;
import app.util.type.CollectionType;
import app.event.util.spec.NamedEntityType;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class ProgramsListComponent extends ListComponent {
    static {
        new Companion(null);
    }

    public ProgramsListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        // Each call builds a fresh ProgramsGenerator, so no generator state is shared between
        // flows.
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null,
                new ProgramsGenerator(), null, null, null, 58, null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ProgramsGenerator implements SimpleGenerator {
        ProgramsGenerator() {}

        /**
         * fromCallable defers the database read until subscription and emits a single list. An
         * exception thrown by the read reaches subscribers as an error rather than being thrown
         * here.
         */
        @Override
        public Observable<List<EntityObject>> generate(Unit params) {
            // The programs come with the instance content: they are read from the database, then
            // sorted and copied into a mutable list.
            Observable observable = Observable.fromCallable(() -> ContentManager.Companion.getEntitiesByType("program"))
                    .map(SortPrograms.INSTANCE)
                    .map(CopyPrograms.INSTANCE);
            return observable;
        }

        @Override
        public boolean isRemoteGenerator() {
            return true;
        }

        @Override
        public CollectionType defineCollectionType() {
            // Names the collection with the same "program" type that generate reads and sorts.
            return new NamedEntityType("program");
        }

        /**
         * Parses the response data as "program" entities and wraps each parsed model in an
         * EntityObject, keeping the parser's order.
         */
        static final class ParsePrograms<T, R> implements Function {
            public static final ParsePrograms INSTANCE = new ParsePrograms<>();

            @Override
            public Object apply(Object o) {
                // This untyped entry point casts its input, so anything other than a ListResponse
                // throws ClassCastException.
                return apply((ListResponse) o);
            }

            public final List<EntityObject> apply(ListResponse<JsonElement> it) {
                Iterable iterable = ZalveroNgWrapper.parseEntitiesOutside$default(ZalveroNgWrapper.Companion.getInstance(), it.getData(), "program",
                        false, 4, null);
                // Sizes the list to the iterable's count when it is a collection, otherwise to 10.
                ArrayList<EntityObject> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DCEntityModel model : (Iterable<DCEntityModel>) iterable) {
                    list.add(new EntityObject(model));
                }
                return list;
            }
        }

        static final class SortPrograms<T, R> implements Function {
            public static final SortPrograms INSTANCE = new SortPrograms<>();

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }

            public final List<EntityObject> apply(List<EntityObject> it) {
                // sortedWith returns a new, stably sorted list and leaves the input untouched, so
                // entities that compare equal keep their stored order.
                return CollectionsKt.sortedWith(it, EntityOrdering.Companion.getInstance().comparatorFor("program"));
            }
        }

        static final class CopyPrograms<T, R> implements Function {
            public static final CopyPrograms INSTANCE = new CopyPrograms<>();

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }

            public final List<EntityObject> apply(List<EntityObject> it) {
                // Returns a fresh mutable list, so changes made downstream do not touch the sorted
                // list.
                return CollectionsKt.toMutableList((Iterable) it);
            }
        }
    }
}
