/*
 * Abstract base for a binding that shows an avatar image for a ProgressItem; subclasses implement
 * setProgressItem and keep the item in the protected field for their binding code.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.progress.ProgressItem;

public abstract class AvatarLoadingBinding extends ViewDataBinding {

    public final android.widget.ImageView avatar;

    protected ProgressItem progressItem;

    protected AvatarLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, com.github.rahatarmanahmed.cpv.CircularProgressView progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setProgressItem(ProgressItem progressItem);
}
