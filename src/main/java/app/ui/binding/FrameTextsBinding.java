package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * contentLayout and panelToggle are passed in but not kept, so callers can only reach the entity info
 * and the two texts.
 */
public abstract class FrameTextsBinding extends ViewDataBinding {
    public final FrameLayout entityInfoSubstrate;
    public final TextView titleText;
    public final TextView subtitleText;

    protected FrameTextsBinding(Object obj, View root, int localFieldCount
            , RelativeLayout contentLayout
            , FrameLayout entityInfoSubstrate
            , TextView titleText
            , TextView subtitleText
            , ImageView panelToggle
    ) {
        super(obj, root, localFieldCount);

        this.entityInfoSubstrate = entityInfoSubstrate;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
