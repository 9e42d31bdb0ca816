package app.zalvero.fire;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.broadcast.EventStatisticsResponse;
import app.databinding.LayoutIds;
import app.engine.manager.TagManager;
import app.event.Event;
import app.network.ApiManager;
import app.paging.BindingContextKt;
import app.paging.ErrorMappingKt;
import app.ui.binding.ComponentFireEventMarksBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1= {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0004\u001a\u0004\u0018\u00010\u0011H\u0016J\u0012\u0010\u0012\u001a\u00020\u00132\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0002J\b\u0010\u0014\u001a\u00020\u0015H\u0016J\u0010\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u0015H\u0016J\u0010\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\u000eH\u0016J\b\u0010\u001c\u001a\u00020\u0015H\u0002J\b\u0010\u001d\u001a\u00020\fH\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2= {"Lbiz/i20/campuzcore/ng/engine/component/fire/FireEventsMarksAmountComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentFireEventMarksBinding;", "eventEntity", "Lbiz/i20/data/database/object/EntityObject;", "statisticsWatcher", "Lio/reactivex/disposables/Disposable;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "eventExpired", "", "onDestroy", "", "onEvent", "eventObject", "Lbiz/i20/campuzcore/ng/model/EventObject;", "onResume", "onViewCreated", "v", "updateStats", "updateStatsPeriodically", "campuzcore_release"}, mv= {1, 1, 16})
public final class FireEventsMarksAmountComponent extends ViewComponent {
    private ComponentFireEventMarksBinding binding;
    private EntityObject eventEntity;
    private Disposable statisticsWatcher;

    public FireEventsMarksAmountComponent(ComponentObject<?, ?> obj, DCComponent dCComponent) {
        super(obj, dCComponent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    // Accessors used from the anonymous consumers; the binding one fails while the view is not created yet.
    public static final ComponentFireEventMarksBinding access$getBinding$p(FireEventsMarksAmountComponent component) {
        ComponentFireEventMarksBinding binding = component.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public static final void access$updateStats(FireEventsMarksAmountComponent component) {
        component.updateStats();
    }

    private final boolean eventExpired(EntityObject entityObject) {
        if (entityObject == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return ZalveroUtil.getEventProgress(entityObject) == 100 && !TagManager.Companion.getInstance().getBoolean(entityObject, "IS_CURRENT_EVENT", false);
    }

    private final void updateStats() {
        Disposable disposable = this.statisticsWatcher;
        if (disposable != null) {
            disposable.dispose();
        }
        ApiManager apiManager = ApiManager.Companion.getInstance();
        EntityObject entityObject = this.eventEntity;
        if (entityObject == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.statisticsWatcher = ErrorMappingKt.mapErrorsToNetworkException(apiManager.getEventStatistics(entityObject.getId())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EventStatisticsResponse>(){

            @Override
            public final void accept(EventStatisticsResponse eventStatisticsResponse) {
                FireEventsMarksAmountComponent.access$getBinding$p(FireEventsMarksAmountComponent.this).setIndex(eventStatisticsResponse.getData().getCountMyLabels());
                FireEventsMarksAmountComponent.access$getBinding$p(FireEventsMarksAmountComponent.this).setMode(eventStatisticsResponse.getData().getCountAllPeople());
                FireEventsMarksAmountComponent.access$getBinding$p(FireEventsMarksAmountComponent.this).setCount(eventStatisticsResponse.getData().getCountAllLabels());
            }
        }, ServerErrorConsumer.INSTANCE);
    }

    @Override
    public View createView(Context ctx, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_fire_event_marks, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ent_marks, parent, false)");
        this.binding = (ComponentFireEventMarksBinding) inflated;
        this.eventEntity = this.getComponentObject().getEntity();
        this.updateStats();
        ComponentFireEventMarksBinding marksBinding = this.binding;
        if (marksBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marksBinding.setEnabled(this.eventExpired(this.eventEntity));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.statisticsWatcher;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onEvent(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "eventObject");
        if (Intrinsics.areEqual((Object)"UPDATE_MARKS_AMOUNT", (Object)event.getEventType())) {
            this.updateStats();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateStats();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        this.connect(this.updateStatsPeriodically());
    }

    private final Disposable updateStatsPeriodically() {
        return Observable.interval(60L, TimeUnit.SECONDS).filter(ShouldRefreshFilter.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>(){

            @Override
            public final void accept(Long tick) {
                FireEventsMarksAmountComponent.access$updateStats(FireEventsMarksAmountComponent.this);
            }
        }, new StatsRefreshInvokeConsumer(TimberErrorLogger.INSTANCE));
    }
}
