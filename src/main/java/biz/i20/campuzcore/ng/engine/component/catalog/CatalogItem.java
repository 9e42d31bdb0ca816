/*
 * Shows a catalog entry as a list row. A CatalogVm, built once from the component object, supplies
 * the state, image URL, title and comment. generateView inflates the row and shows the favorite
 * checkbox only when bookmarks are available for "catalog" lists. bindData then passes the
 * view-model state to the inherited favorite-checkbox handling, loads the image and fills the text
 * fields. Two CatalogItems are equal when their view-models are equal.
 */
package biz.i20.campuzcore.ng.engine.component.catalog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.mobile.core.R;
import app.client.core.databinding.ItemCatalogComponentBinding;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.favorite.BookmarkUtils;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.resourceprovider.ResourceProvider;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.campuzcore.util.VisibilityImageTarget;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.object.wrap.CatalogWrap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

public final class CatalogItem extends ListEntityComponent {
  /**
   * Built from the component object in a field initializer, so it exists once super(obj, parent)
   * has run and before any bind.
   */
  private final CatalogVm componentHolder = CatalogVm.Companion.from(new CatalogWrap(getObj()));

  public CatalogItem(ComponentObject<?, ?> obj, DCComponent parent) {
    super(obj, parent);
  }

  @Override public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isSelected) {
    super.bindData(ctx, parentHolder, isSelected);
    // Runs after super.bindData so the base binding is in place before the favorite state is
    // applied.
    tryToHandleFavoriteCheckbox(parentHolder, componentHolder.getState());

    ItemCatalogComponentBinding binding = (ItemCatalogComponentBinding) parentHolder.getBinding();

    // While the image loads, a company-logo placeholder from ResourceProvider is shown; the image
    // URL comes from the view-model.
    RequestBuilder<Drawable> requestBuilder =
        Glide.with(ctx).load(componentHolder.getImageUrl())
            .apply(new RequestOptions().placeholder(ResourceProvider.Companion.getInstance().getDrawableResFor(ctx, ImageType.COMPANY_LOGO)));

    requestBuilder.into(new VisibilityImageTarget(binding.image));

    ViewUtilsKt.setTextOrGone(binding.title, componentHolder.getTitle());
    ViewUtilsKt.setTextOrGone(binding.comment, componentHolder.getComment());
  }

  @Override public View generateView(Context context, ViewGroup parent) {
    View v =
        BindingContextKt.toInflater(context).inflate(R.layout.item_catalog_component, parent, false);
    CheckBox cb = v.findViewById(R.id.favorite_btn);
    // Visibility is decided once per inflated view, not on each bind.
    ViewUtilsKt.setVisibleOrGone(cb,
        BookmarkUtils.instance.isBookmarkAvailableOnList(this, "catalog"));
    return v;
  }

  @Override public boolean equals(Object o) {
    return o instanceof CatalogItem
        && Objects.equals(((CatalogItem) o).componentHolder, componentHolder);
  }
}
