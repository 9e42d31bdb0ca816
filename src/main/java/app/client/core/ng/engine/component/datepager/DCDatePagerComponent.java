/*
 * Shows a horizontal pager of day tabs built from the dates found in entities. The entities come
 * from the component's own data, or from the input context's entity stream when
 * "useDataFromContent" is set. setDates expands those dates into a continuous day range and pads
 * it until the tabs cover the screen width. It flags the added days as dummy tabs and picks an
 * initial day through computeInitialDate. initTabs then pushes the tabs into the inflated binding,
 * so dates must exist before it runs; selecting a tab updates the month title, remembers the day
 * and replaces the date filter in the shared FilterState.
 */
package app.client.core.ng.engine.component.datepager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DimenIds;
import app.databinding.LayoutIds;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.client.core.databinding.ComponentDateTabsBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.engine.manager.TimeManager;
import app.theme.ThemeManager;
import app.entity.cache.FilterState;
import app.util.type.CollectionSpec;
import app.event.util.EventFilter;

import biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerVm;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.filter.FilterDate;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class DCDatePagerComponent extends CollectionComponent {
    /**
     * Day picked by the last setDates that found dates; findCurrentTab looks for it among the
     * tabs.
     */
    private LocalDate initialDate;
    /**
     * Last selected day, passed to computeInitialDate so a selection that is still among the new
     * dates survives a data refresh.
     */
    private LocalDate curDate;
    /**
     * Real and dummy tabs in display order; starts empty and is replaced only when setDates finds
     * at least one date.
     */
    private List<DatePagerVm> dateVms = CollectionsKt.emptyList();
    private ComponentDateTabsBinding binding;
    /**
     * Binding that already carries the select listener, so repeated initTabs calls on one binding
     * do not stack listeners.
     */
    private ComponentDateTabsBinding listenedBinding;
    private final ThemeManager tm = ThemeManager.Companion.getInstance();
    private final int activeTabTextColor = tm.getColor(ThemeManager.ColorKey.TINT_COLOR);
    /**
     * Capitalized standalone month name of the selected tab, read through the binding.
     */
    private final ObservableString month = new ObservableString();
    public static final DatePagerCompanion Companion = new DatePagerCompanion();
    
    public final ObservableString getMonth() {
        return month;
    }
    
    private final void initTabs() {
        // findCurrentTab needs at least one non-dummy tab in dateVms, since its final first()
        // throws on an empty list.
        DatePagerVm currentTab = findCurrentTab();
        DatePagerVm selectedTab = new DatePagerVm(currentTab.getLocalDate(), currentTab.isDummy());
        // A fresh binding from createView differs from listenedBinding and gets exactly one
        // listener; later calls with the same binding skip this block.
        if (listenedBinding != binding) {
            listenedBinding = binding;
            binding.dateTabs.addDateSelectListener(date -> {
                onDateSelect(date);
                return Unit.INSTANCE;
            });
        }
        binding.dateTabs.setDates(selectedTab, dateVms);
    }
    
    private final void onDateSelect(DatePagerVm date) {
        // "LLLL" is the standalone full month name in the device locale; capitalizing gives a
        // title-cased label even in languages that write month names in lower case.
        String monthName = new SimpleDateFormat("LLLL", Locale.getDefault()).format(date.getDate());
        month.set(StringsKt.capitalize(monthName));
        curDate = date.getLocalDate();
        // addOrReplaceFilter swaps any earlier date filter for this one, and notifyChanged then
        // lets consumers of the filter state react.
        FilterDate filter = FilterDate.Companion.fromDate(date.getLocalDate());
        FilterState filterState = fetchInputContext().getFilters();
        filterState.addOrReplaceFilter(filter);
        filterState.notifyChanged();
    }
    
    private final boolean isDataFromContent() {
        // A missing flag counts as false, meaning the component's own entities are used and dates
        // are set in the constructor.
        return getObj().getBoolean("useDataFromContent", false);
    }
    
    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_date_tabs, parent, false);
        binding.setComponent(this);
        binding.monthTitle.setTextColor(activeTabTextColor);
        // In content mode the tabs are built later by onDataFromContent, once entities arrive.
        if (!isDataFromContent()) {
            initTabs();
        }
        View view = binding.getRoot();
        return view;
    }
    
    // Dates missing from trueDates become intermediate tabs.
    private final List<DatePagerVm> getDateVmsBy(List<LocalDate> trueDates, List<LocalDate> allDates) {
        List<DatePagerVm> vms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allDates, 10));
        for (LocalDate date : allDates) {
            LocalDate trueDate = null;
            for (LocalDate candidate : trueDates) {
                // Dates match on getDayOfYear() and getYear() alone, not on equals().
                if (candidate.getYear() == date.getYear() && candidate.getDayOfYear() == date.getDayOfYear()) {
                    trueDate = candidate;
                    break;
                }
            }
            // E.g. trueDates [Mar 3, Mar 5] and allDates Mar 2 to Mar 6 give dummy Mar 2, real Mar
            // 3, dummy Mar 4, real Mar 5, dummy Mar 6.
            vms.add(trueDate == null ? new DatePagerVm(date, true) : new DatePagerVm(trueDate, false));
        }
        return vms;
    }
    
    private final void setDates(List<EntityObject> entities) {
        // An empty result leaves dateVms, initialDate and curDate as they were.
        List<LocalDate> trueDates = EventFilter.INSTANCE.expandAllDates(entities);
        if (!trueDates.isEmpty()) {
            List<LocalDate> allDates;
            if (trueDates.size() == 1) {
                // A mutable list is needed because appendDatesToVergesIfNeed inserts into it.
                allDates = CollectionsKt.mutableListOf(new LocalDate[]{CollectionsKt.first(trueDates)});
            } else {
                allDates = fillDatesWithIntermediateValues(trueDates);
            }
            appendDatesToVergesIfNeed(allDates);
            dateVms = getDateVmsBy(trueDates, allDates);
            // Both fields get the same day, with the previous curDate offered as the stored
            // choice.
            curDate = initialDate = Companion.computeInitialDate(getObj(), trueDates, curDate);
        }
    }
    
    private final List<LocalDate> fillDatesWithIntermediateValues(List<LocalDate> dates) {
        // Only the first and last entries bound the range; entries in between add nothing, since
        // every day between them is generated.
        if (dates.size() >= 2) {
            List<LocalDate> filledDates = new ArrayList<>();
            LocalDate curDate = CollectionsKt.first(dates);
            LocalDate lastDate = CollectionsKt.last(dates);
            // E.g. [Mar 3, Mar 9] yields the seven days Mar 3 to Mar 9; if the first date is not
            // before the last, only the first is returned.
            while (true) {
                filledDates.add(curDate);
                if (!curDate.isBefore(lastDate)) {
                    return filledDates;
                }
                curDate = curDate.plusDays(1L);
            }
        }
        // Lists with fewer than two entries come back as a mutable copy.
        return CollectionsKt.toMutableList((Collection<LocalDate>) dates);
    }
    
    // Pads the dates until they fill the screen: odd steps prepend the day before
    // the first date, even steps append the day after the last one.
    private final void appendDatesToVergesIfNeed(List<LocalDate> dates) {
        // The list must be non-empty and mutable, since first() and last() are read and entries
        // are inserted.
        int size = dates.size();
        int minTabs = countMinDateTabsForScreen();
        if (size < minTabs) {
            // E.g. 3 dates and a minimum of 6 tabs give steps 0, 1, 2: append, prepend, append, so
            // two days go after the range and one before.
            Iterator iterator = RangesKt.until(0, minTabs - size).iterator();
            while (iterator.hasNext()) {
                if (((IntIterator) iterator).nextInt() % 2 == 1) {
                    LocalDate newFirstDate = CollectionsKt.first(dates).minusDays(1L);
                    dates.add(0, newFirstDate);
                    continue;
                }
                LocalDate newLastDate = CollectionsKt.last(dates).plusDays(1L);
                dates.add(newLastDate);
            }
        }
    }
    
    private final int computeWidthOfTabs(int tabsAmount) {
        int tabWidth = getTabWidth();
        // Zero tabs give zero width; otherwise the width grows linearly, e.g. 3 tabs of 200 px
        // give 600 px.
        return tabsAmount != 0 ? tabsAmount * tabWidth : 0;
    }
    
    private final int getTabWidth() {
        return getContext().getResources().getDimensionPixelSize(DimenIds.date_pager_tab_width);
    }
    
    private final DatePagerVm findCurrentTab() {
        // Only real tabs count for the fallback and for the two-tab test below.
        List<DatePagerVm> trueTabs = new ArrayList<>();
        for (DatePagerVm vm : dateVms) {
            if (!vm.isDummy()) {
                trueTabs.add(vm);
            }
        }
        DatePagerVm currentTab;
        // With at least two real tabs and a known initialDate, the match is searched over all
        // tabs, dummy ones included, by year and day of year.
        if (trueTabs.size() >= 2 && initialDate != null) {
            currentTab = null;
            for (DatePagerVm vm : dateVms) {
                if (vm.getLocalDate().getYear() == initialDate.getYear() && vm.getLocalDate().getDayOfYear() == initialDate.getDayOfYear()) {
                    currentTab = vm;
                    break;
                }
            }
        } else {
            currentTab = CollectionsKt.firstOrNull(trueTabs);
        }
        // When no tab matched initialDate, the first real tab is used.
        return currentTab == null ? CollectionsKt.first(trueTabs) : currentTab;
    }
    
    // Smallest number of tabs whose total width reaches the screen width.
    private final int countMinDateTabsForScreen() {
        int screenWidth = CommonUtils.getScreenSize(getContext()).x;
        int tabsAmount;
        // E.g. a 1080 px screen with 200 px tabs stops at 6, since 5 tabs give 1000 px and 6 give
        // 1200 px.
        for (tabsAmount = 0; computeWidthOfTabs(tabsAmount) < screenWidth; tabsAmount++) {}
        return tabsAmount;
    }
    
    private final List<EntityObject> getDataFromComponent() {
        List<EntityObject> entities = fetchInputContext().getEntities();
        // An empty content list falls back to the block's own entities.
        return entities.isEmpty() ? getViewComponentObject().getEntities() : entities;
    }
    
    @Override
    protected CollectionModelFlowI howToFlow() {
        SimpleGenerator dataSource;
        SimpleCollectionModelFlow.Companion companion;
        // bit mask of the arguments left at their default values
        int defaultsMask;
        if (isDataFromContent()) {
            dataSource = new SimpleGenerator() {
                @Override
                public Observable<List<EntityObject>> generate(Unit params) {
                    // The flow's data comes from the input context's entity subject instead of a
                    // default source.
                    return DCDatePagerComponent.this.fetchInputContext().getEntitiesSubject();
                }
            };
            companion = SimpleCollectionModelFlow.Companion;
            // The data source argument is supplied here, so every other bit (58) is marked as
            // defaulted.
            defaultsMask = 58;
        } else {
            companion = SimpleCollectionModelFlow.Companion;
            dataSource = null;
            // All bits (62) leave the data source and the other arguments at their defaults.
            defaultsMask = 62;
        }
        // The two masks differ only in the value 4 (bit 2), the position of the data source as the
        // third argument; bit 0 stays clear because this component is always passed.
        return SimpleCollectionModelFlow.Companion.create$default(companion, this, null, dataSource, null, null, null, defaultsMask, null);
    }
    
    @Override
    public void onDataFromContent(List<EntityObject> entities) {
        super.onDataFromContent(entities);
        // A non-empty delivery is used as is; only an empty one triggers the fallbacks below.
        if (entities.isEmpty()) {
            entities = getDataFromComponent();
            boolean hasDates = false;
            for (EntityObject entity : entities) {
                if (entity.has("date") || entity.has("dateStart")) {
                    hasDates = true;
                    break;
                }
            }
            // without any date fall back to a single entity starting now
            if (!hasDates) {
                EntityObject entity = new EntityObject(null, 1, null);
                entity.put("dateStart", Long.valueOf(TimeManager.currentTime()));
                entities = CollectionsKt.listOf(entity);
            }
        }
        // setDates runs before initTabs so the tabs reflect this delivery; initTabs uses binding,
        // so createView must already have run.
        setDates(entities);
        initTabs();
    }
    
    public DCDatePagerComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // In static mode the dates are set here so createView can build tabs right away.
        if (!isDataFromContent()) {
            setDates(getDataFromComponent());
        }
    }
    
    public static final class DatePagerCompanion {
        
        public final LocalDate computeInitialDate(ComponentObject<?, ?> viewObj, List<LocalDate> sortedDates, LocalDate initialDateFromStorage) {
            // contains uses equals, so a stored day is returned unchanged whenever it still
            // appears among the dates.
            if (initialDateFromStorage == null || !sortedDates.contains(initialDateFromStorage)) {
                // Otherwise the target is the view object's "date" value, or today when that is
                // missing.
                LocalDateTime dateTime = viewObj.getDateTime("date");
                LocalDate startDateDesirable;
                if (dateTime == null || (startDateDesirable = dateTime.toLocalDate()) == null) {
                    startDateDesirable = LocalDate.now();
                }
                LocalDate result = null;
                for (LocalDate date : sortedDates) {
                    if (startDateDesirable.equals(date)) {
                        result = date;
                        break;
                    }
                }
                // every date lies before the desired one: take the last
                if (result == null) {
                    result = CollectionsKt.lastOrNull(sortedDates);
                    if (result == null || !(result.compareTo(startDateDesirable) < 0)) {
                        result = null;
                    }
                }
                // every date lies after the desired one: take the first
                if (result == null) {
                    result = CollectionsKt.firstOrNull(sortedDates);
                    if (result == null || !(result.compareTo(startDateDesirable) > 0)) {
                        result = null;
                    }
                }
                // otherwise the nearest later date
                if (result == null) {
                    // E.g. dates [Mar 3, Mar 5, Mar 9] and target Mar 6: no exact match, Mar 9 is
                    // not earlier and Mar 3 is not later than Mar 6, so the later dates [Mar 9]
                    // give Mar 9.
                    List<LocalDate> laterDates = new ArrayList<>();
                    for (LocalDate date : sortedDates) {
                        if (date.compareTo(startDateDesirable) > 0) {
                            laterDates.add(date);
                        }
                    }
                    Iterator<LocalDate> iterator = laterDates.iterator();
                    LocalDate nearest = null;
                    if (iterator.hasNext()) {
                        nearest = iterator.next();
                        // Distance is measured in days across years.
                        int minDistance = (int) Math.abs(nearest.toEpochDay() - startDateDesirable.toEpochDay());
                        while (iterator.hasNext()) {
                            LocalDate date = iterator.next();
                            int distance = (int) Math.abs(date.toEpochDay() - startDateDesirable.toEpochDay());
                            if (minDistance > distance) {
                                nearest = date;
                                minDistance = distance;
                            }
                        }
                    }
                    result = nearest;
                }
                LocalDate initialDate;
                if (result != null) {
                    initialDate = result;
                } else {
                    // then the nearest earlier date
                    List<LocalDate> earlierDates = new ArrayList<>();
                    for (LocalDate date : sortedDates) {
                        if (date.compareTo(startDateDesirable) < 0) {
                            earlierDates.add(date);
                        }
                    }
                    Iterator<LocalDate> iterator = earlierDates.iterator();
                    LocalDate nearest = null;
                    if (iterator.hasNext()) {
                        nearest = iterator.next();
                        // Distance here is taken from the day of year, unlike the epoch-day
                        // distance used for later dates.
                        int minDistance = Math.abs(nearest.getDayOfYear() - startDateDesirable.getDayOfYear());
                        while (iterator.hasNext()) {
                            LocalDate date = iterator.next();
                            int distance = Math.abs(date.getDayOfYear() - startDateDesirable.getDayOfYear());
                            if (minDistance > distance) {
                                nearest = date;
                                minDistance = distance;
                            }
                        }
                    }
                    initialDate = nearest;
                }
                if (initialDate != null) {
                    return initialDate;
                }
                // With no candidate at all, the first date is used, or null for an empty list.
                return CollectionsKt.firstOrNull(sortedDates);
            }
            return initialDateFromStorage;
        }
        
        /**
         * The private constructor leaves the Companion field as the single instance.
         */
        private DatePagerCompanion() {
            super();
        }
    }
}
