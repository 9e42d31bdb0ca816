/*
 * An abstract binding base exposing an icon and a ProgressBar, with no bound variables or setters
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding4 extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final ProgressBar progress;

    protected LoadingBinding4(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView icon
        , ProgressBar progress) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.icon = icon;
        this.progress = progress;
    }

}
