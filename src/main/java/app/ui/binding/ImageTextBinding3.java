package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the logo and title views; the second image passed in is not kept.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
    // views
    public final ImageView logo;
    public final TextView title;

    protected ImageTextBinding3(Object androidxDatabindingComponent, View view, int localFieldCount, ImageView logo
        , ImageView logo1
        , TextView title) {
        // localFieldCount is the number of observable fields the subclass will track.
        super(androidxDatabindingComponent, view, localFieldCount);
        this.logo = logo;
        this.title = title;
    }

}
