package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import app.ui.binding.ComponentPointsHistoryBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.zalvero.list.core.ListComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.profiletabsections.info.points.titlevm.PointsHistorySectionsVm;
import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;
import app.userpoints.leaderboard.UserPointsInteractor;
import app.paging.BindingContextKt;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import app.user.UserPoints;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0v\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 '2\u00020\u0001:\u0001'B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0012\u001a\u00020\u00132\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0002J\u001a\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0004\u001a\u0004\u0018\u00010\u0019H\u0016J\u000e\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u000f0\nH\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0014J\u0012\u0010\u001d\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0016J\u0010\u0010!\u001a\u00020\u001e2\u0006\u0010\"\u001a\u00020\u0016H\u0016J\u0016\u0010#\u001a\u00020$2\f\u0010%\u001a\b\u0012\u0004\u0012\u00020&0\nH\u0014R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006("}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/profiletabsections/info/points/PointsHistoryComponent;", "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentPointsHistoryBinding;", "distributedPoints", "", "Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/profiletabsections/info/points/PointsHistorySection;", "list", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "localPoints", "Lbiz/i20/data/ng/model/server/UserPoints;", "sectionsVm", "Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/profiletabsections/info/points/titlevm/PointsHistorySectionsVm;", "computeTitle", "", "sections", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "getLocalPoints", "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/CollectionModelFlowI;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "v", "proceedDataFlowChain", "Lio/reactivex/Completable;", "entities", "Lbiz/i20/data/database/object/EntityObject;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class PointsHistoryComponent extends CollectionComponent {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private ComponentPointsHistoryBinding binding;
    private final ListComponent list;
    private final List<UserPoints> localPoints;
    private final List<PointsHistorySection> distributedPoints;
    private final PointsHistorySectionsVm sectionsVm;

    public PointsHistoryComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.list = new ListComponent(ViewComponentObject.companion.create("list"), this);
        this.localPoints = getLocalPoints();
        this.distributedPoints = PointsHistorySectionsVm.factory.distributePoints(this.localPoints);
        this.sectionsVm = PointsHistorySectionsVm.factory.create(this.distributedPoints);
        addLifeCycleListener(this.list);
    }

    private final List<UserPoints> getLocalPoints() {
        return new LocalPointsProvider(getViewObject().getEntity(), null, 2, null).getPoints();
    }

    private final String computeTitle(List<PointsHistorySection> list) {
        String str;
        ComponentPointsHistoryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Resources resources = BindingContextKt.getRootContext(binding).getResources();
        if (list.size() < 2) {
            String string = resources.getString(R.string.points_amount);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "res.getString(R.string.points_amount)");
            return string;
        }
        Iterator<PointsHistorySection> it = list.iterator();
        int totalPoints = 0;
        while (true) {
            str = "res.getString(R.string.g\u2026ints_amount, totalPoints)";
            if (!it.hasNext()) {
                break;
            }
            totalPoints += it.next().getPoints();
        }
        String string2 = resources.getString(R.string.general_points_amount, new Object[]{Integer.valueOf(totalPoints)});
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, str);
        return string2;
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                Intrinsics.checkParameterIsNotNull(params, "params");
                Single single = new UserPointsInteractor().getUserPointsFor(PointsHistoryComponent.this.getViewObject().getEntity().getId());
                PointsFilterFunction filterFunction = new PointsFilterFunction(UserPointsUtils.INSTANCE);
                Observable observable = single.map(new RxFunctionAdapter(filterFunction)).map(PointsEntityMapper.INSTANCE).toObservable();
                Intrinsics.checkExpressionValueIsNotNull(observable, "UserPointsInteractor()\n \u2026          .toObservable()");
                return observable;
            }

            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                return new NamedEntityType("points");
            }
        }, null, null, null, 58, null);
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_points_history, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "DataBindingUtil.inflate(\u2026s_history, parent, false)");
        this.binding = (ComponentPointsHistoryBinding) inflated;
        ComponentPointsHistoryBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = viewBinding.listContainer;
        DCComponent dcComponent = this.list;
        if (viewBinding != null) {
            frameLayout.addView(dcComponent.getCachedView(context, frameLayout));
            ComponentPointsHistoryBinding viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                FrameLayout frameLayout2 = viewBinding2.sectionsContainer;
                PointsHistorySectionsVm pointsHistorySectionsVm = this.sectionsVm;
                if (viewBinding2 != null) {
                    frameLayout2.addView(pointsHistorySectionsVm.createView(context, frameLayout2));
                    ViewDataBinding viewDataBinding = this.binding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        Intrinsics.checkExpressionValueIsNotNull((Object) root, "binding.root");
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.list.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        this.list.onViewCreated();
        this.sectionsVm.refresh();
        ComponentPointsHistoryBinding viewBinding = this.binding;
        if (viewBinding != null) {
            TextView textView = viewBinding.pointsAmountTitle;
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.pointsAmountTitle");
            textView.setText(computeTitle(this.distributedPoints));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull(list, "entities");
        ListComponent listComponent = this.list;
        listComponent.getObj().setEntities(CollectionsKt.toMutableList((Collection) list));
        listComponent.update();
        return super.proceedDataFlowChain(list);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewComponentObject createPointsHistory(EntityObject entityObject) {
            Intrinsics.checkParameterIsNotNull(entityObject, "user");
            ViewComponentObject viewComponentObject = new ViewComponentObject(null, 1, null);
            viewComponentObject.setName("POINTS_HISTORY");
            viewComponentObject.setEntity(entityObject);
            return viewComponentObject;
        }
    }
}
