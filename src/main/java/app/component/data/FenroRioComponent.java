/*
 * Shows a dossier's streams as tabs and, under them, a paged list of the selected stream's
 * fragments. createView inflates the layout and emits on streamsSubject, which runs
 * initGetStreams: one cached request both fills the streams list and rebuilds the tabs. Selecting
 * a tab looks up the stream at the same index, replaces the Paginator with one that loads that
 * stream's fragments 1000 at a time, and sets the description line. One info container shows a
 * progress, empty or error view and hides the content while it does. The error view's button emits
 * on streamsSubject again, and clicking a fragment row executes a show action for it.
 */
package app.component.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.paging.Paginator;
import app.ui.binding.ButtonBinding;
import biz.i20.campuzcore.databinding.ComponentFenroRioBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.LoadingBinding3;
import app.synopsis.request.Synopsis;
import app.network.ZenvirenApiManager;
import app.network.response.ListResponse;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.entity.factory.ActionBuilder;
import app.core.ui.components.builder.UiComponent;
import app.entity.factory.ScreenBuilder;
import biz.i20.campuzcore.ui.adapter.synopsis.EmptyConspectsItem;
import app.client.core.ui.adapter.videosetlistitem.FenroRioItem;
import biz.i20.campuzcore.ui.widget.DividerItemDecoration;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import app.search.template.TemplateFilterFactory;
import app.rxtrackable.RxTrackableKt;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import timber.log.Timber;

public final class FenroRioComponent extends ViewComponent {

    /**
     * Describes the selectedStreamListener property whose value comes from
     * selectedStreamListenerDelegate; getSelectedStreamListener reads its single entry.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(FenroRioComponent.class), "selectedStreamListener",
            "getSelectedStreamListener()Lcom/google/android/material/tabs/TabLayout$OnTabSelectedListener;"))};
    public static final Companion Companion = new Companion(null);

    /**
     * Rows for the selected stream's fragments; PaginatorCallbacks replaces its contents and
     * updateFragmentsList clears it on each tab change.
     */
    private final ItemAdapter<ModelItem<?, ?>> adapter = new ItemAdapter<>();
    /**
     * Holds at most the one empty-state row, which shows after the fragment rows because
     * FastAdapter is built with the two adapters in that order.
     */
    private final ItemAdapter<ModelItem<?, ?>> footerAdapter = new ItemAdapter<>();
    /**
     * Receives Paginator callbacks and writes into the two adapters above; one instance is shared
     * by every Paginator this component creates.
     */
    private final PaginatorCallbacks viewController;
    /**
     * Paginator for the currently selected stream; null until a tab is first selected, then
     * released and replaced on each later selection.
     */
    private Paginator<FenroRioItem> paginator;
    /**
     * Each emission starts a fresh stream load through initGetStreams; createView and the error
     * view's retry button emit on it.
     */
    private final BehaviorSubject<Unit> streamsSubject;
    /**
     * Builds the tab listener on first access and returns that same object afterwards, so every
     * inflated TabLayout gets one shared listener.
     */
    private final Lazy selectedStreamListenerDelegate;
    /**
     * Streams in tab order: tab position i shows streams.get(i), since tabs and this list are
     * filled from the same response in the same order.
     */
    private final List<Synopsis> streams;
    /**
     * Set by createView; every method that reads it throws UninitializedPropertyAccessException
     * while it is still null, so nothing here may run before createView.
     */
    private ComponentFenroRioBinding binding;

    /**
     * Returns the listener held by the lazy delegate; the first call runs
     * SelectedStreamListenerProvider, which asks getPageChangeListener for a new one.
     */
    private final TabLayout.OnTabSelectedListener getSelectedStreamListener() {
        Lazy delegate = selectedStreamListenerDelegate;
        KProperty property = $$delegatedProperties[0];
        return (TabLayout.OnTabSelectedListener) delegate.getValue();
    }

