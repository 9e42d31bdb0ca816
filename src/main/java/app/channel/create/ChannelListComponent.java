/*
 * Shows the channel list and lets the user start a new chat. The list comes from a collection flow
 * whose generator registers this component with the shared ChannelUpdater and maps each emitted
 * channel list to entities. onPause, onResume and onDestroy then pause, resume and unregister that
 * same registration, while refreshes and a discussionIsUpdated event force ChannelUpdater to
 * reload. When enabled, a top-bar icon starts the new-chat path: an access check, then a user
 * picker, then navigation to a channel for the picked user.
 */
package app.channel.create;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.rxtrackable.RxTrackableKt;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.synopsis.FavoriteUtils;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.question.MessageInteractor;
import app.ui.list.component.ListDecorations;
import app.zalvero.list.core.ListComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.meeting.component.UserListPickAuthorizedComponent;
import app.engine.manager.DCUserManager;
import app.push.action.PushChannelMessage;
import app.push.action.PushController;
import app.event.Event;
import app.paging.ScreenDslKt;
import app.alert.AlertManager;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ChannelListComponent extends ListComponent {
    static {
        new Companion(null);
    }

    /**
     * Fetched once in the constructor; onViewCreated asks it whether the new-chat icon is added to
     * the top bar.
     */
    private final MessageInteractor messageInteractor;
    private boolean isFirstLaunch;

    /**
     * Three outcomes, checked in order. In the fmsh app, a user who has the verification role but
     * is not yet verified only gets an error alert. A logged-in user gets a single-user picker.
     * Anyone else gets the auth action.
     */
    private final void onNewChatClick() {
        AccessInteractor access = AccessInteractor.Companion.getInstance();
        if (ZalveroUtil.appIs("fmsh") && access.hasVerificationRole() && !access.iAmVerified()) {
            // mask 2: the second argument takes its default value
            AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.component_chat_only_verified_users_can_write_first, null, 2, null);
            return;
        }
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            // The picker is opened with the create-channel action and no entity, and its result is
            // observed on the Android main thread, so the selection handler, which executes
            // navigation actions, runs there.
            io.reactivex.Maybe observeOn = goPickSingle(UserListPickAuthorizedComponent.Companion.createChannelAction(), (EntityObject) null).observeOn(AndroidSchedulers.mainThread());
            // Function object that forwards a picked user to onSelectedUserForNewChat through
            // openChatWithUser; getName, getOwner and getSignature describe that target for Kotlin
            // reflection.
            final class UserSelectedFunction extends FunctionReference implements Function1 {
                UserSelectedFunction(ChannelListComponent receiver) {
                    super(1, receiver);
                }

                @Override
                public final String getName() {
                    return "onSelectedUserForNewChat";
                }

                public final void invoke(EntityObject p1) {
                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                    ChannelListComponent.openChatWithUser((ChannelListComponent) this.receiver, p1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((EntityObject) o1);
                    return Unit.INSTANCE;
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ChannelListComponent.class);
                }

                @Override
                public final String getSignature() {
                    return "onSelectedUserForNewChat(Lbiz/i20/data/database/object/EntityObject;)V";
                }
            }

            UserSelectedFunction userSelected = new UserSelectedFunction(this);
            Consumer subscriber = new FunctionConsumer(userSelected);

            // A picked user goes to openChatWithUser, while an error is only logged through
            // ErrorLogFunction; the subscription is handed to track together with this component.
            RxTrackableKt.track(observeOn.subscribe(subscriber, new FunctionConsumer(ErrorLogFunction.INSTANCE)), this);
            return;
        }

        // Not logged in: the auth action runs instead of the picker.
        FavoriteUtils.execute(ActionBuilder.authAction());
    }

    /**
     * Called once a user has been picked: first navigates back, then opens the channel for that
     * user.
     */
    private final void onSelectedUserForNewChat(EntityObject user) {
        FavoriteUtils.execute(ScreenDslKt.actionBack());
        FavoriteUtils.execute(ActionBuilder.channelAction(user));
    }

    @Override
    protected SimpleCollectionModelFlow howToFlow() {
        // mask 58: every argument except this component and the generator takes its default value
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
            @Override
            public Observable<List<EntityObject>> generate(Unit params) {
                Intrinsics.checkParameterIsNotNull(params, "params");
                // Each subscription registers this component with ChannelUpdater, so the list
                // follows that shared updater until unregisterSubscriber runs in onDestroy; every
                // emitted channel list is mapped to entities by ChannelEntityMapper.
                Observable map = ChannelUpdater.instance.registerSubscriber(ChannelListComponent.this).map(ChannelEntityMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(map, "ChannelUpdater.registerS\u2026it.map(Channel::entity) }");
                return map;
            }

            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                // Items are typed as the named entity channel, the same type name ChannelSource
                // parses with.
                return new NamedEntityType("channel");
            }
        }, null, null, null, 58, null);
    }

    @Override
    public Observable<Unit> howToRefresh() {
        Observable<Unit> observable = super.howToRefresh();
        // Keeps the superclass's refresh stream and adds a forced ChannelUpdater reload on each
        // refresh emission; a null stream stays null.
        return observable != null ? observable.doOnNext(RefreshConsumer.INSTANCE) : null;
    }

    @Override
    public List<RecyclerView.ItemDecoration> computeItemDecorations(Context ctx, List<EntityObject> entities) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // Always one default divider; the entity list is not used.
        return CollectionsKt.listOf(ListDecorations.instance.createDefaultDivider(ctx));
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        // The icon is added only when the message interactor enables it and the current screen has
        // a top bar.
        if (this.messageInteractor.showUserListButtonOnChatListScreen()) {
            TopBarComponent topBar = fetchCurrentScreen().getTopBar();
            if (topBar != null) {
                // Zero-argument click callback for the icon that runs onNewChatClick and returns
                // Unit.
                final class NewChatClick extends Lambda implements Function0 {
                    NewChatClick() {
                        super(0);
                    }

                    public void startChat() {
                        ChannelListComponent.this.onNewChatClick();
                    }

                    @Override
                    public Object invoke() {
                        startChat();
                        return Unit.INSTANCE;
                    }
                }

                // mask 4: the third argument takes its default value
                TopBarComponent.addIcon$default(topBar, DrawableIds.ic_new_chat, new NewChatClick(), null, 4, null);
            }
        }
    }

    @Override
    public boolean interceptPushController(PushController pushController) {
        Intrinsics.checkParameterIsNotNull(pushController, "pushController");
        // Returns true only for channel-message pushes; any other controller gives false.
        return pushController instanceof PushChannelMessage;
    }

    @Override
    public void onEvent(Event eventObject) {
        Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
        String it = eventObject.getEventType();
        // Only the discussionIsUpdated event is handled here, by forcing a ChannelUpdater reload;
        // any other event goes to the superclass. The hash comparison is a quick pre-test before
        // equals.
        if (it.hashCode() == 274709737 && it.equals("discussionIsUpdated")) {
            ChannelUpdater.instance.forceUpdate();
            return;
        }
        super.onEvent(eventObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration that the flow's generator made for this component.
        ChannelUpdater.instance.unregisterSubscriber(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses this component's updates in ChannelUpdater; a later onResume resumes them.
        ChannelUpdater.instance.pauseComponent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after creation; only later ones resume updates.
        if (this.isFirstLaunch) {
            this.isFirstLaunch = false;
        } else {
            ChannelUpdater.instance.resumeComponent(this);
        }
    }

    public ChannelListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.isFirstLaunch = true;
        this.messageInteractor = MessageInteractor.Companion.getInstance();
    }

    public static final void startNewChat(ChannelListComponent receiver) {
        receiver.onNewChatClick();
    }

    /**
     * Static entry point that lets UserSelectedFunction reach the private
     * onSelectedUserForNewChat.
     */
    public static final void openChatWithUser(ChannelListComponent receiver, EntityObject user) {
        receiver.onSelectedUserForNewChat(user);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
