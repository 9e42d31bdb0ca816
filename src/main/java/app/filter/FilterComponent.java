/*
 * Builds a filter screen: configured filters and their view-mode settings are matched, sorted and
 * turned into timeline or checkbox-style models, which become list items shown in a RecyclerView
 * through a FastAdapter. createView inflates the binding, takes the shared FilterState from the
 * input context, and only then runs init, because model building reads the binding's context and
 * the current filters. User edits flow back through listeners: range bar moves go to
 * timelineChanged and checkbox toggles go to itemCheckedChanged, and both write into FilterState
 * with addOrReplaceFilter. Apply notifies FilterState and goes back; Clear removes this
 * component's filters from it and rebuilds the list.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.R;
import app.binding.recycler.ModelItem;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.databinding.ComponentFilterBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import app.filter.viewmode.FilterViewModeBase;
import app.filter.viewmode.FilterSeparatorDelegate;
import app.filter.viewmode.FilterViewMode;
import app.filter.viewmode2.FilterBlockDelegate;
import app.filter.viewmode2.FilterBlockModel;
import app.filter.viewmode.checkboxes.FilterCheckboxesDelegate;
import app.filter.viewmode.checkboxes.FilterCheckboxesModelItems;
import app.filter.viewmode.list.ViewmodeListItem;
import app.filter.viewmode.list.ViewmodeListModel;
import app.filter.viewmode.timeline.TimelineModel;
import app.filter.viewmode.timeline.TimelineItem;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import app.entity.cache.FilterState;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.CurrentTimeFilter;
import biz.i20.data.database.filter.FilterObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.Pair;

public final class FilterComponent extends CollectionComponent {

    /**
     * Set in createView; createFilterTimeLineModel reads its context, so it must exist before init
     * runs.
     */
    private ComponentFilterBinding binding;
    private final ItemAdapter<ModelItem<?, ?>> contentAdapter =
            new ItemAdapter<ModelItem<?, ?>>();
    /**
     * The adapter attached to the RecyclerView; items are replaced through contentAdapter, which
     * it wraps.
     */
    private final FastAdapter<ModelItem<?, ?>> adapter = FastAdapter.Companion.with(contentAdapter);
    /**
     * Shared filter state from the input context: listeners write into it, and Apply and Clear
     * notify it.
     */
    private FilterState filterManager;
    /**
     * The manager's filter list captured in createView; init reads it to restore earlier
     * selections and ranges.
     */
    private List<FilterObject> currentFilters;

    public FilterComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /**
     * Rebuilds every list item from the configured filters, the view-mode entities and the earlier
     * selections, then replaces the adapter contents in one set call.
     */
    private void init() {
        ViewComponentObject vco = getViewComponentObject();
        final List<FilterObject> filters = new ArrayList<>();
        for (FilterObject filter : vco.getFilters()) {
            // Works on copies, because itemCheckedChanged may later clear and edit the identifiers
            // of these filter objects.
            filters.add(filter.copy());
        }
        final List<EntityObject> viewModes = vco.getFilterViewmodes();
        final List<FilterObject> contextFilters = new ArrayList<>();
        for (FilterObject filterObject : currentFilters) {
            // Filters flagged IS_DELETE_FILTER hold an empty or default selection, so they are not
            // used to restore state.
            if (!filterObject.getBoolean("IS_DELETE_FILTER", false)) {
                contextFilters.add(filterObject);
            }
        }
        final List<ModelItem<?, ?>> list = modelsToItems(filtersToModels(filters, viewModes, contextFilters));
        contentAdapter.set(list);
    }

    /**
     * Builds a checkbox-style model (checkboxes, list or block, as vm says) from the entities the
     * filter generates, checking those whose ids appear in previousFilter's identifiers.
     */
    private FilterCheckboxesModel createFilterRelationshipModel(
            final FilterObject previousFilter,
            final FilterObject filter, String title, FilterViewMode vm
    ) {
        final Iterable<EntityObject> entities = filter.generate();
        // Maps entity id to entity, keeping generation order; with a duplicate id the later entity
        // wins.
        Map<Integer, EntityObject> currentEntities = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10)), 16));
        for (EntityObject entity : entities) {
            currentEntities.put(entity.getId(), entity);
        }
        final Iterable<Integer> identifiers = previousFilter != null ? previousFilter.getIdentifiers() : null;
        final List<EntityObject> selected = new ArrayList<>();
        if (identifiers != null) {
            for (Integer identifier : identifiers) {
                // Ids that the previous filter holds but that are no longer generated are dropped;
                // e.g. identifiers [3, 9] with generated ids [1, 3] preselect only entity 3.
                if (currentEntities.containsKey(identifier)) selected.add(currentEntities.get(identifier));
            }
        }
        List<FilterRelationshipContent> contents = new ArrayList<>();
        for (EntityObject relation : entities) {
            contents.add(new FilterRelationshipContent(relation, selected.contains(relation)));
        }

        // Adapts the item check callback into the Kotlin function type that FilterCheckboxesModel
        // expects; each toggle is forwarded with the unedited filter from this call.
        Function2<EntityObject, Boolean, Unit> listener = new Function2<EntityObject, Boolean, Unit>() {
            @Override
            public Unit invoke(EntityObject entityObject, Boolean aBoolean) {
                onItemChecked(entityObject, aBoolean);
                return Unit.INSTANCE;
            }

            public void onItemChecked(EntityObject entity, boolean isChecked) {
                itemCheckedChanged(filter, entity, isChecked);
            }
        };
        return new FilterCheckboxesModel(vm, title, contents, listener);
    }

    /**
     * Builds the range bar model: bounds and step come from the configured filter, while the pin
     * positions come from the earlier context filter when there is one, otherwise from the
     * configured filter.
     */
    private TimelineModel createFilterTimeLineModel(
            final FilterObject previousFilter,
            final FilterObject filter,
            String title
    ) {
        final FilterObject source = previousFilter != null ? previousFilter : filter;
        // Labels are shown as the value followed by the short hour string, through TitleAppender.
        final String timeSuffix = BindingContextKt.getContext(binding).getResources().getString(R.string.short_hour);
        Integer leftPinValue = source.getIntOrZero("left_pin_value");

        // A stored pin value of zero or less counts as unset and falls back to
        // left_pin_value_visible; e.g. left_pin_value 0 and left_pin_value_visible 8 place the
        // left pin at 8.
        if (!(leftPinValue > 0)) leftPinValue = null;
        int leftPinValueVisible = leftPinValue != null ? leftPinValue : source.getIntOrZero("left_pin_value_visible");
        Integer rightPinValue = source.getIntOrZero("right_pin_value");
        if (!(rightPinValue > 0)) rightPinValue = null;
        int rightPinValueVisible = rightPinValue != null ? rightPinValue : source.getIntOrZero("right_pin_value_visible");

        return new TimelineModel(
                FilterViewMode.TIMELINE,
                title,
                new TitleAppender(timeSuffix),
                new ZalveroRangeBar.RangeBarListener() {
                    @Override
                    public void onRangeBarEvent(ZalveroRangeBar zalveroRangeBar, ZalveroRangeBar.RangeBarEvent event) {
                        // Uses the configured filter, not the context one, so the default range
                        // check in timelineChanged compares against the configured start and end.
                        timelineChanged(filter, event);
                    }
                },
                filter.getIntOrZero("startTime"),
                filter.getIntOrZero("endTime"),
                leftPinValueVisible,
                rightPinValueVisible,
                filter.getIntOrZero("timeStep")
        );
    }

    /**
     * Builds the two-part key [entityType or else relType, relType or else entityType], with ""
     * when both are missing; e.g. entityType "room" and no relType give ["room", "room"].
     */
    private List<Object> createRelationshipParameterList(SettingsBase<?, ?> data) {
        return kotlin.collections.CollectionsKt.<Object>listOf(
                data.getStringOrNull("entityType") != null ?
                        data.getStringOrNull("entityType") : (
                        data.getStringOrNull("relType") != null ? data.getStringOrNull("relType") : "")
                ,
                data.getStringOrNull("relType") != null ?
                        data.getStringOrNull("relType") : (
                        data.getStringOrNull("entityType") != null ? data.getStringOrNull("entityType") : ""));
    }

    /**
     * Key used to match a filter with its view-mode entity and with its earlier context filter;
     * unknown types return null, so they match nothing and are left out of viewModesByParams.
     */
    private List<Object> getParamsByTypeAndValue(String type, SettingsBase<?, ?> value) {
        switch (type) {
            case "current_time":
                // Every current_time entry gets the same empty key, so only one current_time view
                // mode can be kept; the last one wins.
                return Collections.emptyList();
            case "relationship":
                return createRelationshipParameterList(value);
            case "filterEntityType":
                // A missing entityType gives an empty list rather than a list holding null.
                return kotlin.collections.CollectionsKt.<Object>listOfNotNull(value.getStringOrNull("entityType"));
        }
        return null;
    }

    /**
     * Pairs each configured filter with its view-mode entity and its earlier context filter, sorts
     * the filters by where their view mode appears in filterViewModes, and builds one model per
     * filter.
     */
    private List<FilterViewModeBase> filtersToModels(
            final List<FilterObject> filters,
            final List<EntityObject> filterViewModes,
            final List<FilterObject> contextFilters
    ) {
        Map<String, List<EntityObject>> viewModesByType = new LinkedHashMap<>();
        for (EntityObject entityObject : filterViewModes) {
            // Groups view modes by filterType; a missing filterType gives the empty-string group,
            // which matches no known type and is dropped below.
            String entityType = entityObject.getStringOrEmpty("filterType");
            List<EntityObject> entityObjects = viewModesByType.get(entityType);
            if (entityObjects == null) {
                entityObjects = new ArrayList<>();
                viewModesByType.put(entityType, entityObjects);
            }
            entityObjects.add(entityObject);
        }
        // Index of each view-mode entity in the configured order, used by ViewModeComparator;
        // equal entities keep the last index.
        Map<EntityObject, Integer> positions = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(kotlin.collections.CollectionsKt.withIndex(filterViewModes), 10)), 16));
        for (IndexedValue<EntityObject> next : kotlin.collections.CollectionsKt.withIndex(filterViewModes)) {
            Pair<EntityObject, Integer> indexPair = new Pair<>(next.getValue(), next.getIndex());
            positions.put(indexPair.getFirst(), indexPair.getSecond());
        }
        // filter -> viewModel
        Map<String, Map<List<Object>, EntityObject>> viewModesByParams = new LinkedHashMap<>();
        for (Map.Entry<String, List<EntityObject>> next : viewModesByType.entrySet()) {
            String key = next.getKey();
            List<EntityObject> groups = next.getValue();
            for (EntityObject value : groups) {
                List<Object> params = getParamsByTypeAndValue(key, value);
                if (params != null) {
                    Map<List<Object>, EntityObject> entityObjectMap = viewModesByParams.get(key);
                    if (entityObjectMap == null) {
                        entityObjectMap = new LinkedHashMap<>();
                        viewModesByParams.put(key, entityObjectMap);
                    }
                    // Within one type, a later view mode with the same key replaces an earlier
                    // one.
                    entityObjectMap.put(params, value);
                }
            }
        }

        Map<List<Object>, FilterObject> contextFiltersByParams = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contextFilters, 10)), 16));
        for (FilterObject filterObject : contextFilters) {
            // Keyed only by params, not by name; unknown filter names store under a null key,
            // which the lookup below never uses because it skips null params.
            contextFiltersByParams.put(getParamsByTypeAndValue(filterObject.getName(), filterObject), filterObject);
        }

        List<Pair<FilterObject, List<Object>>> sorted = new ArrayList<>();
        for (FilterObject filter : filters) {
            sorted.add(new Pair<>(filter, getParamsByTypeAndValue(filter.getName(), filter)));
        }
        // Sorted on a copy, in ascending view-mode index; filters with no matching view mode have
        // a null index and sort first.
        sorted = kotlin.collections.CollectionsKt.sortedWith(sorted, new ViewModeComparator<Pair<FilterObject, List<Object>>>(viewModesByParams, positions));

        List<FilterViewModeBase> models = new ArrayList<>();
        for (Pair<FilterObject, List<Object>> pair : sorted) {
            FilterObject filterObject = pair.getFirst();
            List<Object> params = pair.getSecond();
            Map<List<Object>, EntityObject> entityObjectMap = viewModesByParams.get(filterObject.getName());
            EntityObject viewModel = entityObjectMap != null ? entityObjectMap.get(params) : null;
            FilterViewMode viewMode = FilterViewMode.Companion.fromString(
                    viewModel != null ? viewModel.getStringOrEmpty("viewMode") : null);
            if (viewMode == null) {
                viewMode = FilterViewMode.CHECKBOXES;
            }

            FilterViewModeBase model;
            // A null title means modelsToItems adds no subtitle row for this model.
            String title = viewModel != null ? viewModel.getStringOrEmpty("name") : null;
            FilterObject contextFilter = params != null ? contextFiltersByParams.get(params) : null;
            switch (viewMode) {
                case TIMELINE: {
                    model = createFilterTimeLineModel(contextFilter, filterObject, title);
                    break;
                }
                default: {
                    model = createFilterRelationshipModel(contextFilter, filterObject, title, viewMode);
                    break;
                }

            }
            models.add(model);
        }
        return models;
    }

    /**
     * Stores a fresh current-time filter holding the dragged range as both the time bounds and the
     * pin values, replacing any earlier one in FilterState.
     */
    private void timelineChanged(FilterObject filter, ZalveroRangeBar.RangeBarEvent event) {
        CurrentTimeFilter currentTimeFilter = new CurrentTimeFilter();
        currentTimeFilter.setValue("startTime", event.getLeftValue());
        currentTimeFilter.setValue("endTime", event.getRightValue());
        currentTimeFilter.setValue("left_pin_value", event.getLeftValue());
        currentTimeFilter.setValue("right_pin_value", event.getRightValue());
        // Marked for deletion when the range is back at the configured bounds; e.g. configured 0
        // to 24 and a drag ending at 0 and 24 gives true.
        currentTimeFilter.put("IS_DELETE_FILTER", (filter.getIntOrZero("startTime") == event.getLeftValue() && filter.getIntOrZero("endTime") == event.getRightValue()));
        filterManager.addOrReplaceFilter(currentTimeFilter);
    }

    /**
     * Toggles one entity id in the selection of the filter FilterState already holds, or of this
     * component's filter copy when none matches, and writes the result back.
     */
    private void itemCheckedChanged(FilterObject filter, EntityObject entity, boolean checked) {
        FilterObject matching = null;
        for (FilterObject s : filterManager.getFilters()) {
            if (filter.isSameFilter(s)) {
                matching = s;
                break;
            }
        }
        final FilterObject f = matching != null ? matching : filter;
        // A filter not yet in FilterState starts from an empty selection instead of its configured
        // identifiers.
        if (matching == null) f.getIdentifiers().clear();

        Integer contains = null;
        for (Iterator<Integer> iterator = f.getIdentifiers().iterator(); iterator.hasNext(); ) {
            Integer element = iterator.next();
            boolean t = element == entity.getId();
            if (t) {
                contains = element;
                break;
            }
        }

        // A checked id not yet present is added; an id already present is removed.
        if (checked && contains == null) {
            f.getIdentifiers().add(entity.getId());
        } else if (contains != null) {
            // Passes a boxed Integer so removal is by value.
            f.getIdentifiers().remove(Integer.valueOf(entity.getId()));
        }

        // An empty selection marks the filter for deletion, so init will not restore it and it
        // carries no selected ids.
        f.put("IS_DELETE_FILTER", f.getIdentifiers().isEmpty());


        filterManager.addOrReplaceFilter(f);
    }

    /**
     * Turns models into list rows: for each model an optional subtitle, the view item and a
     * separator, with the final trailing separator dropped.
     */
    private List<ModelItem<?, ?>> modelsToItems(List<FilterViewModeBase> filterModels) {
        List<ModelItem<?, ?>> list = new ArrayList<>();
        for (FilterViewModeBase model : filterModels) {
            ModelItem<?, ?> item = null;
            if (model instanceof TimelineModel) {
                item = new TimelineItem((TimelineModel) model);

            } else if (model instanceof FilterCheckboxesModel) {
                // A checkbox model whose view mode is not CHECKBOXES, LIST or BLOCK gets no item,
                // and the whole group, title included, is skipped.
                switch (model.getViewMode()) {
                    case CHECKBOXES:
                        item = new FilterCheckboxesDelegate(new FilterCheckboxesModelItems((FilterCheckboxesModel) model));
                        break;
                    case LIST:
                        item = new ViewmodeListItem(this, new ViewmodeListModel(getCurrentActivity(), (FilterCheckboxesModel) model));
                        break;
                    case BLOCK:
                        item = new FilterBlockDelegate(new FilterBlockModel((FilterCheckboxesModel) model));
                        break;
                }
            }

            List<ModelItem<?, ?>> viewModels = item != null ? kotlin.collections.CollectionsKt.<ModelItem<?, ?>>listOfNotNull(
                    model.getTitle() != null ? new FilterSubtitleDelegate(new FilterTitleVm(model.getTitle())) : null,
                    item,
                    new FilterSeparatorDelegate()
            ) : Collections.<ModelItem<?, ?>>emptyList();

            kotlin.collections.CollectionsKt.addAll(list, viewModels);

        }
        ModelItem<?, ?> last = kotlin.collections.CollectionsKt.lastOrNull(list);
        // Drops only the trailing separator; e.g. two titled models give [title, A, separator,
        // title, B] instead of ending with a separator.
        if (last instanceof FilterSeparatorDelegate) {
            List<ModelItem<?, ?>> temp = kotlin.collections.CollectionsKt.toMutableList(list);
            temp.remove(last);
            list = temp;
        }
        return list;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a "filter" component description holding mutable list copies of the given
         * filters and view modes.
         */
        public ViewComponentObject build(final List<? extends FilterObject> filters, final List<EntityObject> viewModes) {
            ViewComponentObject viewComponentObject = new ViewComponentObject();
            viewComponentObject.setType("filter");
            viewComponentObject.setFilters(kotlin.collections.CollectionsKt.toMutableList(filters));
            viewComponentObject.setFilterViewmodes(kotlin.collections.CollectionsKt.toMutableList(viewModes));
            return viewComponentObject;
        }

    }

    public void onApplyClick() {
        // Notifies FilterState before leaving, so listeners see the edits already written by the
        // item and range callbacks.
        filterManager.notifyChanged();
        goBack();
    }

    /**
     * Removes from FilterState every filter matching one configured on this component, leaving
     * other filters in place, then rebuilds the rows and notifies.
     */
    public void onClearClick() {
        ViewComponentObject vco = getViewComponentObject();
        final List<FilterObject> toDelete = new ArrayList<>();
        for (final FilterObject curFilter : filterManager.getFilters()) {
            boolean exists = false;
            for (final FilterObject compareFilter : vco.getFilters()) {
                if (compareFilter.isSameFilter(curFilter)) {
                    exists = true;
                    break;
                }
            }
            if (exists) toDelete.add(curFilter);
        }

        // Deletion runs in a second loop so the manager's collection is not changed while it is
        // being iterated.
        for (final FilterObject filterObject : toDelete) {
            filterManager.deleteFilter(filterObject);
        }
        // Rebuilds from currentFilters, the list captured in createView, so the rows show the
        // configured defaults again only as far as that list reflects the deletions.
        init();
        filterManager.notifyChanged();

    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), R.layout.component_filter, parent, false);
        binding.setItem(this);
        RecyclerView view = binding.list;
        view.setAdapter(adapter);
        // Must run before init: the models read filterManager and currentFilters, and their
        // listeners write to filterManager.
        filterManager = fetchInputContext().getFilters();
        currentFilters = filterManager.getFilters();
        init();
        return binding.getRoot();
    }

}
