package app.fenrorio.viewholder;

import app.binding.observable.ObservableString;
import app.binding.recycler.BaseViewHolder;
import app.ui.binding.ModelItemBinding;

import f.d.a.c_2;
import f.d.a.r.f_2;

import ui.fenrorio.model.FenroRioVm;

/**
 * Thumbnail cell for a single video set inside the horizontal list.
 */
public final class VideoSetThumbVh extends BaseViewHolder<FenroRioVm, ModelItemBinding> {
    private final ObservableString imageUrl = new ObservableString();

    public VideoSetThumbVh(ModelItemBinding binding) {
        super(binding);

        k.i0.d.j_2.b(binding, "binding");
    }

    public final ObservableString getImageUrl() {
        return imageUrl;
    }

    @Override
    public void bind(FenroRioVm model) {
        k.i0.d.j_2.b(model, "model");
        getBinding().setItem(this);
        imageUrl.set(model.getImageUrl());
        // Caches on disk with the strategy constant shown, and fits the image within the view.
        f.d.a.r.a baseOptions = ((f_2) new f_2()
                .a(com.bumptech.glide.load.o.j_2.a_4)
                .j())
                .l();
        k.i0.d.j_2.a(baseOptions, "RequestOptions()\n       …\n            .fitCenter()");
        f_2 options = (f_2) baseOptions;
        // Loads from the image URI, while imageUrl above holds a separate URL exposed to the
        // layout.
        c_2.e(getContext())
                .a(model.getImageUri().toString())
                .a(options)
                .a(getBinding().imageView);
    }
}
