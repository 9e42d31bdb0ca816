package app.meeting.component;

import android.view.View;
import android.widget.Button;

import app.zalvero.list.core.ListComponent;
import app.collection.remote.generator.SimpleGenerator;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.meeting.screen.MeetingsInteractor;
import app.theme.ThemeManager;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.util.ViewUtils;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import collection.flow.model.SimpleCollectionModelFlow;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@kotlin.Metadata(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u001dB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0013\u001a\u00020\u0014H\u0014J\b\u0010\u0015\u001a\u00020\u0016H\u0014J\u0010\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\u0018H\u0016J\u0010\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u001cH\u0016R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0014\u0010\r\u001a\u00020\u000eX\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/MeetingListComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "config", "Lbiz/i20/campuzcore/ng/engine/component/meeting/MeetingListComponent$MeetingListConfig;",
        "getConfig", "()Lbiz/i20/campuzcore/ng/engine/component/meeting/MeetingListComponent$MeetingListConfig;",
        "config$delegate", "Lkotlin/Lazy;", "layoutId", "", "getLayoutId", "()I", "meetingInteractor",
        "Lbiz/i20/campuzcore/ng/engine/component/meeting/screen/MeetingsInteractor;", "computeEmptyDataMessage", "",
        "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/SimpleCollectionModelFlow;",
        "howToRefresh", "Lio/reactivex/Observable;", "", "onViewCreated", "v", "Landroid/view/View;",
        "MeetingListConfig", "campuzcore_release"}, mv = {1, 1, 16})
public final class MeetingListComponent extends ListComponent {
     static final kotlin.reflect.KProperty[] delegatedProperties;

     private final int layoutId2;
     private final kotlin.Lazy configLazy;
     private final MeetingsInteractor meetingInteractor;

    public static final class MeetingListConfig {
         private final Integer userId;

        public MeetingListConfig(ViewComponentObject obj) {
            this(obj.getIntOrNull("USER_ID"));

            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "obj");
        }

        public MeetingListConfig(Integer userId) {

            this.userId = userId;
        }

        public final Integer getUserId() {
            return this.userId;
        }

    }


    private final MeetingListConfig computeTimeline() {
        kotlin.Lazy lazy = configLazy;
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return (MeetingListConfig) lazy.getValue();
    }

    public MeetingListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);

        this.layoutId2 = LayoutIds.component_meeting_list;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.configLazy = kotlin.LazyKt.lazy(new ConfigFactory(obj));

        this.meetingInteractor = MeetingsInteractor.Companion.getInstance();
    }

    public static final MeetingListConfig configOf(MeetingListComponent component) {
        return component.computeTimeline();
    }

    public static final MeetingsInteractor interactorOf(MeetingListComponent component) {
        return component.meetingInteractor;
    }

    @Override
    protected SimpleCollectionModelFlow createCollectionModelFlow() {
        class MeetingGenerator implements SimpleGenerator {
            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                return new NamedEntityType("meeting");
            }

            // Keeps only the meetings whose choices include the configured user, if one is set.
            public final List filterMeetings(List meetings) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(meetings, "meetings");

                Integer userId = MeetingListComponent.this.configOf(MeetingListComponent.this).getUserId();
                if (userId != null) {
                    Collection filtered = new ArrayList();
                    for (Object meeting : meetings) {
                        List<EntityObject> choices = ((EntityObject) meeting).getChoices();
                        boolean hasUser = false;
                        if (!choices.isEmpty()) {
                            for (EntityObject choice : choices) {
                                int choiceId = choice.getId();
                                if ((userId != null && choiceId == userId.intValue())) {
                                    hasUser = true;
                                    break;
                                }
                            }
                        }

                        if (hasUser) {
                            filtered.add(meeting);
                        }

                    }

                    meetings = (List) filtered;
                }

                return meetings;
            }

            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(params, "params");

                Observable observable = MeetingListComponent.this.interactorOf(MeetingListComponent.this).getMeetings().map(new Function() {
                    @Override
                    public Object apply(Object meetings) {
                        return filterMeetings((List) meetings);
                    }
                });

                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "meetingInteractor.meetin\u2026      }\n                }");
                return observable;
            }
        }
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new MeetingGenerator(), null, null, null, 58, null);
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId2;
    }

    @Override
    public void onViewCreated(View v) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(v, "v");

        super.onViewCreated(v);
        Button button = (Button) v.findViewById(ViewIds.btn_create);
        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                MeetingsInteractor.Companion.goToCreateMeeting(MeetingListComponent.this.configOf(MeetingListComponent.this).getUserId());
            }

        });
        ViewUtils.ViewStyles.setBackgroundTintState(button, ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
        getMViewHolder().getRoot().setBackgroundColor(android.graphics.Color.WHITE);
    }

    @Override
    public Observable<Unit> howToRefresh() {
        Observable observable = super.howToRefresh();
        if (observable != null) {
            Observable observable2 = observable.doOnNext(new Consumer<Unit>(){

                @Override
                public final void accept(Unit unit) {
                    MeetingListComponent.this.interactorOf(MeetingListComponent.this).reloadMeetings();
                }

            });
            if (!(observable2 == null)) {
                return observable2;
            }
        }
        return null;
    }

    @Override
    protected String computeEmptyDataMessage() {
        String string = getCurrentActivity().getString(StringIds.component_meeting_list_no_meetings);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "getCurrentActivity().get\u2026meeting_list_no_meetings)");
        return string;
    }

    static {
        delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MeetingListComponent.class), "config", "getConfig()Lbiz/i20/campuzcore/ng/engine/component/meeting/MeetingListComponent$MeetingListConfig;"))};
    }
}
