/*
 * Abstract data-binding base exposing a recycler list, a toolbar and a TopCropImageView cover,
 * with a protected ActScenesVm for subclasses; this base declares no setter for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.actscenes.ActScenesVm;
import biz.i20.campuzcore.ui.widget.TopCropImageView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final TopCropImageView coverImage;
    protected ActScenesVm viewModel;

    protected ToolbarListBinding(Object obj, View root, int localFieldCount
            , RecyclerView list
            , Toolbar toolbar
            , TopCropImageView coverImage
    ) {
        super(obj, root, localFieldCount);

        this.list = list;
        this.toolbar = toolbar;
        this.coverImage = coverImage;
    }
}
