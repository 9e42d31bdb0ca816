/*
 * Holds a warning text view, an indicator view and a model slot of type CheckYourDataItem for
 * concrete bindings to use. The constructor stores the first two views after the base setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a header with a title and a divider. The item field is protected and holds
 * the model for subclasses.
 */
public abstract class ItemMyProfileCheckYourDataBinding extends ViewDataBinding {

    public final android.widget.TextView warningText;

    public final android.view.View indicator;

    /**
     * The model is never assigned in this class, so it stays null until a subclass writes it.
     */
    protected app.profile.education.CheckYourDataItem item;

    /**
     * Only the title and divider are kept as fields. The subtitle view is accepted here but not
     * stored.
     */
    protected ItemMyProfileCheckYourDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView warningText, android.view.View indicator, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningText = warningText;
        this.indicator = indicator;
    }
}
