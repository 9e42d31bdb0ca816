/*
 * An abstract binding base that exposes one FlexboxLayout as flexLayout and declares no bound
 * variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexBinding extends ViewDataBinding {
    // views
    public final FlexboxLayout flexLayout;

    protected FlexBinding(Object androidxDatabindingComponent, View view, int localFieldCount, FlexboxLayout flexLayout) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.flexLayout = flexLayout;
    }

}
