/*
 * Abstract binding type that adds no members of its own. Its only constructor forwards the binding
 * component, the root, the local field count and the eight views unchanged to the create-news
 * binding superclass, so a concrete implementation supplies the views it looked up through this
 * constructor.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentCreateNewsBinding and its implementation (layout/component_create_news);
 * the views are those of ComponentCreateNewsBinding.
 */
public abstract class WorkshopDetailBase extends biz.i20.campuzcore.databinding.ComponentCreateNewsBinding {

    protected WorkshopDetailBase(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.ButtonPairBinding2 buttons
            , android.widget.FrameLayout htmlPreventStatusContainer
            , android.widget.LinearLayout innerContent
            , androidx.core.widget.NestedScrollView scrollableArea
            , com.google.android.material.textfield.TextInputEditText textInput
            , com.google.android.material.textfield.TextInputLayout textLayout
            , com.google.android.material.textfield.TextInputEditText titleInput
            , com.google.android.material.textfield.TextInputLayout titleLayout) {
        // The argument order must match the superclass parameters exactly. The views are passed by
        // position, and two pairs share a type, so a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount, buttons, htmlPreventStatusContainer, innerContent, scrollableArea, textInput, textLayout, titleInput, titleLayout);
    }
}
