/*
 * Builds the results view of a quiz: a vertical column is appended to a layout root and holds one
 * PollResultView per poll, in list order. Each view is made from
 * PollResultViewModel.factory.fromPoll. The quiz or question entity is only kept and exposed.
 */
package app.quiz.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.paging.BindingContextKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.campuzcore.ng.engine.component.vote.vms.PollResultViewModel;
import zalvero.component.vote.v2.PollResultView;
import zalvero.component.vote.v2.QuizComponent;

/**
 * The user has voted: the results of every poll of the quiz, one below the other.
 */
public final class ResultStatePart extends QuizStatePart {
    private final EntityObject quizOrQuestion;
    private final List<PollInfo> polls;

    public ResultStatePart(EntityObject quizOrQuestion, List<PollInfo> polls, QuizComponent parent) {
        super(parent);
        this.quizOrQuestion = quizOrQuestion;
        this.polls = polls;
    }

    public final EntityObject getQuizOrQuestion() {
        return quizOrQuestion;
    }

    @Override
    public View getView(Context ctx, ViewGroup parent) {
        // The layout's root must be a ViewGroup, or this cast throws; the column goes after any
        // children the root already has.
        ViewGroup root = (ViewGroup) DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_quiz_state_result, parent, false).getRoot();
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        // An empty poll list leaves an empty column, and each call builds new result views.
        for (PollInfo poll : polls) {
            PollResultView resultView = new PollResultView(getParent(), PollResultViewModel.factory.fromPoll(poll));
            column.addView(resultView.createView(ctx, column));
        }
        root.addView(column);
        return root;
    }
}
