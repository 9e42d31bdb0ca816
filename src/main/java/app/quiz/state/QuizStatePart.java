/*
 * Base class of the quiz state views: each part keeps its QuizComponent and builds its own view in
 * getView().
 */
package app.quiz.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import zalvero.component.vote.v2.QuizComponent;

/**
 * One state of the quiz component (no polls, voting, results, ended): the view the component
 * shows in its state container.
 */
public abstract class QuizStatePart {
    private final QuizComponent parent;

    public QuizStatePart(QuizComponent parent) {
        this.parent = parent;
    }

    public final QuizComponent getParent() {
        return parent;
    }

    /**
     * The subclasses here inflate with attachToRoot false and leave it to the component to add the
     * view.
     */
    public abstract View getView(Context ctx, ViewGroup parent);
}