    /**
     * Only wires the paginator callbacks and the stream subject; no view exists yet, so the first
     * load waits until createView emits.
     */
    public FenroRioComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        viewController = new PaginatorCallbacks(this.adapter, this.footerAdapter,
            new OnErrorRefresh());
        BehaviorSubject<Unit> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create()");
        streamsSubject = subject;
        selectedStreamListenerDelegate = LazyKt.lazy(new SelectedStreamListenerProvider());
        // Runs initGetStreams synchronously on each emission. initGetStreams reads binding, so any
        // emission must come after createView. Errors reaching this subscriber are dropped by
        // NoOpErrorConsumer; request failures are handled by the subscriptions inside
        // initGetStreams.
        Disposable streamsSubscription = streamsSubject.subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                initGetStreams();
            }
        }, NoOpErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(streamsSubscription, "getStreamsSubject.subscr\u2026{ initGetStreams() }, {})");
        RxTrackableKt.track(streamsSubscription, this);
        streams = new ArrayList<>();
    }

    /**
     * Static entry point that forwards to Companion.create to build a screen holding this
     * component for the given dossier.
     */
    public static final DCScreenComponentObject create(String title, int dossierId) {
        return Companion.create(title, dossierId);
    }

    /**
     * Two subscriptions share one cached Single, so the request is made once: one fills streams,
     * then the other builds tabs (a cached Single answers its subscribers in the order they came).
     */
    private final void initGetStreams() {
        // Hides the content behind the progress view; the tab subscriber below later swaps it for
        // the empty view, the error view, or the content again.
        showProgress(true);
        // Asks for up to 1000 streams from offset 0 for the dossier id in the component params (0
        // when it is missing). Delivery moves to the main thread before cache, so both subscribers
        // and all view changes run there.
        Single streamsObservable = ZenvirenApiManager.companion.getInstance()
            .getStreamsByDossier(getComponentObject().getIntOrZero("EXTRA_DOSSIER_ID"), 1000, 0)
            .observeOn(AndroidSchedulers.mainThread()).cache();
        // Appends the returned streams to the list that onTabSelected indexes by tab position.
        Consumer<ListResponse<Synopsis>> addStreams = new Consumer<ListResponse<Synopsis>>() {
            @Override
            public final void accept(ListResponse<Synopsis> response) {
                streams.addAll(response.getData());
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        Object errorLoggerRef = errorLogger;
        // First subscriber, which fills streams. Its failures go only to ErrorLogger; the error
        // view comes from the second subscriber, which receives the same cached error.
        Disposable streamsDisposable = streamsObservable.subscribe(addStreams,
            (Consumer) (errorLoggerRef != null ? new ConsumerAdapter(errorLogger) : errorLoggerRef));
        Intrinsics.checkExpressionValueIsNotNull(streamsDisposable, "getStreamsObservable\n   \u2026ll(it.data) }, Timber::e)");
        RxTrackableKt.track(streamsDisposable, this);
        ComponentFenroRioBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TabLayout streamsList = currentBinding.streamsList;
        Intrinsics.checkExpressionValueIsNotNull(streamsList, "binding.streamsList");
        KProperty1 dataProperty = DataPropertyReference.INSTANCE;
        Object dataPropertyRef = dataProperty;
        // Turns the response into its list of Synopsis, removes the old tabs before building new
        // ones, emits each stream, labels it by short title or description, makes one unattached
        // tab per label, and gathers the tabs in stream order.
        Disposable tabsDisposable = streamsObservable
            .map((Function) (dataPropertyRef != null ? new FunctionAdapter(dataProperty) : dataPropertyRef))
            .doOnSuccess(new ClearTabsConsumer(streamsList))
            .flatMapObservable(ListToObservable.INSTANCE)
            .map(StreamTitleMapper.INSTANCE)
            .map(new TabCreator(streamsList)).toList().subscribe(new Consumer<List<TabLayout.Tab>>() {
                @Override
                public final void accept(List<TabLayout.Tab> tabs) {
                    // An empty list shows the no-data view; any other result calls showInfo(false,
                    // null), which removes the progress view and shows the content.
                    showNoDataInfo(tabs.isEmpty());
                    // 0 is TabLayout.MODE_SCROLLABLE, so tabs start scrollable; the layout
                    // listener below may switch them to fixed once their sizes are known.
                    streamsList.setTabMode(0);
                    Intrinsics.checkExpressionValueIsNotNull(tabs, "it");
                    TabLayout layout = streamsList;
                    // Adds the tabs in list order so that tab i matches streams.get(i).
                    Iterator<TabLayout.Tab> iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        layout.addTab(iterator.next());
                    }
                    // getTabAt returns null when the response had no streams; otherwise tab 0 is
                    // selected so the listener can load its fragments and description.
                    TabLayout.Tab firstTab = streamsList.getTabAt(0);
                    if (firstTab != null) {
                        firstTab.select();
                    }
                    // Defers the mode check until layout, when the strip's scroll range is known.
                    ViewUtil.INSTANCE.onGlobalLayout(streamsList,
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public final void onGlobalLayout() {
                                // Tabs stay scrollable only when they do not fit the strip
                                int scrollable = !streamsList.canScrollHorizontally(1)
                                    && !streamsList.canScrollHorizontally(-1) ? 0 : 1;
                                // Worked case: three short tabs that fit give
                                // canScrollHorizontally false both ways, scrollable 0, and 0 ^ 1 =
                                // 1, MODE_FIXED; tabs wider than the strip give scrollable 1, and
                                // 1 ^ 1 = 0, MODE_SCROLLABLE.
                                streamsList.setTabMode(scrollable ^ 1);
                            }
                        });
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    // Replaces the progress view with the error view, whose button emits on
                    // streamsSubject and so reruns this method.
                    showErrorInfo(true, it);
                    Timber.e(it);
                }
            });
        Intrinsics.checkExpressionValueIsNotNull(tabsDisposable, "getStreamsObservable\n   \u2026  Timber.e(it)\n        })");
        RxTrackableKt.track(tabsDisposable, this);
    }

    /**
     * Builds the tab listener; only selection does any work, while reselection and unselection
     * just check their tab argument.
     */
    private final TabLayout.OnTabSelectedListener getPageChangeListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
                int position = tab.getPosition();
                // Ignores a tab with no matching stream. Example: with 3 streams, positions 0 to 2
                // load, and a tab at position 3 would do nothing.
                if (streams.size() > position) {
                    // Switches the fragment list to the selected stream's data layer, then updates
                    // the description line.
                    updateFragmentsList(streams.get(position).getDataLayerId());
                    updateCurrentStreamDescription(streams.get(position));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }
        };
    }

    /**
     * Must run before any stream load, since initGetStreams and every show method read binding.
     * Each call inflates a new layout and attaches the adapters, divider and tab listener to it.
     */
    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(ctx),
            LayoutIds.component_video_set_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_set_list, parent, false)");
        ComponentFenroRioBinding newBinding = (ComponentFenroRioBinding) inflated;
        binding = newBinding;
        if (newBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes this component to the layout as its tab model.
        newBinding.setTabModel(this);
        // Empties streams so the tabs built from the next response line up with the list from
        // index 0.
        streams.clear();
        DividerItemDecoration divider = new DividerItemDecoration(ctx, 1);
        Drawable drawable = ContextCompat.getDrawable(ctx, DrawableIds.divider_dark);
        // A missing divider drawable throws a NullPointerException here.
        if (drawable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        divider.setDrawable(drawable);
        ComponentFenroRioBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView list = listBinding.list;
        Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");
        // One FastAdapter over both item adapters: fragment rows first, then the empty-state
        // footer.
        FastAdapter fastAdapter = FastAdapter.Companion.with(
            (java.util.List) CollectionsKt.listOf(new ItemAdapter[]{adapter, footerAdapter}));
        // Row clicks: a FenroRioItem runs a show action for its synopsis with the SCREEN_STREAM
        // target; every click, the footer row included, returns true.
        fastAdapter.setOnClickListener(new Function4() {
            public Boolean invoke(View view, IAdapter<ModelItem<?, ?>> itemAdapter, ModelItem<?, ?> item, int position) {
                Intrinsics.checkParameterIsNotNull(itemAdapter, "adapter");
                Intrinsics.checkParameterIsNotNull(item, "item");
                if (item instanceof FenroRioItem) {
                    Synopsis fragment = ((FenroRioItem) item).getModel();
                    DCComponent component = FenroRioComponent.this;
                    DCActionObject action = ActionBuilder.synopsisShow(fragment, "SCREEN_STREAM");
                    Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.createSh\u2026(fragment, SCREEN_STREAM)");
                    component.execute(action);
                }
                return true;
            }

            // Generic bridge that casts the arguments and unboxes the position before calling the
            // typed invoke.
            @Override
            public Object invoke(Object view, Object itemAdapter, Object item, Object position) {
                return invoke((View) view, (IAdapter) itemAdapter, (ModelItem) item, ((Number) position).intValue());
            }
        });
        list.setAdapter(fastAdapter);
        ComponentFenroRioBinding decorationBinding = binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        decorationBinding.list.addItemDecoration(divider);
        // Starts the first stream load synchronously; the response is posted to the main thread
        // later, so the tab listener added next is already in place when the tabs arrive.
        streamsSubject.onNext(Unit.INSTANCE);
        ComponentFenroRioBinding tabsBinding = binding;
        if (tabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same lazily built listener object is attached to each newly inflated TabLayout.
        tabsBinding.streamsList.addOnTabSelectedListener(getSelectedStreamListener());
        ComponentFenroRioBinding contentBinding = binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup content = contentBinding.content;
        Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
        // Content stays hidden until showInfo(false, ...) runs.
        content.setVisibility(View.GONE);
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    /**
     * Each call releases the previous Paginator if there is one and empties both adapters before
     * the new stream's pages load.
     */
    private final void updateFragmentsList(final int dataLayerId) {
        Paginator<FenroRioItem> paginator = this.paginator;
        if (paginator != null) {
            paginator.release();
        }

        adapter.clear();
        footerAdapter.clear();
        // Loads one page of fragments for dataLayerId, which is captured from the enclosing call.
        final class FragmentsPageLoader extends Lambda implements Function1 {
            FragmentsPageLoader() {
                super(1);
            }

            public final Single<List<FenroRioItem>> load(int page) {
                // Pages are read 1000 fragments at a time from offset (page - 1) * 1000: page 1
                // reads offset 0 and page 3 reads offset 2000.
                Single<ListResponse<Synopsis>> response = ZenvirenApiManager.companion.getInstance()
                    .getFragmentsByDataLayerId(dataLayerId, 1000, (page - 1) * 1000);
                KProperty1 dataProperty = EntityDataPropertyReference.INSTANCE;
                Object dataPropertyRef = dataProperty;
                // Turns the response into its list, emits each synopsis, wraps it as a
                // FenroRioItem tied to this component, and collects the items back into one list
                // delivered on the main thread, where the adapters are changed.
                Single items = response
                    .map((Function) (dataPropertyRef != null ? new FunctionAdapter(dataProperty) : dataPropertyRef))
                    .flatMapObservable(PageListToObservable.INSTANCE)
                    .map(new Function<Synopsis, FenroRioItem>() {
                        @Override
                        public final FenroRioItem apply(Synopsis it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            return new FenroRioItem(FenroRioComponent.this, it);
                        }
                    }).toList().observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(items, "ZenvirenApiManager.cur\u2026dSchedulers.mainThread())");
                return items;
            }

            @Override
            public Object invoke(Object page) {
                return load(((Number) page).intValue());
            }
        }
        // The shared viewController receives this Paginator's callbacks; refresh starts loading
        // only when create returned a Paginator.
        Paginator created = Paginator.Companion.create(new FragmentsPageLoader(), this.viewController);
        this.paginator = created;
        if (created != null) {
            created.refresh();
        }
    }

    /**
     * Starts a new stream load by emitting on streamsSubject; the error view's retry button calls
     * this.
     */
    private final void refreshStreams() {
        streamsSubject.onNext(Unit.INSTANCE);
    }

    /**
     * With show true, builds the retry view and shows it in place of the content; with show false,
     * passes null and only restores the content.
     */
    private final void showErrorInfo(boolean show, Throwable error) {
        final View errorView;
        if (show) {
            ComponentFenroRioBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup content = contentBinding.content;
            Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
            LayoutInflater inflater = LayoutInflater.from(content.getContext());
            ComponentFenroRioBinding containerBinding = binding;
            if (containerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout messageContainer = containerBinding.infoMessagesContainer;
            Intrinsics.checkExpressionValueIsNotNull(messageContainer, "binding.infoMessagesContainer");
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.item_error_empty,
                messageContainer, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026 messageContainer, false)");
            final ButtonBinding errorBinding = (ButtonBinding) inflated;
            errorBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    refreshStreams();
                }
            });
            View root = errorBinding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "when (error) {\n        i\u2026ng.root\n        }\n      }");
            errorView = root;
        } else {
            errorView = null;
        }
        showInfo(show, errorView);
    }

    /**
     * The container is always emptied first, so at most one info view (progress, empty or error)
     * shows at a time. Each caller passes a non-null view whenever show is true; with show false
     * the view is ignored.
     */
    private final void showInfo(boolean show, View infoView) {
        ComponentFenroRioBinding containerBinding = binding;
        if (containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        containerBinding.infoMessagesContainer.removeAllViews();
        if (show) {
            ComponentFenroRioBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup content = contentBinding.content;
            Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
            content.setVisibility(View.GONE);
            ComponentFenroRioBinding infoBinding = binding;
            if (infoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            infoBinding.infoMessagesContainer.addView(infoView);
        } else {
            ComponentFenroRioBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup content = contentBinding.content;
            Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
            content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With show true, inflates the empty-streams message and shows it; with show false, it only
     * restores the content.
     */
    private final void showNoDataInfo(boolean show) {
        View infoView = null;
        if (show) {
            ComponentFenroRioBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup content = contentBinding.content;
            Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
            LayoutInflater inflater = LayoutInflater.from(content.getContext());
            int layoutId = LayoutIds.item_empty_conspects_in_stream;
            ComponentFenroRioBinding containerBinding = binding;
            if (containerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId,
                containerBinding.infoMessagesContainer, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026MessagesContainer, false)");
            infoView = ((ImageTextBinding) inflated).getRoot();
        }
        showInfo(show, infoView);
    }

    /**
     * Inflates the full-screen progress layout into the info container; it shows at the start of
     * each stream load.
     */
    private final void showProgress(boolean show) {
        View progressView = null;
        if (show) {
            ComponentFenroRioBinding contentBinding = binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup content = contentBinding.content;
            Intrinsics.checkExpressionValueIsNotNull(content, "binding.content");
            LayoutInflater inflater = LayoutInflater.from(content.getContext());
            int layoutId = LayoutIds.item_fullscreen_progress;
            ComponentFenroRioBinding containerBinding = binding;
            if (containerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId,
                containerBinding.infoMessagesContainer, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026MessagesContainer, false)");
            progressView = ((LoadingBinding3) inflated).getRoot();
        }
        showInfo(show, progressView);
    }

    /**
     * Joins the dossier name param and the stream's description. Example: name Physics and
     * description Week 2 give "Physics: Week 2"; a missing name gives ": Week 2".
     */
    private final void updateCurrentStreamDescription(Synopsis synopsis) {
        final String description = getComponentObject().getStringOrEmpty("EXTRA_DOSSIER_NAME") + ": ";
        final String currentStreamDescriptionText =
            description + synopsis.getDescription();
        ComponentFenroRioBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView currentStreamDescription = binding.currentStreamDescription;
        Intrinsics.checkExpressionValueIsNotNull(currentStreamDescription,
            "binding.currentStreamDescription");
        currentStreamDescription.setText(currentStreamDescriptionText);
    }

    /**
     * Handed to PaginatorCallbacks as its error-refresh action; it refreshes whichever Paginator
     * is current at call time and does nothing while none exists.
     */
    final class OnErrorRefresh extends Lambda<Unit> implements Function0<Unit> {
        OnErrorRefresh() {
            super(0);
        }

        @Override
        public Unit invoke() {
            refreshPaginator();
            return Unit.INSTANCE;
        }

        public final void refreshPaginator() {
            final Paginator<FenroRioItem> paginator = FenroRioComponent.this.paginator;
            if (paginator != null) {
                paginator.refresh();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a screen from the content template, named after title, holding one VIDEO_SET_LIST
         * component. initGetStreams reads back its EXTRA_DOSSIER_ID param and
         * updateCurrentStreamDescription its EXTRA_DOSSIER_NAME param.
         */
        public final DCScreenComponentObject create(String title, int dossierId) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            final UiComponent.ComponentBuilder tabListCompFactory = new TemplateFilterFactory().fromType(
                "VIDEO_SET_LIST");
            tabListCompFactory.addParam("EXTRA_DOSSIER_ID", Integer.valueOf(dossierId));
            tabListCompFactory.addParam("EXTRA_DOSSIER_NAME", title);
            final ViewComponentObject accessList = tabListCompFactory.getComponent();
            final ScreenBuilder screenFactory = new TemplateFilterFactory().fromTemplate(
                "content");
            screenFactory.setName(title);
            Intrinsics.checkExpressionValueIsNotNull(accessList, "accessList");
            screenFactory.addComponent(accessList, "content");
            return screenFactory.build();
        }
    }

    /**
     * Paginator callbacks that change only the two item adapters; the progress callbacks leave the
     * view as it is.
     */
    public static final class PaginatorCallbacks implements Paginator.ViewController {
        private final ItemAdapter<ModelItem<?, ?>> adapter;
        private final ItemAdapter<ModelItem<?, ?>> footerAdapter;
        /**
         * One empty-state row, created once and reused each time the footer is shown.
         */
        private final EmptyConspectsItem emptyState;

        public PaginatorCallbacks(ItemAdapter<ModelItem<?, ?>> adapter, ItemAdapter<ModelItem<?, ?>> footerAdapter,
                Function0<Unit> onErrorRefresh) {
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            Intrinsics.checkParameterIsNotNull(footerAdapter, "footerAdapter");
            Intrinsics.checkParameterIsNotNull(onErrorRefresh, "onErrorRefresh");
            this.adapter = adapter;
            this.footerAdapter = footerAdapter;
            this.emptyState = new EmptyConspectsItem();
        }

        private final void onRefreshError() {
        }

        @Override
        public void showEmptyProgress(boolean show) {
        }

        @Override
        public void showEmptyError(boolean show, Throwable error) {
            if (!show) {
                onRefreshError();
            }
        }

        @Override
        public void showData(boolean show, List data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // Replaces the fragment rows with data; FastAdapterDiffUtil works out the changes
            // against the current rows.
            FastAdapterDiffUtil.INSTANCE.set(adapter, data);
        }

        @Override
        public void showPageProgress(boolean show) {
        }

        @Override
        public void showEmptyView(boolean show) {
            // Sets the empty row when show is true and removes it otherwise.
            if (show) {
                footerAdapter.set(CollectionsKt.listOf(emptyState));
            } else {
                footerAdapter.clear();
            }
        }
    }

    /**
     * Supplies the lazy delegate with the listener from getPageChangeListener; the lazy delegate
     * runs it once, on the first getSelectedStreamListener call.
     */
    final class SelectedStreamListenerProvider extends Lambda<TabLayout.OnTabSelectedListener> implements Function0<TabLayout.OnTabSelectedListener> {
        SelectedStreamListenerProvider() {
            super(0);
        }

        @Override
        public final TabLayout.OnTabSelectedListener invoke() {
            return getPageChangeListener();
        }
    }
}
