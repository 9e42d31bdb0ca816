/*
 * Forwards the scene list, the toolbar and the cover image to ToolbarListBinding and adds no
 * fields of its own.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarListBinding;
import biz.i20.campuzcore.ui.widget.TopCropImageView;

/**
 * Base binding of view_act_scenes under the name the act scenes view model uses: the cover image,
 * the toolbar and the list of scenes.
 */
public abstract class ViewActScenesBinding extends ToolbarListBinding {

    /**
     * The cover image is a TopCropImageView and comes last, after the list and the toolbar,
     * matching the superclass order.
     */
    protected ViewActScenesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Toolbar toolbar, TopCropImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount, list, toolbar, coverImage);
    }
}
