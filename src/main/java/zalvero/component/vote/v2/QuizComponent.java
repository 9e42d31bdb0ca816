/*
 * Shows a poll or quiz component and swaps its inner view between state parts as poll data
 * arrives. onResume and refresh start a pipeline that requests the entity's polls at once and then
 * at each configured interval. Each response hides progress and is dropped if it equals
 * prevResult, unless the empty state is showing. A response that passes is stored in prevResult
 * and handed to onPollDataObtained, which picks the empty, vote, ended or result state. setState
 * stores that state and replaces the view in the state container, so createView must run first;
 * onPause disposes the pipeline through its "polls" key.
 */
package zalvero.component.vote.v2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.network.ApiManager;
import app.client.core.databinding.ComponentQuizBinding;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.profile.education.ObservableBoolProperty;
import app.quiz.state.EmptyStatePart;
import app.quiz.state.EndedStatePart;
import app.quiz.state.QuizStatePart;
import app.quiz.state.ResultStatePart;
import app.quiz.state.vote.QuizComponentStateVote;
import app.settings.AppConfig;
import app.event.model.PollInfo;
import app.broadcast.PollInfoResponse;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.reactivestreams.Publisher;
import timber.log.Timber;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class QuizComponent extends ViewComponent {

    static {
        new Companion(null);
    }

    /**
     * The last response that passed the change filter; null until the first one, and compared by
     * equality against each new response.
     */
    private PollInfoResponse prevResult;
    /**
     * The current state part; the filter reads it to let even unchanged data through while the
     * empty state is shown.
     */
    private QuizStatePart state;
    /**
     * Progress flag, starting as false; setProgressVisible writes it and getOProgressVisible
     * exposes it.
     */
    private final ObservableBoolProperty oProgressVisible = new ObservableBoolProperty(false, 1, null);
    /**
     * Null until createView; setState reads it, so a state change before createView throws.
     */
    private ComponentQuizBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public QuizComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /**
     * A pipeline error replaces any current view with the empty state before it is logged.
     */
    private final void onGetDataError(Throwable throwable) {
        showEmptyState();
        Timber.e(throwable);
    }

    /**
     * Example: polls [answered and active, unanswered but inactive] find no poll to vote on, so
     * the result state is shown, or the ended state if display_results is "never"; a single
     * unanswered active poll gives the vote state.
     */
    private final void onPollDataObtained(PollInfoResponse result) {
        EntityObject quiz = getComponentObject().getEntity();
        setProgressVisible(false);
        List<PollInfo> items = result.getPolls();
        // True when some poll is still unanswered and running (active). An empty list counts as
        // true here, but the empty check below is tested first, so empty data still gets the empty
        // state.
        boolean canVote = items instanceof Collection && items.isEmpty();
        if (!canVote) {
            Iterator<PollInfo> it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PollInfo poll = it.next();
                if (!poll.isAnswered() && poll.isActive()) {
                    canVote = true;
                    break;
                }
            }
        }
        // Priority order: no polls, then a poll still to answer (the vote state), then results
        // hidden by config ("never"), then results.
        QuizStatePart newState = items.isEmpty() ? new EmptyStatePart(this) : canVote ? new QuizComponentStateVote(quiz, items, this) : hideResults() ? new EndedStatePart(this) : new ResultStatePart(quiz, items, this);
        setState(newState);
    }

    /**
     * The field is set before the view swap, so the next filter check already sees the new state.
     * The old view is removed and the part builds its view for the current activity inside the
     * container.
     */
    private final void setState(QuizStatePart state) {
        this.state = state;
        ComponentQuizBinding quizBinding = this.binding;
        if (quizBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = quizBinding.stateContainer;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.stateContainer");
        frameLayout.removeAllViews();
        frameLayout.addView(state.getView(getCurrentActivity(), frameLayout));
    }

    /**
     * True only when the entity's "display_results" string equals "never"; any other value lets
     * results be shown.
     */
    protected final boolean hideResults() {
        return Intrinsics.areEqual((Object) getComponentObject().getEntity().getStringOrEmpty("display_results"), (Object) "never");
    }

    private final Single<PollInfoResponse> pollDataRequest(EntityObject entityObject) {
        // The id is used as the poll id. Entities named "quiz" use the newer polls
        // endpoint.
        int pollId = entityObject.getId();
        String type = entityObject.getName();
        ApiManager api = ApiManager.getInstance();
        // Either endpoint's Single goes through throwErrorsIfExists before it is returned.
        return ThrowErrorsKt.throwErrorsIfExists(Intrinsics.areEqual((Object) type, (Object) "quiz") ? api.getPollsNew(type, pollId) : api.getPollInfo(pollId));
    }

    /**
     * Builds and connects a new polling pipeline under the same "polls" key that onResume uses.
     */
    public final void refresh() {
        updateDataWithPeriodic();
    }

    public final void showEmptyState() {
        setState(new EmptyStatePart(this));
    }

    @Override
    public View createView(Context context, ViewGroup parentView) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ViewDataBinding inflate = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_quiz, parentView, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…nent_quiz, parent, false)");
        this.binding = (ComponentQuizBinding) inflate;
        ComponentQuizBinding quizBinding = this.binding;
        if (quizBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The component itself is the frame model, so the layout can read its members, such as the
        // progress flag.
        quizBinding.setFrameModel(this);
        ComponentQuizBinding quizBinding2 = this.binding;
        if (quizBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = quizBinding2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        return view;
    }

    public final void setProgressVisible(boolean visible) {
        this.oProgressVisible.setRawValue(visible);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the subscription connected under "polls", so no polling runs while paused.
        dispose("polls");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first request fires right away because the pipeline starts with a seed value.
        updateDataWithPeriodic();
    }

    public final ObservableBoolProperty getOProgressVisible() {
        return oProgressVisible;
    }

    private final void updateDataWithPeriodic() {
        // The value is in seconds and serves both as the period between requests and as the wait
        // before a failed request is retried.
        final long interval = AppConfig.Companion.getInstance().getPollTimeout();
        // startWith(-1) emits at once, so the first request doesn't wait a full interval; the tick
        // value itself is never used. With an interval of 30, requests start at 0, 30, 60 seconds
        // and so on.
        Observable<PollInfoResponse> pollInfoObs = Observable.interval(interval, TimeUnit.SECONDS, Schedulers.io()).startWith(Long.valueOf(-1L)).observeOn(AndroidSchedulers.mainThread()).flatMapSingle(new Function<Long, Single<PollInfoResponse>>() {
            @Override
            public Single<PollInfoResponse> apply(Long it) {
                // a failed request is retried after the refresh interval
                return pollDataRequest(getComponentObject().getEntity()).retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Flowable<Throwable> apply(Flowable<Throwable> errors) {
                        // Each error is re-emitted after the interval, which resubscribes the
                        // request; there is no retry limit, so a request failure is not passed
                        // downstream.
                        return errors.delay(interval, TimeUnit.SECONDS);
                    }
                });
            }
        }).doOnNext(new Consumer<PollInfoResponse>() {
            @Override
            public void accept(PollInfoResponse response) {
                // Progress is hidden for every response, including those that the filter below
                // drops.
                setProgressVisible(false);
            }
        }).share().filter(new Predicate<PollInfoResponse>() {
            @Override
            public boolean test(PollInfoResponse it) {
                // passes changed data, or any data while the empty state is shown
                return state instanceof EmptyStatePart || !Intrinsics.areEqual(prevResult, it);
            }
        }).doOnNext(new Consumer<PollInfoResponse>() {
            @Override
            public void accept(PollInfoResponse response) {
                // prevResult is stored only for responses that pass the filter. It relies on
                // PollInfoResponse equality.
                prevResult = response;
            }
        }).observeOn(AndroidSchedulers.mainThread());

        // A Kotlin function reference bound to this component, so that LambdaConsumer can call
        // onPollDataObtained.
        final class OnPollDataObtainedReference extends FunctionReference implements Function1 {
            OnPollDataObtainedReference(QuizComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "onPollDataObtained";
            }

            public final void invoke(PollInfoResponse p1) {
                ((QuizComponent) receiver).onPollDataObtained(p1);
            }

            /**
             * Returning Unit.INSTANCE gives LambdaConsumer the non-null result it checks for.
             */
            @Override
            public Object invoke(Object o) {
                invoke((PollInfoResponse) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(QuizComponent.class);
            }

            @Override
            public final String getSignature() {
                return "onPollDataObtained(Lbiz/i20/campuzcore/ng/model/server/response/PollInfoResponse;)V";
            }
        }

        // The same kind of bound reference, for onGetDataError.
        final class OnGetDataErrorReference extends FunctionReference implements Function1 {
            OnGetDataErrorReference(QuizComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "onGetDataError";
            }

            public final void invoke(Throwable p1) {
                ((QuizComponent) receiver).onGetDataError(p1);
            }

            /**
             * It also returns Unit.INSTANCE, so LambdaConsumer's non-null check passes.
             */
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(QuizComponent.class);
            }

            @Override
            public final String getSignature() {
                return "onGetDataError(Ljava/lang/Throwable;)V";
            }
        }

        // doOnNext drives the state change and doOnError shows the empty state; subscribe gets
        // no-op consumers because those steps already do the work, and the disposable is
        // registered under "polls" for onPause.
        connect(pollInfoObs.doOnNext(new LambdaConsumer(new OnPollDataObtainedReference(this))).doOnError(new LambdaConsumer(new OnGetDataErrorReference(this))).subscribe(NoOpNextConsumer.INSTANCE, NoOpErrorConsumer.INSTANCE), "polls");
    }
}
