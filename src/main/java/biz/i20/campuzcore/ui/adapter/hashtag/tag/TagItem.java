/*
 * A list row for one Hashtag response object. It inflates the hashtag layout, and on bind it
 * passes the Hashtag model, not the item, to a TagViewHolder that shows the tag and its count.
 */
package biz.i20.campuzcore.ui.adapter.hashtag.tag;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.profile.response.Hashtag;
import com.example.core.databinding.TagBinding;
import biz.i20.campuzcore.ui.adapter.hashtag.tagholder.TagViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagItem extends ModelItem<Hashtag, TagViewHolder> {

    public TagItem(Hashtag model) {
        super(model);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public TagViewHolder getViewHolder(View v) {
        TagBinding binding = DataBindingUtil.bind(v);
        return new TagViewHolder(binding);
    }

    @Override
    public boolean equals(Object o) {
        // Rows are equal when their hashtag text matches, even if their counts differ, so a
        // changed count still counts as the same row.
        return o instanceof TagItem &&
                Intrinsics.areEqual(getModel().getHashtag(), ((TagItem) o).getModel().getHashtag());
    }

    @Override
    public void bindViewHolder(TagViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bind(getModel());
    }

    private final int layoutId = LayoutIds.item_hashtag;
}
