/*
 * Forwards the label view and the places layout to StatusBinding2 and adds nothing of its own.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.StatusBinding2;

/**
 * Base binding of partial_place_picker under the name the place pick part uses: the label and the
 * layout that holds the picked places.
 */
public abstract class PartialPlacePickerBinding extends StatusBinding2 {

    /**
     * The label is passed first and the places layout second, matching the superclass constructor.
     */
    protected PartialPlacePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, LinearLayout places) {
        super(_bindingComponent, _root, _localFieldCount, labelView, places);
    }
}
