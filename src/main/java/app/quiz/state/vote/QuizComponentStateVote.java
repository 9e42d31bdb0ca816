/*
 * Shows a quiz step with a header, a list of polls and a vote button. getView inflates the layout,
 * creates the vote presenter from the polls and entity, binds the header and wires the button to
 * send the assembled answers to the presenter. fillPolls rebuilds one poll view per poll not yet
 * voted on. When a poll view reports a change, recomputeAnswers stores the current answers in the
 * presenter and asks it to refresh the button. getView must run first, because the methods that
 * read binding or presenter throw while those are unset.
 */
package app.quiz.state.vote;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;
import app.paging.BindingContextKt;
import app.poll.vote.presenter.QuizVotePresenter;
import app.quiz.state.QuizStatePart;
import app.quiz.state.header.QuizHeaderBinder;
import app.ui.binding.ComponentQuizStateVoteBinding;
import app.ui.binding.CategoryBinding;

import biz.i20.data.database.entity.EntityObject;

import zalvero.component.vote.v2.QuizComponent;

import vote.v2.view.PollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuizComponentStateVote extends QuizStatePart {
    /**
     * Set only by getView; each read before that throws UninitializedPropertyAccessException.
     */
    private ComponentQuizStateVoteBinding binding;
    public QuizVotePresenter presenter;
    /**
     * Poll views on screen, in the order of the polls last passed to fillPolls; assembleAnswers
     * reads them.
     */
    private final ArrayList<PollView> currentPollViews;
    private final EntityObject quizOrQuestion;
    private final List<PollInfo> polls;
    private final QuizHeaderBinder header;

    @Override
    public View getView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToParent is false, so the caller adds the returned root to parent itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_quiz_state_vote, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026tate_vote, parent, false)");
        this.binding = (ComponentQuizStateVoteBinding) inflated;
        ComponentQuizStateVoteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.setBottomSheetModel(this);
        // A new presenter is made on each getView call, replacing any earlier one.
        this.presenter = QuizVotePresenter.Companion.create(this, this.polls, this.quizOrQuestion);
        QuizHeaderBinder headerBinder = this.header;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        CategoryBinding headerBinding = binding.header;
        Intrinsics.checkExpressionValueIsNotNull(headerBinding, "binding.header");
        headerBinder.bindOn(headerBinding);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.btnVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The presenter is looked up at click time, so it gets answers from whichever poll
                // views are current then.
                QuizComponentStateVote.this.getPresenter().updateAnswers(QuizComponentStateVote.this.assembleAnswers());
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    public final void setButtonText(String buttonText) {
        Intrinsics.checkParameterIsNotNull(buttonText, "buttonText");
        ComponentQuizStateVoteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Button button = binding.btnVote;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.btnVote");
        button.setText(buttonText);
    }

    public final void fillPolls(List<PollInfo> notVotedPolls) {
        Intrinsics.checkParameterIsNotNull(notVotedPolls, "notVotedPolls");
        // Old views are cleared before new ones are added, so the answers never mix polls from two
        // calls.
        this.currentPollViews.clear();
        // Since the input is a List, the initial capacity is its size.
        ArrayList<PollView> pollViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notVotedPolls, 10));
        Iterator<PollInfo> pollIterator = notVotedPolls.iterator();

        while (pollIterator.hasNext()) {
            PollInfo poll = pollIterator.next();
            // Each poll view asks for the answers to be recomputed when it changes
            pollViews.add(new PollView(this.getParent(), poll, () -> {
                QuizComponentStateVote.this.recomputeAnswers();
                return Unit.INSTANCE;
            }));
        }

        this.currentPollViews.addAll(pollViews);
        ComponentQuizStateVoteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Context context = BindingContextKt.getRootContext(binding);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayout pollsContainer = binding.pollsContainer;
        Intrinsics.checkExpressionValueIsNotNull(pollsContainer, "binding.pollsContainer");
        // Clearing first keeps the container in step with currentPollViews; for example, 3 polls
        // after 5 leave exactly 3 views.
        pollsContainer.removeAllViews();
        Iterator<PollView> viewIterator = pollViews.iterator();

        while (viewIterator.hasNext()) {
            PollView pollView = viewIterator.next();
            // The container is passed as parent to createView, and the view is then added here in
            // poll order.
            View v = pollView.createView(context, pollsContainer);
            pollsContainer.addView(v);
        }
    }

    public final void setButtonEnabled(boolean currentStepIsReadyToPass) {
        ComponentQuizStateVoteBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Button button = binding.btnVote;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.btnVote");
        button.setEnabled(currentStepIsReadyToPass);
    }

    /**
     * Builds one vote body per current poll view in display order; with no poll views the list is
     * empty.
     */
    public final List<PollVoteBody> assembleAnswers() {
        Iterable<PollView> pollViews = this.currentPollViews;
        ArrayList<PollVoteBody> answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pollViews, 10));

        for (PollView pollView : pollViews) {
            answers.add(pollView.getVoteBody());
        }

        return answers;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before getView has created the
     * presenter.
     */
    public final QuizVotePresenter getPresenter() {
        QuizVotePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    /**
     * Answers are stored before invalidateButton, so the button refresh runs after the presenter
     * holds the newest answers.
     */
    public final void recomputeAnswers() {
        QuizVotePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.storeAnswers(this.assembleAnswers());
        presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.invalidateButton();
    }

    public QuizComponentStateVote(EntityObject quizOrQuestion, List<PollInfo> polls, QuizComponent parent) {
        super(parent);
        Intrinsics.checkParameterIsNotNull(quizOrQuestion, "quizOrQuestion");
        Intrinsics.checkParameterIsNotNull(polls, "polls");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.quizOrQuestion = quizOrQuestion;
        this.polls = polls;
        this.currentPollViews = new ArrayList<>();
        // The header binder shares the parent and entity and has no view until getView calls
        // bindOn.
        this.header = new QuizHeaderBinder(parent, this.quizOrQuestion);
    }
}
