/*
 * Exposes the form's views and one bindable variable, the form part kept in mRowModel. Code
 * inflates the layout or binds an existing view, then calls setRowModel. The concrete subclass
 * that DataBindingUtil chooses stores the part and schedules the rebind that pushes its values
 * into the views. getRowModel only reports what was last set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_ask_question_form: the question form's sender row, the anonymity switch
 * and the container the form parts attach to.
 */
public abstract class ComponentAskQuestionFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox anonymitySwitcher;
    @NonNull
    public final android.widget.TextView from;
    @NonNull
    public final android.widget.TextView fromLabel;
    @NonNull
    public final android.widget.LinearLayout questionForm;

    /**
     * Null until setRowModel is called; the subclass writes it and getRowModel reads it back.
     */
    @Bindable
    protected zalvero.askquestion.form.AskQuestionFormPart mRowModel;

    protected ComponentAskQuestionFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox anonymitySwitcher
            , android.widget.TextView from
            , android.widget.TextView fromLabel
            , android.widget.LinearLayout questionForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anonymitySwitcher = anonymitySwitcher;
        this.from = from;
        this.fromLabel = fromLabel;
        this.questionForm = questionForm;
    }

    /**
     * Abstract because the layout's expressions live in the concrete subclass; the annotation
     * allows null.
     */
    public abstract void setRowModel(@Nullable zalvero.askquestion.form.AskQuestionFormPart rowModel);

    @Nullable
    public zalvero.askquestion.form.AskQuestionFormPart getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ComponentAskQuestionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_ask_question_form, root, attachToRoot);
    }

    @NonNull
    public static ComponentAskQuestionFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and the caller must add it
        // to a container.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_ask_question_form, null, false);
    }

    public static ComponentAskQuestionFormBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
