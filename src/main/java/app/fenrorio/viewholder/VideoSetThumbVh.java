/*
 * Binds a dossier thumbnail row: the holder sets itself as the binding's item, exposes the image
 * address as an observable string, and loads that image into the row's image view with Glide.
 */
package app.fenrorio.viewholder;

import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.client.core.base.listcomponent.BaseViewHolder;
import app.ui.binding.ModelItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.client.core.ui.adapter.fenrorio.model.FenroRioVm;

public final class VideoSetThumbVh extends BaseViewHolder<FenroRioVm, ModelItemBinding> {
    /**
     * Rewritten on every bind, so after recycling it holds the latest model's image address.
     */
    private final ObservableString imageUrl = new ObservableString();

    public VideoSetThumbVh(ModelItemBinding binding) {
        super(binding);

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    public final ObservableString getImageUrl() {
        return imageUrl;
    }

    @Override
    public void bind(FenroRioVm model) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
        // The holder itself is the binding variable, so the layout reads imageUrl through
        // getImageUrl.
        getBinding().setItem(this);
        imageUrl.set(model.getImageUri().toString());
        // Disk caching with DiskCacheStrategy.ALL keeps both source and transformed images.
        // dontAnimate skips the crossfade. fitCenter scales the image to fit inside the view while
        // keeping its aspect ratio.
        com.bumptech.glide.request.BaseRequestOptions baseOptions = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate()
                .fitCenter();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(baseOptions, "RequestOptions()\n       …\n            .fitCenter()");
        // Each option call returns the same RequestOptions type it was called on, so the cast
        // matches the built object.
        RequestOptions options = (RequestOptions) baseOptions;
        // Calling into() again on a recycled view replaces the earlier request for that view.
        Glide.with(getContext())
                .load(model.getImageUri().toString())
                .apply(options)
                .into(getBinding().imageView);
    }
}
