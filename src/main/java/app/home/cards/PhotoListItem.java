/*
 * Shows a single photo as a one-column tile in a staggered grid, loading the full image URL
 * through Glide with ImageTransform applied. The AssetImage wrapper is built once from the entity
 * object, and the component itself is handed to the binding as its view model.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import biz.i20.campuzcore.R;
import app.ui.binding.ItemImageBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import biz.i20.campuzcore.ui.widget.ImageTransform;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoListItem extends ListEntityComponent {

  /**
   * Initialised after the base constructor returns, so the entity object is already available.
   */
  private final AssetImage photoData = new AssetImage(this.getEntityObject());

  @Override
  protected void reactOnStaggeredLayout(@NotNull View root,
          @NotNull StaggeredGridLayoutManager.LayoutParams slp) {
    // Overrides the base full-span default so that photos sit side by side.
    slp.setFullSpan(false);
    root.setLayoutParams(slp);
  }

  @Override
  public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder,
          boolean adjustSelection) {
    super.bindData(ctx, parentHolder, adjustSelection);
    Object holderBinding = parentHolder.getTaggedDisposables();
    ItemImageBinding binding = (ItemImageBinding) holderBinding;
    // Gives the layout's data binding this component to read from.
    binding.setViewModel(this);
    // Unlike galleries, no thumbnail is requested; the full image URL is loaded directly into the
    // image view.
    Glide.with(ctx)
            .load(this.photoData.getImageUrl())
            .apply((new RequestOptions()).transform(new ImageTransform(ctx)))
            .into(binding.image);
  }

  @Override
  @NotNull public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
    View view =
            LayoutInflater.from(context).inflate(R.layout.component_photo_list_item, parent, false);
    return view;
  }

  public PhotoListItem(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
    super(obj, parent);
  }
}
