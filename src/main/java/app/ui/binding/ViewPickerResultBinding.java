/*
 * Abstract binding base that passes the title, list, progress and retry button on to
 * ProgressListBinding3. It also exposes three of them under the names gap, pg and ready. Each
 * alias is the same view object the base holds, so changes made through either name reach the same
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Base binding of view_picker_result under the name the group picker result uses: the list, the
 * progress, the title gap and the ready button, named as that view model reads them.
 */
public abstract class ViewPickerResultBinding extends ProgressListBinding3 {

    protected ViewPickerResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView list, MaterialProgressBar progress, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount, title, list, progress, retryButton);
        // The aliases are assigned after super returns, each to the instance the base constructor
        // received.
        this.gap = title;
        this.pg = progress;
        this.ready = retryButton;
    }

    @NonNull
    public final TextView gap;

    @NonNull
    public final MaterialProgressBar pg;

    @NonNull
    public final Button ready;
}
