/*
 * Abstract binding for an alert view with three icons and a title text. It only forwards those
 * views to ThreeIconBinding, so the alert holder can use this type while the fields live in the
 * parent class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ThreeIconBinding;

/**
 * Base binding of view_alert under the name the alert holder uses: the message with its icons and
 * the action arrow.
 */
public abstract class ViewAlertBinding extends ThreeIconBinding {

    /**
     * Start, center and end icons, then the title, are forwarded in exactly the order
     * ThreeIconBinding takes them. The capitalized parameter names have no effect on that.
     */
    protected ViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView StartIcon, ImageView CenterIcon, ImageView EndIcon, TextView TitleText) {
        super(_bindingComponent, _root, _localFieldCount, StartIcon, CenterIcon, EndIcon, TitleText);
    }
}
