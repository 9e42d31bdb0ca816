/*
 * Turns a filter type string and its FilterModel into the matching FilterObject subclass. byModel,
 * and its alias create, read the type from the model itself and pass both to byType, which holds
 * the whole mapping. byTimeRange instead builds a CurrentTimeFilter without a model and stores the
 * two bounds on it. The shared INSTANCE keeps no state.
 */
package app.search.filter;

import biz.i20.data.database.model.FilterModel;
import biz.i20.data.database.filter.AccessFilter;
import biz.i20.data.database.filter.CurrentTimeFilter;
import biz.i20.data.database.filter.FilterContent;
import biz.i20.data.database.filter.FilterDate;
import biz.i20.data.database.filter.FilterEntityType;
import biz.i20.data.database.filter.FilterField;
import biz.i20.data.database.filter.FilterFieldExistence;
import biz.i20.data.database.filter.FilterMine;
import biz.i20.data.database.filter.FilterMySchedule;
import biz.i20.data.database.filter.FilterNone;
import biz.i20.data.database.filter.FilterNow;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.filter.FilterPrivate;
import biz.i20.data.database.filter.FilterRelationship;
import biz.i20.data.database.filter.KeyFilter;
import biz.i20.data.database.filter.ProgramFilter;
import biz.i20.data.database.filter.SubstringFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterFactory {
    public static final FilterFactory INSTANCE = new FilterFactory();

    private FilterFactory() {
    }

    // Default-argument entry point: bit 2 of the mask means the model was omitted.
    public static FilterObject byType$default(FilterFactory filterFactory, String type, FilterModel filterModel, int mask, Object marker) {
        if ((mask & 2) != 0) {
            filterModel = null;
        }
        // type has no mask bit and is passed as given; a null type is handled by byType, which
        // then returns FilterNone.
        return filterFactory.byType(type, filterModel);
    }

    public final FilterObject byModel(FilterModel filterModel) {
        Intrinsics.checkParameterIsNotNull(filterModel, "model");
        // The model must be non-null because its own type drives the mapping; a model whose type
        // is null or unknown yields a FilterNone wrapping that model.
        return byType(filterModel.getType(), filterModel);
    }

    // The callers' name for byModel.
    public final FilterObject create(FilterModel filterModel) {
        return byModel(filterModel);
    }

    public final FilterObject byTimeRange(Integer startTime, Integer endTime) {
        // Built with a null model, then given its bounds by key; either bound may be null, and no
        // order between startTime and endTime is checked.
        CurrentTimeFilter currentTimeFilter = new CurrentTimeFilter(null);
        currentTimeFilter.put("startTime", startTime);
        currentTimeFilter.put("endTime", endTime);
        return currentTimeFilter;
    }

    // Unknown or missing types fall back to FilterNone.
    public final FilterObject byType(String type, FilterModel filterModel) {
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (type != null) {
            // Matching is exact and case-sensitive: byType("Key", m) falls through to FilterNone,
            // while byType("key", m) gives a KeyFilter.
            switch (type) {
                case "filterEntityType":
                    return new FilterEntityType(filterModel);
                case "access":
                    return new AccessFilter(filterModel);
                case "filterCanIMeetWithUser":
                    // Three keys, filterCanIMeetWithUser, date_equal and filterCanIChatWithUser,
                    // all produce FilterDate, so a change to FilterDate affects all three.
                    return new FilterDate(filterModel);
                case "private":
                    return new FilterPrivate(filterModel);
                case "program":
                    return new ProgramFilter(filterModel);
                case "relationship":
                    return new FilterRelationship(filterModel);
                case "mySchedule":
                    return new FilterMySchedule(filterModel);
                case "key":
                    return new KeyFilter(filterModel);
                case "now":
                    return new FilterNow(filterModel);
                case "mine":
                    return new FilterMine(filterModel);
                case "field":
                    return new FilterField(filterModel);
                case "substring":
                    return new SubstringFilter(filterModel);
                case "date_equal":
                    return new FilterDate(filterModel);
                case "content":
                    return new FilterContent(filterModel);
                case "field_existence":
                    return new FilterFieldExistence(filterModel);
                case "current_time":
                    return new CurrentTimeFilter(filterModel);
                case "filterCanIChatWithUser":
                    return new FilterDate(filterModel);
                default:
                    break;
            }
        }
        // The model is still passed on, and is null when byType$default omitted it.
        return new FilterNone(filterModel);
    }
}
