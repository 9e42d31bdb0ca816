/*
 * Abstract base binding for a single title text, with a WebsitePart model variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.WebsitePart;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView titleText;
    // variable model: biz.i20.campuzcore.ng.engine.component.parts.WebsitePart
    protected WebsitePart model;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
    }

    /**
     * Abstract; the concrete binding decides how the WebsitePart is kept in model and shown in
     * titleText.
     */
    public abstract void setModel(WebsitePart model);
}
