/*
 * Adds nothing to its parent binding: the constructor passes both arguments straight to
 * ViewBroadcastOnlineFullscreenBinding, which does all the view lookup and binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the landscape variant of view_broadcast_online_fullscreen (tag
 * "layout-land/view_broadcast_online_fullscreen_0"): the same views and view model as the default one.
 */
public class ViewBroadcastOnlineFullscreenLandBinding extends ViewBroadcastOnlineFullscreenBinding {
    public ViewBroadcastOnlineFullscreenLandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }
}
