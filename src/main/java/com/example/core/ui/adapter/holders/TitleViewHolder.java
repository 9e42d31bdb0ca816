/*
 * Recycler view holder that keeps its binding and writes a title into it on each bind.
 */
package com.example.core.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StringBinding;

/** Holder of a title row (item_title): shows one string. */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    private final StringBinding binding;

    public TitleViewHolder(StringBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(String title) {
        binding.setValue(title);
        // Applies the value now rather than on the next frame, so a recycled row does not briefly
        // show the previous title.
        binding.executePendingBindings();
    }
}
