/*
 * Adds no views or logic of its own. The constructor forwards the add-addressee button, the
 * addressee container, the cancel button and the cancel icon to
 * ComponentAskQuestionAddresseeBinding, in that order.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type the question screen holds for its included addressee row
 * (layout/component_ask_question_addressee); the views are those of ComponentAskQuestionAddresseeBinding.
 */
public abstract class AskQuestionAddresseeBinding extends biz.i20.campuzcore.databinding.ComponentAskQuestionAddresseeBinding {

    protected AskQuestionAddresseeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button addAdresseeBtn
            , android.widget.LinearLayout addresseeContainer
            , android.widget.TextView cancelBtn
            , android.widget.ImageView cancelIcon) {
        super(_bindingComponent, _root, _localFieldCount, addAdresseeBtn, addresseeContainer, cancelBtn, cancelIcon);
    }
}
