package app.contest.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.ActiveExpiredGrouper;
import app.zalvero.list.datagrouper.EntityGroup;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\u0004\u001a\u0004\u0018\u00010\rH\u0016J\u001c\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u000fH\u0016J\b\u0010\u0013\u001a\u00020\u0014H\u0014J\u0010\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0017\u0018\u00010\u0016H\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestsListComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "contestInteractor", "Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestInteractor;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "groupDataEntity", "", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "Lbiz/i20/data/database/object/EntityObject;", "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/SimpleCollectionModelFlow;", "howToRefresh", "Lio/reactivex/Observable;", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class ContestsListComponent extends ListComponent {
    private final ContestInteractor contestInteractor = ContestInteractor.Companion.getInstance();

    public ContestsListComponent(ViewComponentObject viewComponentObject, DCComponent dCComponent) {
        super(viewComponentObject, dCComponent);
    }

    @Override
    protected SimpleCollectionModelFlow createCollectionModelFlow() {
        // 58 is the mask of the arguments left at their defaults
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                Observable observable = contestInteractor.onContestsUpdated().map(ContestEntityMapper.INSTANCE);
                return observable;
            }

            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                return new NamedEntityType("contest");
            }
        }, null, null, null, 58, null);
    }

    @Override
    public Observable<Unit> howToRefresh() {
        Observable howToRefresh = super.howToRefresh();
        return howToRefresh != null ? howToRefresh.doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                contestInteractor.loadContests();
            }
        }) : null;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        View createView = super.createView(context, viewGroup);
        this.contestInteractor.loadContests();
        return createView;
    }

    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> list) {
        List<EntityObject> list2 = list;
        return new ActiveExpiredGrouper().groupEntities(list2);
    }
}
