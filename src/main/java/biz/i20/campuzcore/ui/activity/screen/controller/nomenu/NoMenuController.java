/*
 * Screen controller for screens without a menu. createView() inflates a plain frame container
 * through data binding and keeps the binding, and getContentView() hands out its frame as the
 * content frame. createView() must run before getContentView(), since calling it earlier throws
 * the uninitialized-property error. refresh() does nothing, so the attach-time refresh inherited
 * from ScreenController has no effect here.
 */
package biz.i20.campuzcore.ui.activity.screen.controller.nomenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.FrameContainerBinding;
import app.paging.BindingContextKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.controller.ScreenController;

import kotlin.jvm.internal.Intrinsics;

public final class NoMenuController extends ScreenController {
    /**
     * Null until createView() runs, and each later call replaces it with the latest inflation.
     */
    private FrameContainerBinding binding;

    @Override
    public void refresh() {
    }

    public NoMenuController(ScreenActivity screen) {
        super(screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    @Override
    public ViewGroup getContentView() {
        FrameContainerBinding frameContainerBinding = this.binding;
        if (frameContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The call above always throws, so this line is never reached.
            throw null;
        }
        FrameLayout frameLayout = frameContainerBinding.frameContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.content");
        return frameLayout;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false, so the root comes back unattached and the caller decides where
        // it goes.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.navigation_controller_none, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil.inflate(…ller_none, parent, false)");
        this.binding = (FrameContainerBinding) inflatedBinding;
        FrameContainerBinding frameContainerBinding = this.binding;
        if (frameContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = frameContainerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

}
