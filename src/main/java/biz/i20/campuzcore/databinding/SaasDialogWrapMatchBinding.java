/*
 * Forwards the frame, title and container to FrameTextBinding and adds no fields or variables.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FrameTextBinding;

/**
 * Base binding of saas_dialog_wrap_match under the name the picker dialogs use: the title, the frame
 * and the container.
 */
public abstract class SaasDialogWrapMatchBinding extends FrameTextBinding {

    /**
     * Argument order is frame, title, container, which must match FrameTextBinding's constructor.
     */
    protected SaasDialogWrapMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, TextView title, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount, frame, title, container);
    }
}
