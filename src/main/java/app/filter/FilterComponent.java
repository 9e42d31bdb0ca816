package app.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.base.listcomponent.BaseItem;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.databinding.ComponentFilterBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import biz.i20.campuzcore.ng.engine.component.filter.viewmode.FilterModel;
import app.filter.viewmode.FilterSeparatorDelegate;
import biz.i20.campuzcore.ng.engine.component.filter.viewmode.FilterViewmode;
import app.filter.viewmode2.FilterBlockDelegate;
import app.filter.viewmode2.FilterBlockModel;
import app.filter.viewmode.checkboxes.FilterCheckboxesDelegate;
import app.filter.viewmode.checkboxes.FilterCheckboxesModelItems;
import app.filter.viewmode.list.ViewmodeListItem;
import app.filter.viewmode.list.ViewmodeListModel;
import biz.i20.campuzcore.ng.engine.component.filter.viewmode.timeline.FilterTimelineModel;
import app.filter.viewmode.timeline.TimelineItem;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import biz.i20.data.base.util.FilterManager;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.CurrentTimeFilter;
import biz.i20.data.database.filter.DCFilterObject;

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

    private ComponentFilterBinding binding;
    private final ItemAdapter<BaseItem<?, ?>> contentAdapter =
            new ItemAdapter<BaseItem<?, ?>>();
    private final FastAdapter<BaseItem<?, ?>> adapter = FastAdapter.Companion.with(contentAdapter);
    private FilterManager filterManager;
    private List<DCFilterObject> currentFilters;

    public FilterComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    private void init() {
        ViewComponentObject vco = getViewComponentObject();
        final List<DCFilterObject> filters = new ArrayList<>();
        for (DCFilterObject filter : vco.getFilters()) {
            filters.add(filter.copy());
        }
        final List<EntityObject> viewModes = vco.getFilterViewmodes();
        final List<DCFilterObject> contextFilters = new ArrayList<>();
        for (DCFilterObject filterObject : currentFilters) {
            if (!filterObject.getBoolean("IS_DELETE_FILTER", false)) {
                contextFilters.add(filterObject);
            }
        }
        final List<BaseItem<?, ?>> list = modelsToItems(filtersToModels(filters, viewModes, contextFilters));
        contentAdapter.set(list);
    }

    private FilterRelationshipModel createFilterRelationshipModel(
            final DCFilterObject previousFilter,
            final DCFilterObject filter, String title, FilterViewmode vm
    ) {
        final Iterable<EntityObject> entities = filter.generate();
        Map<Integer, EntityObject> currentEntities = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10)), 16));
        for (EntityObject entity : entities) {
            currentEntities.put(entity.getId(), entity);
        }
        final Iterable<Integer> identifiers = previousFilter != null ? previousFilter.getIdentifiers() : null;
        final List<EntityObject> selected = new ArrayList<>();
        if (identifiers != null) {
            for (Integer identifier : identifiers) {
                if (currentEntities.containsKey(identifier)) selected.add(currentEntities.get(identifier));
            }
        }
        List<FilterRelationshipContent> contents = new ArrayList<>();
        for (EntityObject relation : entities) {
            contents.add(new FilterRelationshipContent(relation, selected.contains(relation)));
        }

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
        return new FilterRelationshipModel(vm, title, contents, listener);
    }

    private FilterTimelineModel createFilterTimeLineModel(
            final DCFilterObject previousFilter,
            final DCFilterObject filter,
            String title
    ) {
        final DCFilterObject source = previousFilter != null ? previousFilter : filter;
        final String timeSuffix = BindingContextKt.getContext(binding).getResources().getString(R.string.short_hour);
        Integer leftPinValue = source.getIntOrZero("left_pin_value");

        if (!(leftPinValue > 0)) leftPinValue = null;
        int leftPinValueVisible = leftPinValue != null ? leftPinValue : source.getIntOrZero("left_pin_value_visible");
        Integer rightPinValue = source.getIntOrZero("right_pin_value");
        if (!(rightPinValue > 0)) rightPinValue = null;
        int rightPinValueVisible = rightPinValue != null ? rightPinValue : source.getIntOrZero("right_pin_value_visible");

        return new FilterTimelineModel(
                FilterViewmode.TIMELINE,
                title,
                new TitleAppender(timeSuffix),
                new ZalveroRangeBar.RangeBarListener() {
                    @Override
                    public void onRangeBarEvent(ZalveroRangeBar zalveroRangeBar, ZalveroRangeBar.RangeBarEvent event) {
                        timelineChanged(filter, event);
                    }
                },
                filter.getIntOrZero("timeStep"),
                filter.getIntOrZero("startTime"),
                filter.getIntOrZero("endTime"),
                leftPinValueVisible,
                rightPinValueVisible
        );
    }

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

    private List<Object> getParamsByTypeAndValue(String type, SettingsBase<?, ?> value) {
        switch (type) {
            case "current_time":
                return Collections.emptyList();
            case "relationship":
                return createRelationshipParameterList(value);
            case "filterEntityType":
                return kotlin.collections.CollectionsKt.<Object>listOfNotNull(value.getStringOrNull("entityType"));
        }
        return null;
    }

    private List<FilterModel> filtersToModels(
            final List<DCFilterObject> filters,
            final List<EntityObject> filterViewModes,
            final List<DCFilterObject> contextFilters
    ) {
        Map<String, List<EntityObject>> viewModesByType = new LinkedHashMap<>();
        for (EntityObject entityObject : filterViewModes) {
            String entityType = entityObject.getStringOrEmpty("filterType");
            List<EntityObject> entityObjects = viewModesByType.get(entityType);
            if (entityObjects == null) {
                entityObjects = new ArrayList<>();
                viewModesByType.put(entityType, entityObjects);
            }
            entityObjects.add(entityObject);
        }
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
                    entityObjectMap.put(params, value);
                }
            }
        }

        Map<List<Object>, DCFilterObject> contextFiltersByParams = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contextFilters, 10)), 16));
        for (DCFilterObject filterObject : contextFilters) {
            contextFiltersByParams.put(getParamsByTypeAndValue(filterObject.getName(), filterObject), filterObject);
        }

        List<Pair<DCFilterObject, List<Object>>> sorted = new ArrayList<>();
        for (DCFilterObject filter : filters) {
            sorted.add(new Pair<>(filter, getParamsByTypeAndValue(filter.getName(), filter)));
        }
        sorted = kotlin.collections.CollectionsKt.sortedWith(sorted, new ViewModeComparator<Pair<DCFilterObject, List<Object>>>(viewModesByParams, positions));

        List<FilterModel> models = new ArrayList<>();
        for (Pair<DCFilterObject, List<Object>> pair : sorted) {
            DCFilterObject filterObject = pair.getFirst();
            List<Object> params = pair.getSecond();
            Map<List<Object>, EntityObject> entityObjectMap = viewModesByParams.get(filterObject.getName());
            EntityObject viewModel = entityObjectMap != null ? entityObjectMap.get(params) : null;
            FilterViewmode viewMode = FilterViewmode.Companion.fromString(
                    viewModel != null ? viewModel.getStringOrEmpty("viewMode") : null);
            if (viewMode == null) {
                viewMode = FilterViewmode.CHECKBOXES;
            }

            FilterModel model;
            String title = viewModel != null ? viewModel.getStringOrEmpty("name") : null;
            DCFilterObject contextFilter = params != null ? contextFiltersByParams.get(params) : null;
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

    private void timelineChanged(DCFilterObject filter, ZalveroRangeBar.RangeBarEvent event) {
        CurrentTimeFilter currentTimeFilter = new CurrentTimeFilter();
        currentTimeFilter.setValue("startTime", event.getLeftValue());
        currentTimeFilter.setValue("endTime", event.getRightValue());
        currentTimeFilter.setValue("left_pin_value", event.getLeftValue());
        currentTimeFilter.setValue("right_pin_value", event.getRightValue());
        currentTimeFilter.put("IS_DELETE_FILTER", (filter.getIntOrZero("startTime") == event.getLeftValue() && filter.getIntOrZero("endTime") == event.getRightValue()));
        filterManager.addOrReplaceFilter(currentTimeFilter);
    }

    private void itemCheckedChanged(DCFilterObject filter, EntityObject entity, boolean checked) {
        DCFilterObject matching = null;
        for (DCFilterObject s : filterManager.getFilters()) {
            if (filter.isSameFilter(s)) {
                matching = s;
                break;
            }
        }
        final DCFilterObject f = matching != null ? matching : filter;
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

        if (checked && contains == null) {
            f.getIdentifiers().add(entity.getId());
        } else if (contains != null) {
            f.getIdentifiers().remove(Integer.valueOf(entity.getId()));
        }

        f.put("IS_DELETE_FILTER", f.getIdentifiers().isEmpty());


        filterManager.addOrReplaceFilter(f);
    }

    private List<BaseItem<?, ?>> modelsToItems(List<FilterModel> filterModels) {
        List<BaseItem<?, ?>> list = new ArrayList<>();
        for (FilterModel model : filterModels) {
            BaseItem<?, ?> item = null;
            if (model instanceof FilterTimelineModel) {
                item = new TimelineItem((FilterTimelineModel) model);

            } else if (model instanceof FilterRelationshipModel) {
                switch (model.getViewMode()) {
                    case CHECKBOXES:
                        item = new FilterCheckboxesDelegate(new FilterCheckboxesModelItems((FilterRelationshipModel) model));
                        break;
                    case LIST:
                        item = new ViewmodeListItem(this, new ViewmodeListModel(getCurrentActivity3(), (FilterRelationshipModel) model));
                        break;
                    case BLOCK:
                        item = new FilterBlockDelegate(new FilterBlockModel((FilterRelationshipModel) model));
                        break;
                }
            }

            List<BaseItem<?, ?>> viewModels = item != null ? kotlin.collections.CollectionsKt.<BaseItem<?, ?>>listOfNotNull(
                    model.getTitle() != null ? new FilterSubtitleDelegate(new FilterTitleVm(model.getTitle())) : null,
                    item,
                    new FilterSeparatorDelegate()
            ) : Collections.<BaseItem<?, ?>>emptyList();

            kotlin.collections.CollectionsKt.addAll(list, viewModels);

        }
        BaseItem<?, ?> last = kotlin.collections.CollectionsKt.lastOrNull(list);
        if (last instanceof FilterSeparatorDelegate) {
            List<BaseItem<?, ?>> temp = kotlin.collections.CollectionsKt.toMutableList(list);
            temp.remove(last);
            list = temp;
        }
        return list;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ViewComponentObject build(final List<? extends DCFilterObject> filters, final List<EntityObject> viewModes) {
            ViewComponentObject viewComponentObject = new ViewComponentObject();
            viewComponentObject.setType("filter");
            viewComponentObject.setFilters(kotlin.collections.CollectionsKt.toMutableList(filters));
            viewComponentObject.setFilterViewmodes(kotlin.collections.CollectionsKt.toMutableList(viewModes));
            return viewComponentObject;
        }

    }

    public void onApplyClick() {
        filterManager.notifyChanged();
        goBack();
    }

    public void onClearClick() {
        ViewComponentObject vco = getViewComponentObject();
        final List<DCFilterObject> toDelete = new ArrayList<>();
        for (final DCFilterObject curFilter : filterManager.getFilters()) {
            boolean exists = false;
            for (final DCFilterObject compareFilter : vco.getFilters()) {
                if (compareFilter.isSameFilter(curFilter)) {
                    exists = true;
                    break;
                }
            }
            if (exists) toDelete.add(curFilter);
        }

        for (final DCFilterObject filterObject : toDelete) {
            filterManager.deleteFilter(filterObject);
        }
        init();
        filterManager.notifyChanged();

    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), R.layout.component_filter, parent, false);
        binding.setItem(this);
        RecyclerView view = binding.list;
        view.setAdapter(adapter);
        filterManager = fetchInputContext().getFilterManager();
        currentFilters = filterManager.getFilters();
        init();
        return binding.getRoot();
    }

}
