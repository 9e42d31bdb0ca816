/*
 * Turns an optional url and type into a one-shot stream of entities. generate fetches the JSON
 * through ApiManager on the given scheduler, parse keeps the object items of its "data" array and
 * hands them with the type to the Zalvero parser, and each parsed model is wrapped as an
 * EntityObject. The Companion builds a generator from a view's entities. The default-argument
 * forms fill in the io scheduler or a null type. With a null url nothing is fetched and
 * isRemoteGenerator reports false.
 */
package app.collection.remote.generator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.event.util.spec.NamedEntityType;
import app.network.ApiManager;
import app.util.type.CollectionSpec;
import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads a collection from the server: the JSON at the url, its "data" array parsed into entities
 * of the given type (or of the type each item names). With no url it yields an empty list.
 */
public class RemoteGenerator implements SimpleGenerator {
    public static final Companion Companion = new Companion();
    private final String url;
    private final Scheduler scheduler;
    private final String type;

    public RemoteGenerator(String url, Scheduler scheduler, String type) {
        this.url = url;
        this.scheduler = scheduler;
        this.type = type;
    }

    // Default-argument form: flag 2 uses the io scheduler, flag 4 leaves the type out.
    public RemoteGenerator(String url, Scheduler scheduler, String type, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never read, so url is always the value passed; a mask of 6 gives
        // Schedulers.io() and a null type, whatever was passed for those two.
        this(url, (mask & 2) != 0 ? Schedulers.io() : scheduler, (mask & 4) != 0 ? null : type);
    }

    public final String getUrl() {
        return url;
    }

    public final String getType() {
        return type;
    }

    public Observable<List<EntityObject>> generate() {
        // A null url short-circuits to one emission followed by completion, so no request is made
        // and subscribers still finish normally.
        if (url == null) {
            return Observable.just(Collections.<EntityObject>emptyList());
        }
        // subscribeOn makes the fetch start on this generator's scheduler, and every response it
        // emits goes through parse.
        return ApiManager.getInstance().fetchUrl(url)
                .subscribeOn(scheduler)
                .map(this::parse)
                .toObservable();
    }

    @Override
    public Observable<List<EntityObject>> generate(Unit params) {
        return generate();
    }

    @Override
    public boolean isRemoteGenerator() {
        return url != null;
    }

    @Override
    public CollectionSpec defineCollectionType() {
        // A null type gives no spec, the same answer SimpleGenerator's default gives.
        return type != null ? new NamedEntityType(type) : null;
    }

    private List<EntityObject> parse(JsonObject response) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement data = response.get("data");
        // A missing or non-array "data" leaves items empty, and entries that are not JSON objects
        // are skipped, so the parser only ever receives objects.
        if (data != null && data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            for (JsonElement item : array) {
                if (item.isJsonObject()) {
                    items.add(item.getAsJsonObject());
                }
            }
        }
        // type may be null here; the result keeps the parser's order, with exactly one
        // EntityObject per model.
        List<DCEntityModel> models = ZalveroNgWrapper.Companion.createDefault().parseEntitiesOutside(items, type, false);
        List<EntityObject> entities = new ArrayList<>(models.size());
        for (DCEntityModel model : models) {
            entities.add(new EntityObject(model));
        }
        return entities;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The generator of the view's "request" entity (its "url" and "type"), if the view has one. */
        public final RemoteGenerator create(ViewComponentObject view, Scheduler scheduler) {
            for (EntityObject entity : view.getEntities()) {
                // Only the first entity named "request" counts; without one, url and type are both
                // null.
                if (entity.isNamed("request")) {
                    return new RemoteGenerator(entity.getStringOrNull("url"), scheduler, entity.getStringOrNull("type"));
                }
            }
            return new RemoteGenerator(null, scheduler, null);
        }

        // Default-argument form: flag 2 uses the io scheduler.
        public static RemoteGenerator create$default(Companion companion, ViewComponentObject view, Scheduler scheduler, int mask, Object marker) {
            return companion.create(view, (mask & 2) != 0 ? Schedulers.io() : scheduler);
        }
    }
}
