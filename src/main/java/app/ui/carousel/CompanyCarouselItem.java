/*
 * A single carousel slide for one company, using a wrapper built from the slide's entity to supply
 * the image and web link. createView inflates the layout, keeps the binding and sets this item as
 * its variable. onViewCreated then loads the image into that binding, so it relies on createView
 * having run first. openUrl passes the link to goToWebSite unless the link is blank.
 */
package app.ui.carousel;

import biz.i20.campuzcore.util.ZalveroUtil;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.ItemCompanyCarouselBinding;
import app.component.slider.exhibit.SlideBase;
import app.screen.slider.AbstractSliderComponent;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.object.wrap.CompanyWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

public final class CompanyCarouselItem extends SlideBase {
    private ItemCompanyCarouselBinding binding;
    /**
     * Wraps getEntity() at field initialization, after the super constructor has stored the object.
     */
    private final CompanyWrapper model = new CompanyWrapper(getEntity());

    public CompanyCarouselItem(ComponentObject<?, ?> obj, AbstractSliderComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ItemCompanyCarouselBinding binding = DataBindingUtil.inflate(
                BindingContextKt.toInflater(ctx),
                LayoutIds.item_company_carousel,
                parent,
                false);

        this.binding = binding;
        this.binding.setItem(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);

        // dontAnimate turns off Glide's transition, so the loaded image appears without a fade.
        ImageExtensionsKt.loadImage(Glide.with(v.getContext()), model.getImage())
                .apply(new RequestOptions().dontAnimate())
                .into(binding.image);
    }

    public final void openUrl() {
        String link = model.getUrl();
        // Empty or whitespace-only links are ignored.
        if (StringsKt.isBlank(link)) {
            return;
        }
        // The cast requires getContext() to be an Activity; any other context throws
        // ClassCastException.
        ZalveroUtil.INSTANCE.goToWebSite((android.app.Activity) getContext(), link);
    }

}
