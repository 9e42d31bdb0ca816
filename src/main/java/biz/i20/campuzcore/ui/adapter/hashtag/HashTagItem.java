/*
 * A list row for one hashtag string. The item wraps the text and inflates the hash tag view. On
 * bind it passes itself to a HashTagViewHolder, which writes the text into that view.
 */
package biz.i20.campuzcore.ui.adapter.hashtag;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ViewHashTagBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagItem extends ModelItem<String, HashTagViewHolder> {

    /**
     * Returned by getItemId. Once setItemId replaces it, the id no longer follows the tag text.
     */
    private long id;

    public HashTagItem(@NonNull String item) {
        super(item);
        // Default id comes from the tag text
        id = getModel().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.view_hash_tag;
    }

    @Override
    public HashTagViewHolder getViewHolder(View v) {
        ViewHashTagBinding binding = DataBindingUtil.bind(v);
        return new HashTagViewHolder(binding);
    }

    @Override
    public void setItemId(long id) {
        this.id = id;
    }

    @Override
    public long getItemId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the tag text, so two items with different ids but the same text are equal.
        return o instanceof HashTagItem &&
                Intrinsics.areEqual(((HashTagItem) o).getModel(), getModel());
    }

    @Override
    public void bindViewHolder(HashTagViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bind(this);
    }
}
