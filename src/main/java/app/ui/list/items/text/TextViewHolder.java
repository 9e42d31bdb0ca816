/*
 * Holds a text row's view together with its TextFrameBinding, made once per holder so
 * TextItemAdapter can set the text view and frame on each bind without looking them up again.
 */
package app.ui.list.items.text;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextFrameBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    private final TextFrameBinding binding;

    @NotNull
    public final TextFrameBinding getBinding() {
        return this.binding;
    }

    public TextViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        ViewDataBinding bound = DataBindingUtil.bind(itemView);
        // A view whose layout has no data binding makes bind return null, and construction then
        // fails with a null-pointer exception.
        if (bound == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            this.binding = (TextFrameBinding) bound;
        }
    }
}
