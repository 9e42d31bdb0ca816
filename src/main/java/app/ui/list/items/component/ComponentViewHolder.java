/*
 * Plain holder used by ComponentAdapter, carrying no state beyond the item view; all content comes
 * from the component's own view.
 */
package app.ui.list.items.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ComponentViewHolder extends RecyclerView.ViewHolder {
    public ComponentViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
}
