/*
 * List screen of pushes loaded page by page from the remote "pushes" endpoint. Its lifecycle
 * callbacks report destroy, resume and pause to the shared ChannelUpdater, which onAddClick
 * registers this component with. The add button in the FAB menu runs onAddClick: a signed-in user
 * gets a progress overlay while the first channel update is awaited, after which PushListConsumer
 * opens the push workshop; otherwise an auth prompt and auth action are shown. A result intent
 * built by Companion.createJustCreatedIntent makes onActivityResult reload the list.
 */
package app.push.ui;

import android.content.Intent;

import app.alert.AlertManager;
import app.zalvero.list.core.ListComponent;
import app.channel.create.ChannelUpdater;
import app.collection.remote.generator.RemoteGenerator;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import app.option.model.Option;
import app.synopsis.FavoriteUtils;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.PaginatorFlow;
import paging.LimitOffset;
import paging.PageGenerator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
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

public final class PushListComponent extends ListComponent {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSubscriber in onAddClick, so the updater is told once this component
        // is gone.
        ChannelUpdater.instance.unregisterSubscriber(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChannelUpdater.instance.resumeComponent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ChannelUpdater.instance.pauseComponent(this);
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        // loads one page of pushes from the remote API
        final class RemotePageLoader extends Lambda<Single<List<EntityObject>>>
                implements Function1<LimitOffset, Single<List<EntityObject>>> {
            RemotePageLoader() {
                super(1);
            }

            @Override
            public final Single<List<EntityObject>> invoke(LimitOffset limitOffset) {
                Intrinsics.checkParameterIsNotNull(limitOffset, "limitOffset");
                // For limit 20 and offset 40 this requests "pushes?limit=20&offset=40".
                String url = PushListComponent.this.generateRemoteUrl(limitOffset.getLimit(), limitOffset.getOffset());
                // take(1).firstOrError keeps only the first emission as the page; a generator that
                // completes without emitting yields a NoSuchElementException error.
                Single<List<EntityObject>> single = new RemoteGenerator(url, null, "push", 2, null)
                        .generate().take(1L).firstOrError();
                Intrinsics.checkExpressionValueIsNotNull(single, "ZalveroRemoteGenerator(ur\u2026().take(1).firstOrError()");
                return single;
            }
        }
        return PaginatorFlow.Companion.create$default(PaginatorFlow.Companion, this, null, new PageGenerator(new RemotePageLoader()) {
            @Override
            public boolean isRemoteGenerator() {
                return true;
            }

            @Override
            public CollectionSpec defineCollectionType() {
                return new NamedEntityType("push");
            }
        }, 2, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, String finishedComponentType) {
        super.onActivityResult(requestCode, resultCode, data, finishedComponentType);
        // A missing intent or extra falls back to -1, so only a positive push id triggers a
        // reload; an id of 0 does not.
        if ((data != null ? data.getIntExtra("EXTRA_JUST_CREATED_PUSH", -1) : -1) > 0) {
            reload();
        }
    }

    /**
     * Starts push creation from the add button; the result arrives asynchronously through the
     * subscription stored with addDisposable.
     */
    public final void onAddClick() {
        // creating a push needs a signed-in user
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
            // Only the first ChannelUpdater emission is used, delivered on the main thread;
            // doFinally hides the progress bar on success, error or disposal alike.
            Single single = ChannelUpdater.instance.registerSubscriber(this).firstOrError().observeOn(AndroidSchedulers.mainThread()).doFinally(ChannelStopAction.INSTANCE);
            // Success ignores the emitted channels and opens the push workshop; errors are only
            // logged through Timber.e.
            Disposable disposable = single.subscribe(PushListConsumer.INSTANCE, new FunctionConsumer(ErrorLogger.INSTANCE));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "ChannelUpdater.registerS\u2026)\n          }, Timber::e)");
            addDisposable(disposable);
        } else {
            // Signed-out users see the auth message and are then sent into the auth action instead
            // of creation.
            AlertManager.INSTANCE.showMessage(StringIds.component_push_manager_you_must_auth);
            DCActionObject action = ActionBuilder.authAction();
            Intrinsics.checkExpressionValueIsNotNull(action, "ActionBuilder.authAction()");
            FavoriteUtils.execute(action);
        }
    }

    /**
     * Builds the relative URL for one page, e.g. limit 10 and offset 0 give
     * "pushes?limit=10&offset=0".
     */
    public final String generateRemoteUrl(int limit, int offset) {
        return "pushes?limit=" + limit + "&offset=" + offset;
    }

    @Override
    protected String computeEmptyDataMessage() {
        // Depends on a current activity being available to resolve the string resource.
        String string = getCurrentActivity().getString(StringIds.component_push_manager_gap);
        Intrinsics.checkExpressionValueIsNotNull(string, "getCurrentActivity().get\u2026mponent_push_manager_gap)");
        return string;
    }

    @Override
    public List<Option> assembleFabMenu() {
        // bound reference to onAddClick, used as the click handler of the add button
        final class AddClickReference extends FunctionReference implements Function0 {
            AddClickReference(PushListComponent component) {
                super(0, component);
            }

            @Override
            public final String getName() {
                return "onAddClick";
            }

            @Override
            public Object invoke() {
                invokeOnAddClick();
                return Unit.INSTANCE;
            }

            public final void invokeOnAddClick() {
                ((PushListComponent) receiver).onAddClick();
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(PushListComponent.class);
            }

            @Override
            public final String getSignature() {
                return "onAddClick()V";
            }
        }
        // The add option is appended after whatever the parent menu supplies; plus returns a new
        // list.
        return CollectionsKt.plus((Collection) super.assembleFabMenu(), (Object) Option.Companion.create(DrawableIds.ic_add, new AddClickReference(this)));
    }

    public PushListComponent(ViewComponentObject obj, DCComponent parent) {
        // Only obj is null-checked after the parent constructor runs; parent is passed through
        // unchecked.
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public static final class Companion {

        /**
         * Builds the result intent that carries the id of the push that was just created.
         */
        public final Intent createJustCreatedIntent(int pushId) {
            // onActivityResult reloads the list only when this id is greater than zero.
            Intent intent = new Intent().putExtra("EXTRA_JUST_CREATED_PUSH", pushId);
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent().putExtra(EXTRA_JUST_CREATED_PUSH, pushId)");
            return intent;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
