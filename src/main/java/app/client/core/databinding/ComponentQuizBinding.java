/*
 * Typed binding for the quiz, holding the frame the quiz fills with its current state. Its one
 * variable is the quiz component: the concrete binding implements setFrameModel, and getFrameModel
 * reads the protected field back. The static helpers inflate the layout or bind an existing view
 * through DataBindingUtil.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_quiz: the container the quiz shows its current state in, with the quiz
 * component as its frame model.
 */
public abstract class ComponentQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout stateContainer;

    @Bindable
    protected zalvero.component.vote.v2.QuizComponent mFrameModel;

    protected ComponentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout stateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setFrameModel(@Nullable zalvero.component.vote.v2.QuizComponent frameModel);

    @Nullable
    public zalvero.component.vote.v2.QuizComponent getFrameModel() {
        return mFrameModel;
    }

    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot decides whether the view is added to
        // it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_quiz, root, attachToRoot);
    }

    @NonNull
    public static ComponentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back without a parent, and the caller must add it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_quiz, null, false);
    }

    public static ComponentQuizBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
