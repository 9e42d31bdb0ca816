package app.meeting.schedule;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.datagrouper.ScheduleSections;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.engine.manager.DCUserManager;
import app.util.type.CollectionSpec;
import app.util.type.MultiEventSpec;
import app.meeting.screen.MeetingsInteractor;
import app.myschedule.MyScheduleAssembler;
import app.option.model.Option;
import app.databinding.DrawableIds;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.ui.widget.DividerItemDecoration;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterContent;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.filter.FilterRelationship;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\u0000Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u0000 \u001c2\u00020\u0001:\u0001\u001cB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J$\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\n2\u0006\u0010\u000e\u001a\u00020\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\nH\u0016J\n\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0002J\u001c\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\n2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00110\nH\u0016J\b\u0010\u0017\u001a\u00020\u0018H\u0014J\u0010\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aH\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u001d"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/schedule/MyScheduleComponent;", "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "meetingInteractor", "Lbiz/i20/campuzcore/ng/engine/component/meeting/screen/MeetingsInteractor;", "assembleFabMenu", "", "Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;", "computeItemDecorations", "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "ctx", "Landroid/content/Context;", "entities", "Lbiz/i20/data/database/object/EntityObject;", "computeRelatedEventsFilter", "Lbiz/i20/data/database/object/filter/FilterContent;", "groupDataEntity", "Lbiz/i20/campuzcore/ng/engine/component/list/datagrouper/EntityGroup;", "data", "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/SimpleCollectionModelFlow;", "howToRefresh", "Lio/reactivex/Observable;", "", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class MyScheduleComponent extends ListComponent {
    private final MeetingsInteractor meetingInteractor = MeetingsInteractor.Companion.getInstance();

    static {
        new Companion(null);
    }
    
    /**
     * Filter rule for the events related to the current user
     */
    private final FilterContent computeRelatedEventsFilter() {
        int userId = DCUserManager.Companion.getInstance().getUserId();
        FilterContent filter = FilterContent.Companion.create("event");
        filter.addFilter(FilterRelationship.Companion.createWithIds("user", new int[]{userId}));
        return filter;
    }
    
    /**
     * Create a collection model flow that loads my schedule merged with the related events
     */
    @Override
    protected SimpleCollectionModelFlow createCollectionModelFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                FilterObject relatedEventsFilter = computeRelatedEventsFilter();
                Single<List<EntityObject>> mySchedule = MyScheduleAssembler.Companion.getInstance().getMySchedule();
                if (relatedEventsFilter != null) {
                    List<EntityObject> relatedEvents = relatedEventsFilter.generate();
                    mySchedule = mySchedule.map(new UniqueScheduleFilter(relatedEvents));
                }
                return mySchedule.toObservable();
            }

            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                return new MultiEventSpec("meeting", "event", "contest");
            }
        }, null, null, null, 58, null);
    }
    
    @Override
    public Observable<Unit> howToRefresh() {
        Observable<Unit> favoriteUpdates = FavoriteEventsBus.instance.favoriteUpdaterEvents();
        Observable<Unit> refresh = Observable.merge(CollectionsKt.listOfNotNull(super.howToRefresh(), favoriteUpdates));
        return refresh != null ? refresh.doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                meetingInteractor.reloadMeetings();
            }
        }) : null;
    }
    
    @Override
    public List<Option> assembleFabMenu() {
        return CollectionsKt.filterNotNull(CollectionsKt.plus(super.assembleFabMenu(), new ScheduleFabMenu(getActivity()).createFabButton()));
    }
    
    @Override
    public List<RecyclerView.ItemDecoration> computeItemDecorations(Context ctx, List<EntityObject> entities) {
        DividerItemDecoration divider = new DividerItemDecoration(ctx, 1);
        divider.setDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_dark));
        return CollectionsKt.listOf(divider);
    }
    
    /**
     * This method is used for converting all the database object into things we can show
     * on screen.
     */
    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        return new ScheduleSections().groupEntities(data);
    }
    
    public MyScheduleComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }
    
    public static final class Companion {
        
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
