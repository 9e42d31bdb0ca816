/*
 * Shows an entity as a wide banner image. The item reports the item_wide_banner layout, and on
 * each bind it loads the entity's image through Glide into the binding's image view. The image is
 * scaled with fitCenter and shown without Glide's default animation.
 */
package app.footer;

import java.util.List;

import app.databinding.LayoutIds;
import app.ui.binding.ItemWideBannerBinding;
import app.profile.education.BindingItem;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.EntityObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class WideBannerEntityComponent extends BindingItem<ItemWideBannerBinding> {
    private final EntityObject entity;
    private final int layoutId;

    public WideBannerEntityComponent(EntityObject entity) {
        super();
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.entity = entity;
        // Fixed at construction and returned unchanged by getLayoutRes.
        this.layoutId = LayoutIds.item_wide_banner;
    }

    @Override
    public void bindBinding(ItemWideBannerBinding imageOnlyBinding, List<?> list) {
        Intrinsics.checkParameterIsNotNull(imageOnlyBinding, "binding");
        super.bindBinding(imageOnlyBinding, list);
        // The entity keeps its own copy of the model's fields, so it is passed to the image request.
        EntityObject entityCopy = this.entity;
        // The request manager is obtained from the binding's context, and loadImage builds the
        // request from the entity.
        RequestManager requestManager = Glide.with(BindingContextKt.getContext(imageOnlyBinding));
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(binding.context)");
        ImageExtensionsKt.loadImage(requestManager, entityCopy)
                .apply(new RequestOptions().fitCenter().dontAnimate())
                .into(imageOnlyBinding.image);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * Exposes the entity this banner was built from.
     */
    public final EntityObject getEntity() {
        return this.entity;
    }
}
