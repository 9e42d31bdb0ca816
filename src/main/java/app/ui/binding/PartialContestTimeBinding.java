/*
 * Abstract base for a layout with three text views, date, time and labelText, which it exposes as
 * public final fields for callers to fill. The label string sits in a protected field and is set
 * only through the abstract setLabel, so each subclass decides how that string is stored and
 * shown.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an info row with title, value and subtitle text views. It also holds a
 * label variable.
 */
public abstract class PartialContestTimeBinding extends ViewDataBinding {

    public final android.widget.TextView date;

    public final android.widget.TextView time;

    public final android.widget.TextView labelText;

    protected String label;

    protected PartialContestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date, android.widget.TextView time, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.time = time;
        this.labelText = labelText;
    }

    /**
     * Subclasses store the label and apply it to the views on the next rebind.
     */
    public abstract void setLabel(String label);
}
