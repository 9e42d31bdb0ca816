/*
 * An abstract binding base exposing one title TextView and declaring no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {
    // views
    public final TextView title;

    protected TitleBinding4(Object androidxDatabindingComponent, View view, int localFieldCount, TextView title) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.title = title;
    }

}
