/*
 * Inflates the quiz's ended-state layout, which binds no variables, as a detached view for the
 * QuizComponent to place.
 */
package app.quiz.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import zalvero.component.vote.v2.QuizComponent;

/**
 * The user has voted and the quiz hides its results.
 */
public final class EndedStatePart extends QuizStatePart {

    public EndedStatePart(QuizComponent parent) {
        super(parent);
    }

    @Override
    public View getView(Context ctx, ViewGroup parent) {
        // Builds a new view on every call; attachToRoot is false, so parent only supplies the
        // layout params.
        return DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_quiz_state_ended, parent, false).getRoot();
    }
}
