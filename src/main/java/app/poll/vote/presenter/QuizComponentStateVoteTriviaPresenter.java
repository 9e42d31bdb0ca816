/*
 * Presenter that takes a trivia quiz one poll at a time, keeping answers saved per program so that
 * polls already answered are skipped. The constructor sorts the polls into passed ones (their
 * saved answers still fit the poll) and not-passed ones. It copies the saved answers of passed
 * polls into the shared poll-to-answers map and shows the first not-passed poll. Each submitted
 * answer is validated, saved and moved to the passed list, and then the next poll is shown; after
 * the last one, vote() runs. The button is refreshed after every step change, and a successful
 * vote clears the saved answers.
 */
package app.poll.vote.presenter;

import android.app.Activity;

import biz.i20.data.database.entity.EntityObject;

import app.databinding.StringIds;
import vote.v2.exception.MaxChoicesException;
import app.quiz.state.vote.QuizComponentStateVote;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.network.response.VoteResponse;
import app.alert.AlertManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class QuizComponentStateVoteTriviaPresenter extends QuizVotePresenter {

    /**
     * Answer store, keyed by poll id, obtained for the program id of the quiz or question entity.
     */
    private final PollAnswersPrefs prefs;
    /**
     * Poll on screen now. It stays null when every poll was already passed; then the button stays
     * disabled and updateAnswers ignores input.
     */
    private PollInfo curStep;
    private List<PollInfo> passedSteps;
    /**
     * Keeps the input order of the polls and drives nextStep; registerStep removes items from it,
     * so it must stay mutable.
     */
    private List<PollInfo> notPassedSteps;

    public QuizComponentStateVoteTriviaPresenter(EntityObject quizOrQuestion,
                                                 QuizComponentStateVote vs,
                                                 List<PollInfo> polls) {
        super(vs, polls);

        prefs = PollAnswerPrefProvider.companion.provide(quizOrQuestion.getProgramId());
        passedSteps = new ArrayList<>();
        notPassedSteps = new ArrayList<>();

        // Group the polls by whether the saved answers already complete them
        Map<Boolean, List<PollInfo>> map = new LinkedHashMap<>();
        Iterator<PollInfo> iterator = polls.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            PollInfo it = (PollInfo) item;
            // LinkedHashMap groups polls under true or false, and each group keeps the order of
            // the polls in the input.
            Boolean key = isPollPassed(it);
            Object value = map.get(key);
            if (value == null) {
                List<PollInfo> arrayList = new ArrayList<>();
                map.put(key, arrayList);
                value = arrayList;
            }
            ((List<PollInfo>) value).add((PollInfo) item);
        }
        List<PollInfo> list = map.get(true);
        // A mutable copy is needed because registerStep moves polls between the lists; a group
        // with no polls becomes an empty list.
        if (list == null || (list = CollectionsKt.toMutableList((Collection) list)) == null) {
            list = new ArrayList<>();
        }
        passedSteps = list;
        List<PollInfo> list2 = map.get(false);
        if (list2 == null || (list2 = CollectionsKt.toMutableList((Collection) list2)) == null) {
            list2 = new ArrayList<>();
        }
        notPassedSteps = list2;

        // Puts the answers of already passed polls into getPollToAnswers alongside the answers
        // collected step by step.
        fillAnswersByPassedPolls(passedSteps);

        // curStep is still null here, so this picks the first not-passed poll; if there is none,
        // no poll is filled into the view.
        PollInfo next = nextStep(curStep);
        if (next != null) setStep(next);
    }

    private void onStepSuccess(PollInfo step, PollVoteBody answer) {
        // Must run before nextStep: once step is removed, indexOf returns -1 and nextStep yields
        // index 0. Example: with [A,B,C] and A current, [B,C] remains, -1+1=0, and B is shown; an
        // empty list gives null and triggers vote().
        registerStep(step, answer);
        PollInfo next = nextStep(curStep);
        if (next == null) vote();
        else setStep(next);
    }

    private void onStepError(Throwable e) {
        Timber.e(e);
        // Choice-limit errors are turned into a readable message for the user, and any other error
        // goes to the error reporter.
        if (e instanceof MaxChoicesException) {
            String message = toDisplay((MaxChoicesException) e);
            AlertManager.showError$default(AlertManager.INSTANCE, message, null, 2, null);
        } else {
            AlertManager.reportError$default(AlertManager.INSTANCE, e, null, 2, null);
        }
    }

    @Override
    protected void onVoteSuccess(VoteResponse voteResponse) {
        super.onVoteSuccess(voteResponse);
        // Cleared only after the vote succeeds, so an interrupted quiz resumes from its saved
        // answers.
        prefs.clearAnswers();
    }

    // A poll counts as passed when every saved answer has write-in text or matches one of its choices
    private boolean isPollPassed(PollInfo poll) {
        List<PollInfo.ChoiceInfo> choices = poll.getChoices();
        List<PollVoteBody.Choice> answers = prefs.getAnswersFor(poll.getId());
        // A poll with nothing saved is never passed, even if it has no choices.
        if (answers.isEmpty()) return false;
        Iterator<PollVoteBody.Choice> iterator = answers.iterator();
        while (true) {
            PollVoteBody.Choice item;
            if (iterator.hasNext()) {
                item = iterator.next();
            } else {
                return true;
            }
            PollVoteBody.Choice answer = item;
            String writeInText = answer.getWriteInText();
            // An answer with non-blank write-in text is accepted without looking at the choices.
            boolean noWriteIn = writeInText == null || StringsKt.isBlank(writeInText);
            if (noWriteIn) {
                Iterator<PollInfo.ChoiceInfo> iterator2 = choices.iterator();
                PollInfo.ChoiceInfo match;
                while (true) {
                    if (iterator2.hasNext()) {
                        match = iterator2.next();
                    } else {
                        match = null;
                        break;
                    }
                    if (match.matches(answer)) {
                        break;
                    }
                }
                // One saved answer that matches none of the current choices is enough to make the
                // whole poll not passed.
                if (match == null) return false;
            }
        }
    }

    private PollInfo nextStep(PollInfo step) {
        if (step == null) {
            return CollectionsKt.firstOrNull(notPassedSteps);
        } else {
            // If step is absent, indexOf gives -1, so the first element is returned; past the end,
            // getOrNull returns null.
            int nextIdx = notPassedSteps.indexOf(step) + 1;
            return CollectionsKt.getOrNull(notPassedSteps, nextIdx);
        }
    }

    private void registerStep(PollInfo step, PollVoteBody answer) {
        notPassedSteps.remove(step);
        passedSteps.add(step);
        int pollId = step.getId();
        // Persisting the answers lets isPollPassed find this poll on a later construction with the
        // same program id.
        prefs.saveAnswersFor(pollId, answer.getChoices());
    }

    private void setStep(PollInfo step) {
        curStep = step;
        // The view only ever receives the single current poll.
        List<PollInfo> polls = CollectionsKt.listOf(step);
        getVs().fillPolls(polls);
        invalidateButton();
    }

    private void fillAnswersByPassedPolls(List<PollInfo> passedPolls) {
        for (PollInfo passedPoll : passedPolls) {
            int pollId = passedPoll.getId();
            List<PollVoteBody.Choice> originAnswers = prefs.getAnswersFor(pollId);
            // The saved list is copied into a mutable list before it is wrapped in a PollVoteBody.
            List<PollVoteBody.Choice> answers = CollectionsKt.toMutableList((Collection) originAnswers);
            PollVoteBody answersBody = new PollVoteBody(pollId, answers);
            getPollToAnswers().put(passedPoll, answersBody);
        }
    }

    private boolean currentStepIsReadyToPass() {
        if (curStep == null) return false;
        PollVoteBody answer = getPollToAnswers().get(curStep);
        // With no answer recorded for the current poll, the button stays disabled; otherwise only
        // the light validity check decides.
        if (answer == null) return false;
        else return checkValidityLightSafe(answer);
    }

    @Override
    public void updateAnswers(List<PollVoteBody> answers) {
        PollInfo step = curStep;
        if (step == null) return;
        // The view holds one poll, so only the first body counts; CollectionsKt.first throws on an
        // empty list before any Rx chain is built.
        PollVoteBody answer = CollectionsKt.first(answers);
        Single<PollVoteBody> answerSingle = Single.just(answer);

        // Function reference to onStepError, passed on as a Kotlin function
        final class StepErrorReference extends FunctionReference implements Function1 {
            StepErrorReference(QuizComponentStateVoteTriviaPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "onStepError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(QuizComponentStateVoteTriviaPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "onStepError(Ljava/lang/Throwable;)V";
            }

            public final void onStepError(Throwable p1) {
                ((QuizComponentStateVoteTriviaPresenter) this.receiver).onStepError(p1);
            }

            @Override
            public Object invoke(Object p1) {
                onStepError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Disposable subscription = answerSingle
                .doOnSuccess(new Consumer<PollVoteBody>() {
                    @Override
                    public final void accept(PollVoteBody pollVoteBody) {
                        // If checkValidityHard throws, the Single fails and onStepError runs in
                        // place of onStepSuccess, so an invalid answer is never saved.
                        checkValidityHard(answer);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PollVoteBody>() {
                    @Override
                    public final void accept(PollVoteBody pollVoteBody) {
                        onStepSuccess(step, answer);
                    }
                }, new TriviaFunctionConsumer(new StepErrorReference(this)));
        untrack(subscription);
    }

    @Override
    public void invalidateButton() {
        // The button is enabled only when the current poll has an answer that passes the light
        // check.
        getVs().setButtonEnabled(currentStepIsReadyToPass());
        PollInfo next = nextStep(curStep);
        int buttonTextResource;
        // curStep is still in notPassedSteps here. For [A,B,C] with C current, index 2+1=3 gives
        // null, so the vote label is shown; for A or B, the next-action label is shown.
        if (next == null) buttonTextResource = StringIds.quiz_component_state_vote_btn;
        else buttonTextResource = StringIds.next_action;
        Activity activity = getVs().getParent().getCurrentActivity();
        String localizedString = activity.getString(buttonTextResource);
        getVs().setButtonText(localizedString);
    }
}
