/*
 * Abstract data binding base whose constructor receives a title text view but keeps no field for
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding5 extends ViewDataBinding {

    protected TitleBinding5(Object bindingComponent, View root, int localFieldCount,
        TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }

}
