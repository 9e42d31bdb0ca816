/*
 * Shows a synopsis as a preview image plus its description on a GuidelineTextBinding. Each bind
 * makes the holder the layout's model, puts the description into the clickHandler observable, and
 * loads the thumbnail into previewImage with Glide. The image is center-cropped and not animated,
 * and a grey placeholder drawable shows until it loads.
 */
package app.synopsis.viewholder;

import android.view.View;

import app.binding.observable.BindableString;
import app.binding.recycler.BindingViewHolder;
import app.databinding.DrawableIds;
import app.synopsis.request.Synopsis;
import app.ui.binding.GuidelineTextBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class SynopsisVideoVh extends BindingViewHolder<Synopsis, GuidelineTextBinding> {

    private final BindableString clickHandler;

    public SynopsisVideoVh(GuidelineTextBinding binding) {
        super(binding);

        clickHandler = new BindableString();
    }

    public final BindableString getClickHandler() {
        return clickHandler;
    }

    @Override
    public void bind(Synopsis model) {
        getBinding().setModel(this);

        clickHandler.setValue(model.getDescription());

        RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(DrawableIds.grey_video);
        RequestOptions requestOptions = options;

        View view = getBinding().getRoot();
        Glide.with(view.getContext()).load(model.getThumbnail()).apply(requestOptions).into(getBinding().previewImage);
    }

}
