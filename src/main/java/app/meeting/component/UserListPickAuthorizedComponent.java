package app.meeting.component;

import android.view.View;

import app.databinding.StringIds;
import app.network.ApiManager;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;
import app.filter2.CanIChatFilter;
import app.filter2.CanMeetFilter;
import app.engine.manager.DCUserManager;
import app.zalvero.component.parser.EntityParser;
import app.paging.ErrorMappingKt;
import app.util.type.CollectionType;
import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.DCEntityModel;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\nH\u0014J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016\u00a8\u0006\u0010", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/UserListPickAuthorizedComponent;", "Lbiz/i20/campuzcore/ng/engine/component/picker/PickerListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "computeEmptyDataMessage", "", "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/CollectionModelFlowI;", "onViewCreated", "", "v", "Landroid/view/View;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserListPickAuthorizedComponent extends PickerListComponent {
    public static final Companion Companion = new Companion(null);

    /** The action that picks meeting participants (for Kotlin callers). */
    public static DCActionObject createMeetingAction() {
        return Companion.createMeetingAction();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DCActionObject createUserListAction() {
            DCScreenComponentObject dCScreenComponentObject = new DCScreenComponentObject();
            dCScreenComponentObject.setName("USER_LIST_PICK_AUTHORIZED");
            DCActionObject action = ActionBuilder.nextAction(dCScreenComponentObject);
            Intrinsics.checkExpressionValueIsNotNull(action, "createActionNext(screenComponent)");
            return action;
        }

        public final DCActionObject createMeetingAction() {
            DCScreenComponentObject dCScreenComponentObject = new DCScreenComponentObject();
            dCScreenComponentObject.setName("USER_LIST_PICK_AUTHORIZED");
            dCScreenComponentObject.put("IS_FOR_CHANNEL", (Object) "IS_FOR_MEETING");
            DCActionObject action = ActionBuilder.nextAction(dCScreenComponentObject);
            Intrinsics.checkExpressionValueIsNotNull(action, "createActionNext(screenComponent)");
            return action;
        }

        public final DCActionObject createChannelAction() {
            DCScreenComponentObject dCScreenComponentObject = new DCScreenComponentObject();
            dCScreenComponentObject.setName("USER_LIST_PICK_AUTHORIZED");
            dCScreenComponentObject.put("IS_FOR_CHANNEL", (Object) "IS_FOR_CHANNEL");
            DCActionObject action = ActionBuilder.nextAction(dCScreenComponentObject);
            Intrinsics.checkExpressionValueIsNotNull(action, "createActionNext(screenComponent)");
            return action;
        }
    }

    public UserListPickAuthorizedComponent(ViewComponentObject viewComponentObject, DCComponent dCComponent) {
        super(viewComponentObject, dCComponent);
        Intrinsics.checkParameterIsNotNull(viewComponentObject, "obj");
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                Intrinsics.checkParameterIsNotNull(params, "params");
                int currentUserId = DCUserManager.Companion.getInstance().getUserId();
                Observable<List<EntityObject>> observable = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getCurrent().fetchUsers()).map(response -> {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    Iterable users = app.zalvero.component.parser.ZalveroNgWrapper.Companion.createDefault().parseEntitiesOutside(response.getData(), "user", true);
                    // everyone except the signed-in user
                    ArrayList<DCEntityModel> otherUsers = new ArrayList<>();
                    for (Object item : users) {
                        DCEntityModel user = (DCEntityModel) item;
                        if (user.getId() != currentUserId) {
                            otherUsers.add(user);
                        }
                    }
                    List<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherUsers, 10));
                    for (DCEntityModel user : otherUsers) {
                        entities.add(new EntityObject(user));
                    }
                    return entities;
                }).toObservable();
                Intrinsics.checkExpressionValueIsNotNull(observable, "ZalveroApiManager.current\u2026         }.toObservable()");
                return observable;
            }

            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionType defineCollectionType() {
                return new NamedEntityType("user");
            }
        }, null, null, null, 58, null);
    }

    @Override
    protected String computeEmptyDataMessage() {
        String string = getCurrentActivity().getString(StringIds.component_meeting_user_list_no_users);
        Intrinsics.checkExpressionValueIsNotNull(string, "getCurrentActivity().get\u2026eting_user_list_no_users)");
        return string;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        // the screen's IS_FOR_CHANNEL value picks the filter for the listed users
        String stringOrEmpty = getComponentObject().getStringOrEmpty("IS_FOR_CHANNEL");
        int hashCode = stringOrEmpty.hashCode();
        if (hashCode != 304807864) {
            if (hashCode == 507890928 && stringOrEmpty.equals("IS_FOR_MEETING")) {
                addDynamicFilter(new CanMeetFilter(null, 1, null));
            }
        } else if (stringOrEmpty.equals("IS_FOR_CHANNEL")) {
            addDynamicFilter(new CanIChatFilter(null, 1, null));
        }
    }
}
