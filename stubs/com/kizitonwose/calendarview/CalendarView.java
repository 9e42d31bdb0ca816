// Stand-in for com.kizitonwose.calendarview.CalendarView (kizitonwose CalendarView 0.x, which no
// registry serves): a RecyclerView of month pages between two months. Each page shows up to
// maxRowCount week rows of seven day cells (a month with more rows takes several pages, so one row
// makes a week strip); the in-date and out-date styles say which neighbouring days fill the rows.
// Each cell's view is inflated from the day view resource and shown by the day binder. Pages scroll
// in the given orientation, one whole page at a time in PAGED mode, and the month scroll listener
// hears of the page that is shown when scrolling stops.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.model.ScrollMode;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CalendarView extends RecyclerView {
    private int maxRowCount = 6;
    private int dayViewResource;
    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private OutDateStyle outDateStyle = OutDateStyle.END_OF_ROW;
    private ScrollMode scrollMode = ScrollMode.CONTINUOUS;
    private int orientation = VERTICAL;
    private DayBinder<?> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private final List<CalendarMonth> pages = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int lastReportedPage = -1;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxRowCount(int maxRowCount) {
        // Clamped to 1..6, so 0 becomes 1 and 9 becomes 6; the library's setter throws
        // IllegalArgumentException outside that range, and it rebuilds the shown months, where
        // here the value takes effect only at the next setup.
        this.maxRowCount = Math.max(1, Math.min(6, maxRowCount));
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
    }

    public void setInDateStyle(InDateStyle inDateStyle) {
        // Takes effect only at the next setup here; the library's setter rebuilds the months
        // already shown.
        this.inDateStyle = inDateStyle;
    }

    public void setOutDateStyle(OutDateStyle outDateStyle) {
        // Takes effect only at the next setup here; the library's setter rebuilds the months
        // already shown.
        this.outDateStyle = outDateStyle;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        // Read only by setup here, so a change after setup does nothing until setup runs again.
        this.scrollMode = scrollMode;
    }

    /** LinearLayout.HORIZONTAL or VERTICAL: the direction the pages scroll in. */
    public void setOrientation(int orientation) {
        // Read only by setup here, so a change after setup does nothing until setup runs again.
        this.orientation = orientation;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** The height of a day cell: its width, a seventh of the calendar's (square cells). */
    public int getDayHeight() {
        return getWidth() / 7;
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        pages.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            List<List<CalendarDay>> rows = monthRows(month, month.equals(startMonth), firstDayOfWeek);
            int count = (rows.size() + maxRowCount - 1) / maxRowCount;
            for (int i = 0; i < count; i++) {
                List<List<CalendarDay>> pageRows = rows.subList(i * maxRowCount, Math.min(rows.size(), (i + 1) * maxRowCount));
                pages.add(new CalendarMonth(month, new ArrayList<>(pageRows), i, count));
            }
        }
        setLayoutManager(new LinearLayoutManager(getContext(),
                orientation == LinearLayout.HORIZONTAL ? HORIZONTAL : VERTICAL, false));
        snapHelper.attachToRecyclerView(scrollMode == ScrollMode.PAGED ? this : null);
        lastReportedPage = -1;
        setAdapter(new PageAdapter());
        post(this::reportMonthScroll);
    }

    private List<List<CalendarDay>> monthRows(YearMonth month, boolean firstMonth, DayOfWeek firstDayOfWeek) {
        List<CalendarDay> cells = new ArrayList<>();
        LocalDate first = month.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        boolean inDates = inDateStyle == InDateStyle.ALL_MONTHS || (inDateStyle == InDateStyle.FIRST_MONTH && firstMonth);
        for (int i = offset; i > 0; i--) {
            cells.add(inDates ? new CalendarDay(first.minusDays(i), DayOwner.PREVIOUS_MONTH) : null);
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            cells.add(new CalendarDay(month.atDay(day), DayOwner.THIS_MONTH));
        }
        int total = outDateStyle == OutDateStyle.END_OF_GRID ? 42 : (cells.size() + 6) / 7 * 7;
        LocalDate next = month.atEndOfMonth().plusDays(1);
        while (cells.size() < total) {
            cells.add(outDateStyle == OutDateStyle.NONE ? null : new CalendarDay(next, DayOwner.NEXT_MONTH));
            next = next.plusDays(1);
        }
        List<List<CalendarDay>> rows = new ArrayList<>();
        for (int i = 0; i < cells.size(); i += 7) {
            rows.add(new ArrayList<>(cells.subList(i, i + 7)));
        }
        return rows;
    }

    /** Shows the first page of the month. */
    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getYearMonth().equals(month)) {
                scrollToPosition(i);
                post(this::reportMonthScroll);
                return;
            }
        }
    }

    /** Shows the page that holds the date as a day of the owner's month. */
    public void scrollToDate(LocalDate date, DayOwner owner) {
        List<Integer> found = pagesOf(date, owner);
        if (!found.isEmpty()) {
            scrollToPosition(found.get(0));
            post(this::reportMonthScroll);
        }
    }

    public void scrollToDate(LocalDate date) {
        scrollToDate(date, DayOwner.THIS_MONTH);
    }

    public static void scrollToDate$default(CalendarView view, LocalDate date, DayOwner owner, int mask, Object marker) {
        view.scrollToDate(date, (mask & 2) != 0 ? DayOwner.THIS_MONTH : owner);
    }

    /** Binds the date's cell again (on every page that shows it for the owner's month). */
    public void notifyDateChanged(LocalDate date, DayOwner owner) {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            for (int page : pagesOf(date, owner)) {
                adapter.notifyItemChanged(page);
            }
        }
    }

    public void notifyDateChanged(LocalDate date) {
        notifyDateChanged(date, DayOwner.THIS_MONTH);
    }

    public static void notifyDateChanged$default(CalendarView view, LocalDate date, DayOwner owner, int mask, Object marker) {
        view.notifyDateChanged(date, (mask & 2) != 0 ? DayOwner.THIS_MONTH : owner);
    }

    private List<Integer> pagesOf(LocalDate date, DayOwner owner) {
        CalendarDay day = new CalendarDay(date, owner);
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            for (List<CalendarDay> row : pages.get(i).getWeekDays()) {
                if (row.contains(day)) {
                    found.add(i);
                    break;
                }
            }
        }
        return found;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            reportMonthScroll();
        }
    }

    private void reportMonthScroll() {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || monthScrollListener == null) {
            return;
        }
        int page = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        if (page == NO_POSITION) {
            page = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (page != NO_POSITION && page != lastReportedPage && page < pages.size()) {
            lastReportedPage = page;
            monthScrollListener.invoke(pages.get(page));
        }
    }

    private final class PageAdapter extends Adapter<PageHolder> {
        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            List<ViewContainer> containers = new ArrayList<>();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            for (int r = 0; r < maxRowCount; r++) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int c = 0; c < 7; c++) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    cell.setLayoutParams(new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    row.addView(cell);
                    containers.add(dayBinder != null ? dayBinder.create(cell) : new ViewContainer(cell));
                }
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new PageHolder(page, containers);
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            List<List<CalendarDay>> rows = pages.get(position).getWeekDays();
            LinearLayout page = (LinearLayout) holder.itemView;
            for (int r = 0; r < maxRowCount; r++) {
                page.getChildAt(r).setVisibility(r < rows.size() ? VISIBLE : GONE);
                for (int c = 0; c < 7; c++) {
                    ViewContainer container = holder.containers.get(r * 7 + c);
                    CalendarDay day = r < rows.size() ? rows.get(r).get(c) : null;
                    container.getView().setVisibility(day != null ? VISIBLE : INVISIBLE);
                    if (day != null && dayBinder != null) {
                        ((DayBinder) dayBinder).bind(container, day);
                    }
                }
            }
        }
    }

    private static final class PageHolder extends ViewHolder {
        final List<ViewContainer> containers;

        PageHolder(View itemView, List<ViewContainer> containers) {
            super(itemView);
            this.containers = containers;
        }
    }
}
