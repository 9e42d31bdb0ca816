/*
 * Binds the progress row's data-binding object once, when the holder is made. It then colours the
 * circular progress view from the current theme, so the spinner has the theme colour before it is
 * first shown.
 */
package app.ui.list.items.loadmore;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;
import app.ui.binding.ItemProgressLoadMoreBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    private final ItemProgressLoadMoreBinding binding;

    public LoadMoreViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        ViewDataBinding bound = DataBindingUtil.bind(itemView);
        // DataBindingUtil.bind returns null when the view's layout is not a data-binding layout,
        // and construction then fails with a null-pointer exception.
        if (bound == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.binding = (ItemProgressLoadMoreBinding) bound;
        CircularProgressView progress = this.binding.pg;
        Intrinsics.checkExpressionValueIsNotNull(progress, "binding.pg");
        // The colour is read only here, so a later theme change does not reach holders that
        // already exist.
        progress.setColor(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.START_LOADER_COLOR));
    }
}
