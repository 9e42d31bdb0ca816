/*
 * Collects one vote answer per poll, validates the answers, submits them to the server through an
 * RxJava chain, and routes the outcome either to success handling or to user-facing alerts.
 * storeAnswers fills pollToAnswers keyed by the matching PollInfo. vote() then snapshots those
 * values, checks each with checkValidityHard, sends them via AnswerSubmitMapper and hides the
 * progress indicator when the chain ends. Replies reach handleVoteResponse and failures reach
 * handleError through the two FunctionReference wrappers and the static forward methods.
 * Disposable tracking is delegated to the parent QuizComponent, and Companion picks the concrete
 * subclass from the entity.
 */
package app.poll.vote.presenter;

import app.alert.AlertManager;
import app.databinding.StringIds;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.events.EventFactory;
import app.network.ApiException;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import app.network.response.VoteResponse;
import app.quiz.state.vote.QuizComponentStateVote;
import app.rxtrackable.RxTrackable;
import biz.i20.data.database.entity.EntityObject;
import zalvero.component.vote.v2.QuizComponent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;
import vote.v2.exception.IllegalPollStateException;
import vote.v2.exception.MaxChoicesException;
import vote.v2.exception.PollRuntimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class QuizVotePresenter implements RxTrackable {

    public static final Companion Companion = new Companion(null);

    private final QuizComponentStateVote vs;
    private final List<PollInfo> polls;
    /**
     * A LinkedHashMap keeps insertion order, so answers are sent in the order their polls were
     * first stored. Storing a poll again replaces its answer but keeps its position.
     */
    private final Map<PollInfo, PollVoteBody> pollToAnswers = new LinkedHashMap();

    protected final QuizComponentStateVote getVs() {
        return this.vs;
    }

    protected final Map<PollInfo, PollVoteBody> getPollToAnswers() {
        return this.pollToAnswers;
    }

    public abstract void updateAnswers(List<PollVoteBody> answers);

    /**
     * If the map is empty, the list is empty, so no check runs and the request is still sent with
     * no answers.
     */
    protected final void vote() {
        // Copies the values so that later changes to pollToAnswers do not alter what this request
        // sends.
        List answers = CollectionsKt.toList(this.pollToAnswers.values());
        this.vs.getParent().setProgressVisible(true);
        // The progress indicator is shown before the chain is built. An exception thrown in
        // doOnSuccess turns the Single into an error, which skips the request and goes to the
        // error consumer.
        Single singleOf = Single.just(answers)
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object list) {
                        checkAnswers((List) list);
                    }

                    // Checks the answers in order and stops at the first one that throws, so later
                    // answers are not inspected.
                    public final void checkAnswers(List<PollVoteBody> list) {
                        Intrinsics.checkExpressionValueIsNotNull(list, "it");
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            PollVoteBody answer = (PollVoteBody) iterator.next();
                            QuizVotePresenter.this.checkValidityHard(answer);
                        }

                    }
                })
                .flatMap(new AnswerSubmitMapper(answers))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        new Action() {
                            // Placed after observeOn, so on success or error the progress
                            // indicator is hidden on the main thread. It also runs when the
                            // subscription is disposed.
                            @Override
                            public void run() {
                                vs.getParent().setProgressVisible(false);
                            }
                        }
                );
        // The subscription is tracked through the parent component. Replies go to
        // handleVoteResponse and all errors, including validation failures, go to handleError.
        this.track(
                singleOf.subscribe(
                        new FunctionConsumer(new QuizVotePresenter.VoteRequestSuccessFunction(this)),
                        new FunctionConsumer(new QuizVotePresenter.VoteErrorFunction(this))
                )
        );
    }

    /**
     * For each answer, finds the first poll with the same id and stores the answer under that
     * poll. Answers with no matching poll are dropped, and entries not in answers are kept.
     * Example: polls with ids 1 and 2 and answers with ids 2 and 5 add or replace only the entry
     * for poll 2.
     */
    public void storeAnswers(List<PollVoteBody> answers) {
        // Mapped result is never read
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));
        Iterator answerIterator = answers.iterator();

        while (answerIterator.hasNext()) {
            PollVoteBody answer = (PollVoteBody) answerIterator.next();
            int pollId = answer.getId();
            Iterator pollIterator = this.polls.iterator();

            PollInfo poll;
            // Linear search that leaves poll null when no id matches.
            while (true) {
                if (pollIterator.hasNext()) {
                    Object element = pollIterator.next();
                    poll = (PollInfo) element;
                    if (poll.getId() != pollId) {
                        continue;
                    }
                    break;
                }

                poll = null;
                break;
            }

            PollInfo poll2 = poll;
            if (poll2 != null) {
                this.pollToAnswers.put(poll2, answer);
            }
            collection.add(Unit.INSTANCE);
        }
    }

    public void release() {
    }

    /** Brings the vote button up to date with the stored answers; subclasses decide how. */
    public void invalidateButton() {
    }

    /**
     * Builds the localized message from the exception's limit and poll name, using the current
     * activity's resources. It throws if getString returns null.
     */
    protected final String toDisplay(MaxChoicesException exception) {
        String string = this.vs.getParent().getCurrentActivity().getString(StringIds.max_choices_exceed_exception, String.valueOf(exception.getMaxChoices()), exception.getPollName());
        Intrinsics.checkExpressionValueIsNotNull(string, "vs.parent.getCurrentActi…ces.toString(), pollName)");
        return string;
    }

    /**
     * Runs the empty and unanswered checks first. It then looks up the poll with the body's id,
     * and if no poll matches, throwNpe raises a NullPointerException. Example: maxChoices 2 with 3
     * choices throws MaxChoicesException(name, 3, 2). A null maxChoices makes BelowSizeCheck
     * false, so the null check inside the branch always passes.
     */
    protected final void checkValidityHard(PollVoteBody body) {
        this.checkValidityLight(body);

        Iterator<PollInfo> iterator = this.polls.iterator();
        PollInfo poll;
        do {
            if (!iterator.hasNext()) {
                poll = null;
                break;
            }

            poll = iterator.next();
        } while (poll.getId() != body.getId());

        if (poll == null) {
            Intrinsics.throwNpe();
        }

        int size = body.getChoices().size();
        Function0 belowSize = new BelowSizeCheck(poll, size);
        if ((Boolean) belowSize.invoke()) {
            String pollName = poll.getName();
            Integer maxChoices = poll.getMaxChoices();
            if (maxChoices == null) {
                Intrinsics.throwNpe();
            }

            int maxChoicesValue = maxChoices.intValue();
            throw new MaxChoicesException(pollName, size, maxChoicesValue);
        }
    }

    /**
     * Yes or no form of checkValidityLight. Only the two exceptions that it throws are caught; any
     * other exception propagates.
     */
    protected final boolean checkValidityLightSafe(PollVoteBody body) {
        boolean valid;
        try {
            this.checkValidityLight(body);
            valid = true;
        } catch (PollRuntimeException e) {
            valid = false;
        } catch (IllegalPollStateException e) {
            valid = false;
        }

        return valid;
    }

    /**
     * Order matters: an empty choice list throws PollRuntimeException before the unanswered check
     * runs. It throws IllegalPollStateException when any choice reports no write-in text.
     */
    protected final void checkValidityLight(PollVoteBody getVoteBody) {
        Function0 emptyCheck = new EmptyAnswersCheck(getVoteBody.getChoices());
        Function0 unansweredCheck = new UnansweredCheck(getVoteBody);
        if ((Boolean) emptyCheck.invoke()) {
            throw new PollRuntimeException();
        } else if ((Boolean) unansweredCheck.invoke()) {
            throw new IllegalPollStateException();
        }
    }

    /**
     * Only the first error in the response is used. An empty error list makes firstOrNull return
     * null, which counts as success.
     */
    private final void handleVoteResponse(final VoteResponse response) {
        VoteResponse.PollVoteError voteError = CollectionsKt.firstOrNull(response.getErrors());
        if (voteError == null) {
            onVoteSuccess(response);
        } else {
            handleResponseError(voteError);
        }
    }

    /**
     * Uses the same lookup as checkValidityHard but tolerates a missing poll. An unknown poll id
     * or any other code falls through to the generic alert.
     */
    private final void handleResponseError(VoteResponse.PollVoteError voteError) {
        Iterator<PollInfo> iterator = this.polls.iterator();
        PollInfo poll;
        do {
            if (!iterator.hasNext()) {
                poll = null;
                break;
            }

            poll = iterator.next();
        } while (poll.getId() != voteError.getId());

        // 40302: the poll's maximum number of choices was exceeded
        if (poll != null && voteError.getCode() == 40302) {
            // Passes 0 as the selected count because toDisplay reads only the limit and the poll
            // name. A null maximum is shown as 0.
            Integer maxChoices = poll.getMaxChoices();
            Throwable throwable = (Throwable) (new MaxChoicesException(
                    poll.getName(), 0, maxChoices != null ? maxChoices.intValue() : 0));
            this.handleError(throwable);
        } else {
            // Kotlin default-argument bridge: mask 2 tells it to use the default for the second
            // parameter, so the null passed there is ignored.
            AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.unknown_error, null, 2, null);
        }
    }

    /**
     * Overridable success hook that announces the vote with an event, reloads the parent and shows
     * a confirmation. Overrides that skip super lose these effects.
     */
    protected void onVoteSuccess(VoteResponse voteResponse) {
        this.vs.getParent().postEvent(EventFactory.INSTANCE.pollVoted());
        this.vs.getParent().refresh();
        AlertManager.INSTANCE.showSuccessResource(app.databinding.StringIds.your_voice_is_allowed);
    }

    /**
     * Every error is logged first. ApiException without a body shows the empty state and a server
     * error. With a body, codes 1 and 2 show the empty state and a voting-closed message, and
     * other codes show a server error. A null error body inside the response throws a
     * NullPointerException. Validation failures show a warning that all polls must be answered,
     * MaxChoicesException shows the formatted limit message, and anything else is reported.
     */
    private final void handleError(Throwable err) {
        Timber.e(err);
        if (err instanceof ApiException) {
            int messageId;
            ErrorResponse errorResponse;
            if ((errorResponse = ((ApiException) err).getErrorResponse()) == null) {
                this.vs.getParent().showEmptyState();
                ((ApiException) err).getThrowable();
                messageId = StringIds.server_error;
            } else {
                ErrorBody error;
                if ((error = errorResponse.getError()) == null) {
                    Intrinsics.throwNpe();
                }

                ErrorBody errorBody = error;
                int code = errorBody.getCode();
                boolean err_voting_not_started_or_closed = code == 1;
                boolean closed = code == 2;
                boolean should_empty = err_voting_not_started_or_closed || closed;
                if (should_empty) {
                    this.vs.getParent().showEmptyState();
                }

                if (should_empty) {
                    messageId = StringIds.voting_closed;
                } else {
                    messageId = StringIds.server_error;
                }
            }
            AlertManager.INSTANCE.showInfoResource(messageId);

        } else if (!(err instanceof PollRuntimeException) && !(err instanceof IllegalPollStateException)) {
            if (err instanceof MaxChoicesException) {
                AlertManager.showError$default(AlertManager.INSTANCE, this.toDisplay((MaxChoicesException) err), null, 2, null);
            } else {
                AlertManager.reportError$default(AlertManager.INSTANCE, err, null, 2, null);
            }

        } else {
            AlertManager.INSTANCE.showWarningResource(StringIds.component_vote_you_must_vote_for_all_polls);
        }
    }

    /**
     * Entry point used by VoteRequestSuccessFunction to reach the private reply handler.
     */
    public static final void forwardVoteResponse(QuizVotePresenter $this, VoteResponse voteResponse) {
        $this.handleVoteResponse(voteResponse);
    }

    /**
     * Entry point used by VoteErrorFunction to reach the private error handler.
     */
    public static final void forwardVoteError(QuizVotePresenter $this, Throwable throwable) {
        $this.handleError(throwable);
    }

    /**
     * Every RxTrackable method delegates to trackable, the parent QuizComponent, so this presenter
     * holds no disposables of its own.
     */
    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return trackable.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return trackable.getCompositeDisposable();
    }

    /**
     * Returns the same disposable so that calls can wrap a subscribe inline.
     */
    @Override
    public Disposable track(Disposable disposable) {
        trackable.track(disposable);
        return disposable;
    }

    @Override
    public Disposable trackSubscription(String subscriptionTag, Disposable disposable) {
        trackable.trackSubscription(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void untrack(Disposable disposable) {
        trackable.untrack(disposable);
    }

    @Override
    public void addToComposite(Disposable subscribe) {
        trackable.addToComposite(subscribe);
    }

    @Override
    public void dispose(String subscriptionTag) {
        trackable.dispose(subscriptionTag);
    }

    private final QuizComponent trackable;

    /**
     * trackable is taken once from vs.getParent(), and polls is kept as the given reference.
     */
    public QuizVotePresenter(QuizComponentStateVote vs, List<PollInfo> polls) {
        trackable = vs.getParent();
        this.vs = vs;
        this.polls = polls;
    }

    /**
     * Bound function reference to this presenter's reply handler, used as a Function1 by
     * FunctionConsumer. getOwner, getName and getSignature describe the referenced member to
     * Kotlin reflection. invoke casts its argument and returns Unit.
     */
    static final class VoteRequestSuccessFunction extends FunctionReference implements Function1 {
        VoteRequestSuccessFunction(QuizVotePresenter receiver) {
            super(1, receiver);
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuizVotePresenter.class);
        }

        public final String getName() {
            return "onVoteRequestSuccess";
        }

        public final String getSignature() {
            return "onVoteRequestSuccess(Lbiz/i20/campuzcore/network/response/VoteResponse;)V";
        }

        public final void onVoteRequestSuccess(VoteResponse p1) {
            // Throws if the reply is null, before anything is forwarded.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            QuizVotePresenter.forwardVoteResponse((QuizVotePresenter) this.receiver, p1);
        }

        @Override
        public Object invoke(Object response) {
            this.onVoteRequestSuccess((VoteResponse) response);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern as VoteRequestSuccessFunction, but for the error path; invoke casts its
     * argument to Throwable.
     */
    static final class VoteErrorFunction extends FunctionReference implements Function1 {
        VoteErrorFunction(QuizVotePresenter receiver) {
            super(1, receiver);

        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuizVotePresenter.class);
        }

        public final String getName() {
            return "onVoteError";
        }

        public final String getSignature() {
            return "onVoteError(Ljava/lang/Throwable;)V";
        }

        public final void onVoteError(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            QuizVotePresenter.forwardVoteError((QuizVotePresenter) this.receiver, p1);
        }

        @Override
        public Object invoke(Object throwable) {
            this.onVoteError((Throwable) throwable);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        /**
         * The trivia presenter is chosen only when the entity contains quiz and quiz_viewmode
         * equals trivia. areEqual tolerates a null view mode. Example: a missing quiz_viewmode
         * gives null, which selects ActivePollPresenter.
         */
        public final QuizVotePresenter create(QuizComponentStateVote parent, List<PollInfo> polls, EntityObject entity) {
            return entity.contains("quiz") && Intrinsics.areEqual(entity.getStringOrNull("quiz_viewmode"), "trivia") ? new QuizComponentStateVoteTriviaPresenter(entity, parent, polls) : new ActivePollPresenter(parent, polls);
        }

        private Companion() {
        }

        /**
         * Synthetic constructor that the static Companion field calls; its marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
