package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * contentLayout and panelToggle are passed in but not kept, so callers can only reach the frame
 * and the two texts.
 */
public abstract class FrameTextsBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView titleText;
    public final TextView subtitleText;

    protected FrameTextsBinding(Object obj, View root, int localFieldCount
            , RelativeLayout contentLayout
            , FrameLayout frame
            , TextView titleText
            , TextView subtitleText
            , ImageView panelToggle
    ) {
        super(obj, root, localFieldCount);

        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
