/*
 * Shows the quiz's empty state from its layout and lets that layout call retry(), which hands the
 * reload to the parent QuizComponent.
 */
package app.quiz.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import zalvero.component.vote.v2.QuizComponent;

/**
 * The quiz has no polls to show; the user may ask again.
 */
public final class EmptyStatePart extends QuizStatePart {

    public EmptyStatePart(QuizComponent parent) {
        super(parent);
    }

    @Override
    public View getView(Context ctx, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_quiz_state_empty, parent, false);
        // Binding itself as item is what lets the layout reach retry(); the view is not attached,
        // so the caller adds it.
        binding.setVariable(BindingConstants.item, this);
        return binding.getRoot();
    }

    /** Asks the server for the quiz again. */
    public final void retry() {
        getParent().refresh();
    }
}
