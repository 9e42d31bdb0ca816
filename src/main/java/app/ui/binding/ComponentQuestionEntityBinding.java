/*
 * Base binding for layout/component_question_entity. It holds the footer LinearLayout and the
 * name, text and theme EditTexts, all as public final fields that code reads and writes directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_question_entity, the question form: name, theme and text
 * fields and the footer under them.
 */
public abstract class ComponentQuestionEntityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout componentQuestionFooter;
    @NonNull
    public final android.widget.EditText componentQuestionName;
    @NonNull
    public final android.widget.EditText componentQuestionText;
    @NonNull
    public final android.widget.EditText componentQuestionTheme;

    /**
     * The subclass passes the four views in this parameter order: footer, name, text, theme. The
     * order must match, since all three EditTexts share a type and a swap would not fail.
     */
    protected ComponentQuestionEntityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout componentQuestionFooter
            , android.widget.EditText componentQuestionName
            , android.widget.EditText componentQuestionText
            , android.widget.EditText componentQuestionTheme) {
        // The local field count goes to ViewDataBinding; the subclass passes 0, as it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.componentQuestionFooter = componentQuestionFooter;
        this.componentQuestionName = componentQuestionName;
        this.componentQuestionText = componentQuestionText;
        this.componentQuestionTheme = componentQuestionTheme;
    }
}
