/*
 * Shows a Hashtag in two text views: the tag text, and its count converted with String.valueOf, so
 * a count of 5 displays as "5".
 */
package biz.i20.campuzcore.ui.adapter.hashtag.tagholder;

import app.binding.recycler.BindingViewHolder;
import app.profile.response.Hashtag;
import com.example.core.databinding.TagBinding;

public final class TagViewHolder extends BindingViewHolder<Hashtag, TagBinding> {

    public TagViewHolder(TagBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Hashtag model) {
        getBinding().hashtag.setText(model.getHashtag());
        getBinding().count.setText(String.valueOf(model.getCount()));
    }
}
