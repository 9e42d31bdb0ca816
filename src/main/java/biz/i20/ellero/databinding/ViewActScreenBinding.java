/*
 * Wraps ContainerBaseBinding without adding members; that base holds the screen's single container
 * FrameLayout.
 */
package biz.i20.ellero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ContainerBaseBinding;

/**
 * Base binding of view_act_screen under the name the act screen view model uses.
 */
public abstract class ViewActScreenBinding extends ContainerBaseBinding {

    protected ViewActScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount, container);
    }
}
