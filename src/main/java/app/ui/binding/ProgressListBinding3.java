/*
 * Data binding base for a titled RecyclerView with a MaterialProgressBar and a retry button, held
 * as final view references. It declares no variables, so switching between list, progress and
 * retry state is left to the code that holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressListBinding3 extends ViewDataBinding {

    public final TextView title;

    public final RecyclerView list;

    public final MaterialProgressBar progress;

    public final Button retryButton;

    protected ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView list, MaterialProgressBar progress, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
        this.progress = progress;
        this.retryButton = retryButton;
    }
}
