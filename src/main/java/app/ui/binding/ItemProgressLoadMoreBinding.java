/*
 * Exposes the load-more row's circular progress view as pg, next to the reference the superclass
 * keeps.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Base binding of item_progress_load_more under the name the load-more holder uses: the progress,
 * named pg there.
 */
public abstract class ItemProgressLoadMoreBinding extends CircularProgressBinding {

    protected ItemProgressLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount, progressView);
        // pg and the superclass field refer to the same view that was passed in.
        this.pg = progressView;
    }

    @NonNull
    public final CircularProgressView pg;
}
