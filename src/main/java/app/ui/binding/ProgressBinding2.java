/*
 * Abstract data binding for a single material progress bar. It holds a bindable loading flag that
 * a subclass sets through setLoading.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressBinding2 extends ViewDataBinding {

    @Bindable
    protected boolean loading;


    @NonNull
    public final MaterialProgressBar progress;

    protected ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);



        this.progress = progress;

    }

    public abstract void setLoading(boolean loading);

}
