/*
 * Loads the channel list from the server and turns it into Channel objects for display.
 * requestChannels chains the API call through three steps in order: map parses and saves the JSON
 * entities as channels, filter drops channels hidden by access functions and empty personal ones,
 * and sort puts channels with later first posts first and channels without posts last.
 * requestChannelsRaw returns the response's JSON data without any of these steps. The object is a
 * single shared INSTANCE and keeps no state of its own.
 */
package app.channel.create;

import app.network.ApiManager;
import app.network.response.ListResponse;
import app.access.UserAccessPolicy;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public final class ChannelSource {
    public static final ChannelSource INSTANCE = new ChannelSource();

    // Feed and feedback channels are hidden when their function is off; personal ones when they have no posts.
    private final boolean needToHide(Channel channel) {
        // A feedback or feed channel whose function is missing breaks out of the switch to the
        // final true; with the function present, it is kept. Any type not listed is always kept.
        switch (channel.getType()) {
            case FEEDBACK:
                if (!UserAccessPolicy.instance.hasFunction("feedbackChannelOnChannelList")) {
                    break;
                }
                return false;
            case FEED:
                if (!UserAccessPolicy.instance.hasFunction("showFeedOnChannelList")) {
                    break;
                }
                return false;
            case PERSONAL:
                return channel.getPosts().isEmpty();
            default:
                return false;
        }
        return true;
    }

    private final List<Channel> filter(List<Channel> channels) {
        // Builds a new list in input order and leaves the input list unchanged.
        Collection visible = new ArrayList();
        for (Channel it : channels) {
            if (!needToHide(it)) {
                visible.add(it);
            }
        }
        return (List) visible;
    }

    private final List<Channel> sort(List<Channel> channels) {
        // ChannelComparator orders ascending and the result is then reversed. Example: A's first
        // post created 100, B's 200, C and D without posts and with order 1 and 2. Sorting gives
        // C, D, A, B; reversing gives B, A, D, C. So later first posts lead, and post-less
        // channels end up last in descending order.
        return CollectionsKt.reversed(CollectionsKt.sortedWith((Iterable) channels, (Comparator) new ChannelComparator()));
    }

    public final Single<ListResponse<JsonObject>> loadChannelsFromServer() {
        return ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance().getChannels());
    }

    public final List<Channel> map(ListResponse<JsonObject> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Only the response's data list is used.
        return map(response.getData());
    }

    public final List<Channel> map(List<JsonObject> entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // mask 4: the third argument takes its default value
        Iterable parsed = ZalveroNgWrapper.Companion.createDefault().parseEntitiesAndSave(entities, "channel");
        // Presized to the parsed size when the result is a collection, otherwise to 10.
        Collection channels = new ArrayList(CollectionsKt.collectionSizeOrDefault(parsed, 10));
        for (Object item : parsed) {
            channels.add(new Channel(new EntityObject((DCEntityModel) item)));
        }
        return (List) channels;
    }

    public final Single<List<Channel>> requestChannels() {
        Single<ListResponse<JsonObject>> channels = loadChannelsFromServer();
        // Function objects for map, filter and sort. Filter and sort are private, so their objects
        // call through accessFilter and accessSort.
        final class MapResponseFunction extends FunctionReference implements Function1 {
            MapResponseFunction(ChannelSource receiver) {
                super(1, receiver);
            }

            @Override
            public final String getName() {
                return "map";
            }

            public final List<Channel> invoke(ListResponse<JsonObject> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((ChannelSource) this.receiver).map(p1);
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((ListResponse<JsonObject>) p1);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelSource.class);
            }

            @Override
            public final String getSignature() {
                return "map(Lbiz/i20/campuzcore/network/response/ListResponse;)Ljava/util/List;";
            }
        }

        MapResponseFunction mapFn = new MapResponseFunction(this);
        FunctionWrapper mapWrapper = new FunctionWrapper(mapFn);
        // Order matters: filter needs parsed Channel objects, and sort runs last, so only visible
        // channels are ordered.
        Single computation = channels.map(mapWrapper);
        final class FilterFunction extends FunctionReference implements Function1 {
            FilterFunction(ChannelSource receiver) {
                super(1, receiver);
            }

            @Override
            public final String getName() {
                return "filter";
            }

            public final List<Channel> invoke(List<Channel> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ChannelSource.accessFilter((ChannelSource) this.receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelSource.class);
            }

            @Override
            public final String getSignature() {
                return "filter(Ljava/util/List;)Ljava/util/List;";
            }
        }

        FilterFunction filterFn = new FilterFunction(this);
        Single computation2 = computation.map(new FunctionWrapper(filterFn));
        final class SortFunction extends FunctionReference implements Function1 {
            SortFunction(ChannelSource receiver) {
                super(1, receiver);
            }

            @Override
            public final String getName() {
                return "sort";
            }

            public final List<Channel> invoke(List<Channel> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ChannelSource.accessSort((ChannelSource) this.receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ChannelSource.class);
            }

            @Override
            public final String getSignature() {
                return "sort(Ljava/util/List;)Ljava/util/List;";
            }
        }

        SortFunction sortFn = new SortFunction(this);
        Single<List<Channel>> map = computation2.map(new FunctionWrapper(sortFn));
        Intrinsics.checkExpressionValueIsNotNull(map, "loadChannelsFromServer()\u2026ter)\n        .map(::sort)");
        return map;
    }

    public final Single<List<JsonObject>> requestChannelsRaw() {
        Single<ListResponse<JsonObject>> response = loadChannelsFromServer();
        // Maps each response to its data list through the ListResponse.data property reference, so
        // nothing is parsed, saved, filtered or sorted.
        KProperty1 property = ResponseDataProperty.dataProperty;
        Object obj = property;
        if (property != null) {
            FunctionWrapper wrapper = new FunctionWrapper(property);
            obj = wrapper;
        }
        Single single = response.map((Function) obj);
        Intrinsics.checkExpressionValueIsNotNull(single, "loadChannelsFromServer()\u2026sponse<JsonObject>::data)");
        return single;
    }

    private ChannelSource() {
    }

    /**
     * Static entry points that let FilterFunction and SortFunction call the private filter and
     * sort.
     */
    public static final List accessFilter(ChannelSource source, List channels) {
        return source.filter(channels);
    }

    public static final List accessSort(ChannelSource source, List channels) {
        return source.sort(channels);
    }
}
