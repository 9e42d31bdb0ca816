/*
 * Shows one product as a card row with a favorite checkbox in an entity list. generateView
 * inflates the row and shows the checkbox only when bookmarking is available for "product" on this
 * list. bindData then sets the favorite state, image, title and price from a view model that is
 * built once from the app context and the wrapped entity. Equality compares view models.
 */
package app.product.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import biz.i20.campuzcore.R;
import app.paging.AppContextKt;
import app.ui.binding.CheckCardDetailBinding;
import app.ui.component.DCComponent;
import app.favorite.BookmarkUtils;
import app.list.holder.ListEntityViewHolder;
import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.util.VisibilityImageTarget;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.wrap.Product;
import app.ui.util.ViewUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductListItem extends ListEntityComponent {
    /**
     * Field initializers run after super(obj, parent), so getEntity() sees the object that was
     * passed to the superclass.
     */
    private final ProductListVm viewModel = ProductListVm.Companion.create(AppContextKt.getAppContext(), new Product(getEntity()));

    public ProductListItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder,
                         boolean selected) {
        super.bindData(ctx, parentHolder, selected);
        // The favorite state comes from the view model and is applied before the binding is read.
        tryToHandleFavoriteCheckbox(parentHolder, viewModel.isFavorite());

        // The cast assumes the holder's tagged object is a CheckCardDetailBinding; any other tag
        // throws ClassCastException.
        final CheckCardDetailBinding binding = (CheckCardDetailBinding) parentHolder.getTaggedDisposables();
        final RequestBuilder<Drawable> glide = Glide.with(ctx)
                .load(viewModel.getImageUrl());
        glide.into(new VisibilityImageTarget(binding.image));

        ViewUtilsKt.setTextOrGone(binding.title, viewModel.getTitle());
        ViewUtilsKt.setTextOrGone(binding.price, viewModel.getPrice());
    }

    @NotNull
    @Override
    public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_product_component, parent, false);

        final CheckBox favBtn = v.findViewById(R.id.favorite_btn);
        // Checkbox visibility is decided once, when the view is inflated, and not again on each
        // bind.
        ViewUtilsKt.setVisibleOrGone(favBtn, BookmarkUtils.instance
                .isBookmarkAvailableOnList(this, "product"));
        return v;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the view model, so rows showing the same product data compare
        // equal.
        return (obj instanceof ProductListItem) && ((ProductListItem) obj).viewModel.equals(viewModel);
    }
}
