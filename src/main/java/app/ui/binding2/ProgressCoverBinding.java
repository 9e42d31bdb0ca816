/*
 * Abstract progress binding that forwards its constructor arguments, including the progress bar
 * view, to the superclass. It adds one abstract setter for progress visibility, which subclasses
 * implement alongside loading.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressBinding2;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Base binding of the progress cover included in the broadcast and act screens: the progress
 * bar, shown while loading or while the progress is made visible.
 */
public abstract class ProgressCoverBinding extends ProgressBinding2 {

    protected ProgressCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount, progress);
    }

    public abstract void setProgressVisible(boolean progressVisible);
}
