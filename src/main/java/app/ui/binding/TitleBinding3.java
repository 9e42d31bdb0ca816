package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class inherits from {@link ViewDataBinding}.
 */

public abstract class TitleBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView day;

    /**
     * The day view is stored as passed and stays fixed for the binding's life.
     */
    protected TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,TextView day) {
        super(_bindingComponent, _root, _localFieldCount);


        this.day = day;
    }
}
