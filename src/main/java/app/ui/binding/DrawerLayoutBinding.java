/*
 * Data binding base for a layout made of a container frame, a DrawerLayoutHorizontalSupport and a
 * content frame, exposed as final references with no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.widget.observablescrollview.DrawerLayoutHorizontalSupport;

public abstract class DrawerLayoutBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final DrawerLayoutHorizontalSupport drawer;
    public final FrameLayout content;

    protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, DrawerLayoutHorizontalSupport drawer, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawer = drawer;
        this.content = content;
    }

}
