/*
 * An abstract base for an edit text with a divider that holds a focus listener, a
 * SearchBarComponent presenter and a click listener for subclasses, which implement the three
 * setters that store them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import search.component.SearchBarComponent;

public abstract class EditTextBinding extends ViewDataBinding {
    // views
    public final EditText editText;
    public final View divider;
    // listeners
    protected View.OnFocusChangeListener focusListener;

    /**
     * Stays null until the subclass's setPresenter stores a value.
     */
    protected SearchBarComponent presenter;
    protected View.OnClickListener clickListener;

    protected EditTextBinding(Object androidxDatabindingComponent, View view, int localFieldCount, EditText editText
        , View divider) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.editText = editText;
        // Both views are stored unchanged in the fields of the same name.
        this.divider = divider;
    }

    public abstract void setFocusListener(View.OnFocusChangeListener focusListener);
    public abstract void setPresenter(SearchBarComponent presenter);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
