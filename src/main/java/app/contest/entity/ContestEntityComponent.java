/*
 * Shows one contest as a page of stacked parts and lets the user register, cancel participation or
 * open polls for it. createView inflates the container and binds the contest wrapped from the
 * entity object straight away. It then subscribes to the interactor's contest stream, which stores
 * each update in the contest field and rebuilds every part on the main thread. Registration and
 * unregistration each call the interactor first and the schedule controller second, with a
 * full-screen loader hidden when the chain ends. Cancelling goes through a dialog that raises a
 * request on the interactor, and a subscription made in createView turns each request into
 * unregister.
 */
package app.contest.entity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.alert.AlertManager;
import app.synopsis.FavoriteUtils;
import biz.i20.campuzcore.data.myschedule2.controller.CommonScheduleController;
import app.myschedule.local.ScheduleControllerI;
import app.ui.binding.ContainerItemBinding;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.contest.participants.ContestStatusResolver;
import app.contest.list.ContestInteractor;
import app.event.admin.PollsDelegate;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import app.engine.manager.DCUserManager;
import app.theme.ThemeManager;
import app.entity.factory.ActionBuilder;
import app.event.Event;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.EntityListPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.CenteredRedTextStyle;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.wrap.Contest;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class ContestEntityComponent extends TableEntityComponent {

    /**
     * Holds the schedule controller, which is built on first use rather than at construction; in
     * this class that first use happens inside the register or unregister chains.
     */
    private final Lazy scheduleController$delegate
            = LazyKt.lazy(new ControllerProvider());

    /**
     * Single-entry description of the scheduleController property that the Lazy above backs.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection
                    .property1(new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(ContestEntityComponent.class),
                            "scheduleController",
                            "getScheduleController()Lbiz/i20/campuzcore/data/myschedule2/controller/ScheduleControllerI;"))
    };

    /**
     * Binding used for this page
     */
    private ContainerItemBinding binding;

    /**
     * Interactor that allows to perform operations with contest
     */
    private final ContestInteractor contestInteractor = ContestInteractor.Companion.getInstance();

    /**
     * Header part that displays information about contest
     */
    private final EventEntityHeader header;

    /**
     * Latest received contest
     */
    private Contest contest = new Contest(getEntityObject());

    /**
     * Field initializers run after the superclass constructor returns, so the contest field can
     * already wrap getEntityObject(); the header is created last and receives this component.
     */
    public ContestEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.header = new EventEntityHeader(this);
    }

    /**
     * Performs registration process for this component
     */
    private final void register() {
        // The entity is marked favorite and its event status is shown before any server call, so
        // both happen even when the registration request later fails.
        FavoriteUtils.setFavorite(getEntityObject(), true);
        AlertManager.INSTANCE.showEventStatus(getEntityObject());
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        // The interactor registers the contest, then flatMap registers the entity with the
        // schedule controller; callbacks run on the main thread, and doFinally hides the loader
        // after success, error or disposal.
        final Disposable subscription = contestInteractor
                .register(contest)
                .flatMap(new Function() {
                    // The emitted contest is ignored here: the controller is given
                    // getEntityObject(), the component's current entity.
                    public final Single apply(Contest it) {
                        return controllerOf(ContestEntityComponent.this)
                                .registerEventAsync(getEntityObject());
                    }

                    // Untyped entry point that RxJava calls; it casts the value and forwards it to
                    // the typed overload.
                    @Override
                    public Object apply(Object it) {
                        return apply((Contest) it);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(RegistrationSuccessConsumer.INSTANCE)
                .doFinally(HideLoaderOnFinish.INSTANCE)
                .subscribe(IgnoreRegistrationResult.INSTANCE, RegistrationErrorConsumer.INSTANCE);
        this.connect(subscription);
    }

    /**
     * Performs unregistration process for this page
     */
    private final void unregister() {
        // Unlike register, nothing is changed before the call; only the loader is shown.
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        // Mirrors register: the interactor unregisters, then unregisterEventAsync runs on the
        // entity, and results arrive on the main thread with the loader hidden by doFinally.
        final Disposable subscription = contestInteractor
                .unregister(contest)
                .flatMap(new Function() {
                    public final Single apply(Contest it) {
                        return controllerOf(ContestEntityComponent.this)
                                .unregisterEventAsync(getEntityObject());
                    }

                    @Override
                    public Object apply(Object it) {
                        return apply((Contest) it);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(UnregistrationSuccessConsumer.INSTANCE)
                .doFinally(HideLoaderOnUnregisterFinish.INSTANCE)
                .subscribe(IgnoreUnregistrationResult.INSTANCE, UnregistrationErrorConsumer.INSTANCE);
        this.connect(subscription);
    }

    /**
     * Binds contest data to the view
     */
    private final void bindTo(Contest contest) {
        // Participation is resolved from the server status alone, while registration and event
        // phase come from the whole contest; all three are combined into one status string for the
        // current activity.
        Contest.Status serverStatus = contest.getStatus();
        ParticipationState participationState = ContestStatusResolver.INSTANCE.resolveParticipationStatus(serverStatus);
        RegistrationState registrationState = ContestStatusResolver.INSTANCE.resolveRegistrationStatus(contest);
        ContestStatus contestStatus = ContestStatusResolver.INSTANCE.resolveEventStatus(contest);
        String status = ContestStatusResolver.INSTANCE.describeContestStatus(this.getCurrentActivity(), contest, contestStatus, registrationState, participationState);

        // Each call attaches a fresh set of parts, so old views must go first; without this every
        // contest update would append another copy of the page.
        binding.container.removeAllViews();

        // List order is the on-screen order: header, summary, table, centered red status, info
        // text, user list. The same header object is reused on every bind, and the status part is
        // rebuilt with the new text.
        List<ComponentPart> parts = CollectionsKt.listOf(new ComponentPart[]{
                header,
                getSummaryPart(),
                getTablePart(),
                new StaticTextPart(this, new CenteredRedTextStyle(), status),
                new LookupTextPart(this, "info", null, 4, null),
                EntityListPart.Companion.create(this, "user", new BoldTextStyle())
        });

        // Each part adds its own views to the shared container, in list order.
        for(ComponentPart part:  parts) {
            LinearLayout innerContent = binding.container;
            part.attach(innerContent);
        }
    }

    /**
     * Handler that executes click on cancel participation
     */
    public final void onCancelParticipationClick() {
        // Only opens the confirmation dialog; the unregistration itself runs later, when the
        // interactor's request stream reaches the subscriber set up in createView.
        UnregisterDialogFragment unregisterDialogFragment = new UnregisterDialogFragment();
        unregisterDialogFragment.show(getCurrentActivity().getSupportFragmentManager(), null);
    }

    /**
     * Handler that executes click on participation
     */
    public final void onParticipationClick() {
        // A logged-out user gets the authentication action instead, and register is not called, so
        // nothing is sent to the server for them.
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            register();
        } else {
            DCActionObject action = ActionBuilder.authAction();
            FavoriteUtils.execute(action);
        }
    }

    /**
     * Handler that opens polls page for this contest
     */
    public final void onVoteClick() {
        // The loader uses the theme's loader color at alpha 0.25; HideLoaderAction is handed to
        // the polls delegate, which decides when to hide it.
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen(ViewStyles.withAlpha(ThemeManager.ColorKey.LOADER_COLOR, 0.25f));
        this.connect(PollsDelegate.INSTANCE.goToPollsForEntity(contest.getEntity(), HideLoaderAction.INSTANCE));

    }

    /**
     * Builds the page and starts updates: an immediate bind, then the contest stream, then the
     * unregister-request stream, and finally a load request to the interactor.
     */
    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // attachToRoot is false, so the returned root is not yet added to parent.
        final ViewDataBinding BindingView = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx), LayoutIds.component_contest_entity, parent, false);
        binding = (ContainerItemBinding) BindingView;

        // Setting this component as the layout's item lets the layout reach its public click
        // handlers.
        binding.setItem(this);
        // The initial bind uses the contest wrapped at construction, so the page has content
        // before the stream emits anything.
        bindTo(contest);

        // doOnNext sits before observeOn, so the entity and the contest field are updated on the
        // interactor's emitting thread; only the rebuild moves to the main thread.
        Observable observable2 =
                contestInteractor.getContest(contest)
                        .doOnNext(new Consumer<Contest>() {
                            @Override
                            public final void accept(Contest source) {
                                defineEntitySafe(source.getEntity());
                                // Storing the emitted contest means later register, unregister and
                                // vote calls work on the latest value.
                                setContest(ContestEntityComponent.this, source);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());

        // One-argument function that forwards each emitted contest to bindTo through bindContest,
        // using the component passed to its constructor as receiver.
        class BindToReference extends FunctionReference implements Function1 {
            @Override
            public final String getName() {
                return "bindTo";
            }

            public final void invoke(Contest p1) {
                // The receiver is cast back to the component so the static bindContest can reach
                // the private bindTo.
                bindContest((ContestEntityComponent) this.receiver, p1);
            }

            @Override
            public Object invoke(Object o1) {
                // Function1 must return a value, so Unit follows the typed call.
                invoke((Contest) o1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ContestEntityComponent.class);
            }

            @Override
            public final String getSignature() {
                return "bindTo(Lbiz/i20/data/database/object/wrap/Contest;)V";
            }

            BindToReference (ContestEntityComponent component) {
                super(1, component);
            }
        }
        // Each contest is rebound on the main thread; stream errors are only logged by
        // ContestUpdateErrorLogger, with no alert shown.
        final Disposable subscription = observable2
                .subscribe(new FunctionConsumer(new BindToReference(this)),
                        new FunctionConsumer(ContestUpdateErrorLogger.INSTANCE));

        this.connect(subscription);
        // Each unregister request raised through the interactor, for example by the confirm button
        // of UnregisterDialogFragment, runs unregister on this component.
        final Disposable subscription2 = contestInteractor
                .onContestUnregisterRequest()
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        unregisterOf(ContestEntityComponent.this);
                    }
                }, new FunctionConsumer(UnregisterRequestErrorLogger.INSTANCE));
        this.connect(subscription2);
        contestInteractor.loadContest(contest);
        ViewDataBinding binder = binding;
        View root = binder.getRoot();
        return root;
    }

    @Override
    public void onEvent(Event eventObject) {
        // The superclass handles the event first; the header is then notified directly, and no
        // other part receives events from this method.
        super.onEvent(eventObject);
        header.onEvent(eventObject);
    }


    @Override
    public boolean needPutToScrollView() {
        return false;
    }

    /**
     * The first call runs ControllerProvider through the Lazy; later calls return the same
     * controller.
     */
    private final ScheduleControllerI getScheduleController() {
        Lazy delegate = this.scheduleController$delegate;
        KProperty property = delegatedProperties[0];
        return (ScheduleControllerI) delegate.getValue();
    }

    /**
     * Static accessor that gives the anonymous flatMap functions access to the private getter.
     */
    public static final ScheduleControllerI controllerOf(ContestEntityComponent contest) {
        return contest.getScheduleController();
    }

    /**
     * Static bridge that lets BindToReference call the private bindTo.
     */
    public static final void bindContest(ContestEntityComponent contest, Contest contestObj) {
        contest.bindTo(contestObj);
    }

    /**
     * Static bridge used by the unregister-request subscriber to reach the private unregister.
     */
    public static final void unregisterOf(ContestEntityComponent contest) {
        contest.unregister();
    }

    /**
     * The controller is built from whichever activity is current at first access, not at
     * construction.
     */
    private final class ControllerProvider
            extends Lambda<ScheduleControllerI>
            implements Function0<ScheduleControllerI> {
        @Override
        public final ScheduleControllerI invoke() {
            return CommonScheduleController.Companion.createDefault(ContestEntityComponent.this.getCurrentActivity());
        }

        ControllerProvider() {
            super(0);
        }
    }

    /**
     * Called from doOnNext before observeOn, so this write can happen off the main thread.
     */
    public static final void setContest(ContestEntityComponent contest, Contest data) {
        contest.contest = data;
    }
}
