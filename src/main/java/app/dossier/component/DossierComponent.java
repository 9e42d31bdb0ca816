/*
 * Shows a dossier as two lists, its day titles and the themes of the chosen day. The constructor
 * builds a DossierInteractor for the dossier id and subscribes to its days and themes streams on
 * the main thread, and each emission replaces the matching adapter's rows. createView inflates the
 * two-list layout and wraps both adapters. A click on a day row sets the theme title and asks the
 * interactor for that day's themes, which come back through the themes stream.
 */
package app.dossier.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.observable.BindableString;
import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.DualListBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DossierComponent extends ViewComponent {
    /**
     * Rows of day titles, refilled by onDaysUpdated and wrapped in createView by the FastAdapter
     * on the days RecyclerView.
     */
    private ItemAdapter<ModelItem<?, ?>> daysAdapter;
    /**
     * Rows of theme titles for the selected day, refilled by onThemesUpdated.
     */
    private ItemAdapter<ModelItem<?, ?>> themeAdapter;
    private DualListBinding binding;
    private final DossierInteractor interactor;
    /**
     * Day records behind the days rows, in the same order; the click listener reads it by row
     * position, so it is replaced together with daysAdapter.
     */
    private List<Object> days = new java.util.ArrayList<>();

    /** A new days list: one row per day with its title; the first day's themes come with it. */
    private final void onDaysUpdated(List<Object> newDays){
        // Kept next to the rows so that row n maps to newDays.get(n).
        this.days = newDays;
        daysAdapter.set(titleItems(newDays));
        // An empty list leaves the previous theme title in place; get(0) would throw on it.
        if (!newDays.isEmpty()) {
            themeTitle.set(titleOf(newDays.get(0)));
        }
    }

    /**
     * Each record must be a Map; a missing title becomes the text "null" through String.valueOf,
     * while {title=Monday} gives Monday.
     */
    private static String titleOf(Object record) {
        return String.valueOf(((java.util.Map<?, ?>) record).get("title"));
    }

    /**
     * One TitleItem per record in input order, so item n shows the title of records.get(n); an
     * empty input gives an empty list.
     */
    private static List<ModelItem<?, ?>> titleItems(List<Object> records) {
        List<ModelItem<?, ?>> items = new java.util.ArrayList<>();
        for (Object record : records) {
            items.add(new biz.i20.campuzcore.ui.adapter.loadmore.TitleItem(titleOf(record)));
        }
        return items;
    }

    public static final void forwardDaysUpdated(DossierComponent dossierComponent, List<Object> newDays) {
        dossierComponent.onDaysUpdated(newDays);
    }

    private final Disposable subscribeToNewDays(){
        // Delivered on the Android main thread because the handler changes adapter rows and bound
        // text.
        Disposable disposable = interactor.getOnDaysUpdated().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Object>>(){

            @Override
            public void accept(List<Object> newDays) {
                DossierComponent.forwardDaysUpdated(DossierComponent.this, newDays);
            }
        }, DaysErrorLogger.INSTANCE);
        return disposable;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Title over the theme list: the first day's title on each days update, the clicked day's
     * title on a click.
     */
    private final BindableString themeTitle = new BindableString();

    @NotNull
    public final BindableString getThemeTitle()  {
        return themeTitle;
    }
    private final void onDayClicked(@NotNull Object day) {
        // The title changes at once; the themes follow when the interactor emits them, from its
        // cache or from the API.
        themeTitle.set(titleOf(day));
        interactor.requestThemesFor(day);
    }
    public static final void forwardDayClicked(DossierComponent dossierComponent, Object day) {
    dossierComponent.onDayClicked(day);
}

    /** The chosen day's themes: one row per theme with its title. */
    private final void onThemesUpdated(List<Object> themes) {
        themeAdapter.set(titleItems(themes));
    }

    public static final void forwardThemesUpdated(DossierComponent dossierComponent, List<Object> themes) {
        dossierComponent.onThemesUpdated(themes);
    }

    private final Disposable subscribeToNewThemes() {
        Disposable disposable = interactor.getOnThemesUpdated().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> newDays) {
                        DossierComponent.forwardThemesUpdated(DossierComponent.this, newDays);
                    }

                }, ThemesErrorLogger.INSTANCE);

        return disposable;
    }



    @NotNull
    @Override
    public View createView(@NotNull Context ctx, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned root
        // is not added to it here.
        ViewDataBinding viewDataBind = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_dossier, parent, false);
        DualListBinding binding = (DualListBinding)viewDataBind;
        this.binding = binding;
        DualListBinding currentBinding = this.binding;

        currentBinding.setAdapterItem(this);
        currentBinding = this.binding;

        RecyclerView daysView = currentBinding.days;
        // The day click listener forwards the day record at the clicked row to requestThemesFor.
        final FastAdapter daysFastAdapter = FastAdapter.Companion.with(this.daysAdapter);
        daysFastAdapter.setOnClickListener(new Function4() {
            public Boolean onItemClick(@Nullable View view, @NotNull IAdapter<ModelItem<?, ?>> adapter, @NotNull ModelItem<?, ?> item, int position) {
                // Position indexes days, which has the same order as the rows built by titleItems;
                // a click on the third row requests themes for days.get(2).
                DossierComponent.forwardDayClicked(DossierComponent.this, days.get(position));
                // true marks the click as handled.
                return true;
            }

            @Override
            public Object invoke(Object view, Object adapter, Object item, Object position) {
                // FastAdapter calls the generic Function4 form; this casts the arguments and
                // unboxes the position before delegating.
                return onItemClick((View) view, (IAdapter) adapter, (ModelItem) item, ((Number) position).intValue());
            }
        });

        daysView.setAdapter(daysFastAdapter);
        currentBinding = this.binding;

        RecyclerView themesView = currentBinding.themeList;
        FastAdapter themesFastAdapter = FastAdapter.Companion.with(this.themeAdapter);
        // Theme rows get a listener that handles no click.
        themesFastAdapter.setOnClickListener(new NoOpItemClickListener());
        themesView.setAdapter(themesFastAdapter);
        currentBinding = this.binding;

        View root = currentBinding.getRoot();

        return root;
    }

    static {
        new Companion(null);
    }

    public DossierComponent(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
        // Adapters are created before the subscriptions below start, since each update handler
        // writes into them.
        this.daysAdapter = new ItemAdapter<>();
        this.themeAdapter = new ItemAdapter<>();
        int dossierId = obj.getIntOrZero("EXTRA_DOSSIER_ID");
        this.interactor = new DossierInteractor(dossierId);
        // Subscribing right after the interactor is built matters because its streams are
        // PublishSubjects, which do not replay earlier emissions.
        RxTrackableKt.track(this.subscribeToNewDays(), this);
        RxTrackableKt.track(this.subscribeToNewThemes(), this);
    }
}
