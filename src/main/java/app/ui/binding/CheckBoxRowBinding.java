package app.ui.binding;

import android.view.View;

/**
 * The binding type the question screen holds for its included form (layout/component_ask_question_form);
 * the views are those of ComponentAskQuestionFormBinding.
 */
public abstract class CheckBoxRowBinding extends app.databinding.ComponentAskQuestionFormBinding {

    protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox anonymitySwitcher
            , android.widget.TextView from
            , android.widget.TextView fromLabel
            , android.widget.LinearLayout questionForm) {
        super(_bindingComponent, _root, _localFieldCount, anonymitySwitcher, from, fromLabel, questionForm);
    }
}
