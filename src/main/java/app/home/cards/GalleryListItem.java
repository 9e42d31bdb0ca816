/*
 * Shows one asset gallery as a card in a home list: its title and a preview image loaded through
 * Glide, with a tap that opens the gallery as content. The gallery wrapper is built from the
 * entity object once, when the instance is created, and is read on every bind. bindData expects
 * the holder's tagged object to be a CardImageBinding and runs the shared base bind before filling
 * the card.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import biz.i20.campuzcore.R;
import app.ui.binding.CardImageBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.entity.factory.ActionBuilder;
import biz.i20.campuzcore.ui.widget.ImageTransform;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.photo.AssetGallery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryListItem extends ListEntityComponent {

    /**
     * Field initialisers run after the base constructor returns, so the entity object is already
     * set when the wrapper is built.
     */
    private final AssetGallery data = new AssetGallery(this.getEntityObject());
    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // Same as the base default, except that the gallery title is passed in place of null.
        return ActionBuilder.openContent(this.getEntityObject(), this.data.getTitle(), "content");
    }

    @Override
    protected void reactOnStaggeredLayout(@NotNull View root, @NotNull StaggeredGridLayoutManager.LayoutParams slp) {
        // Galleries take one column of a staggered grid instead of the full row the base sets;
        // this is reached only when the root's layout params are staggered-grid params.
        slp.setFullSpan(false);
        root.setLayoutParams(slp);
    }

    @Override
    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder, boolean adjustSelection) {

        // Selection, span and click setup run before the card content is filled.
        super.bindData(ctx, parentHolder, adjustSelection);
        Object holderBinding = parentHolder.getTaggedDisposables();
        CardImageBinding binding = (CardImageBinding) holderBinding;
        binding.setItem(this);

        TextView titleView = binding.title;
        titleView.setText(data.getTitle());

        // Loads the preview URL, not the full image, with ImageTransform applied to the result.
        RequestBuilder request = Glide.with(ctx).
                load(this.data.getImagePreviewUrl()).
                apply((new RequestOptions()).transform(new ImageTransform(ctx)));
        RequestManager requestManager = Glide.with(ctx);
        // A static company-logo image is requested as the thumbnail shown while the preview loads.
        request.thumbnail(ImageExtensionsKt.loadStaticImage(requestManager, ImageType.COMPANY_LOGO));
        ImageView imageView = binding.imageView;
        request.into(imageView);

    }

    @Override
    @NotNull
    public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.component_gallery_list_item, parent, false);
        return view;
    }

    public GalleryListItem(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
    }
}
