/*
 * Shows one product as a cell in a staggered grid. The view model is built from the app context
 * and the wrapped entity when the field initializer runs. bindData copies the view model's image
 * URL, name and price into the binding of the inflated grid layout. The item never spans all grid
 * columns, and equality compares view models.
 */
package app.product.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import biz.i20.campuzcore.R;
import app.paging.AppContextKt;
import biz.i20.campuzcore.tools.android.ContextInflaterKt;
import app.ui.binding.ComponentProductListGridItemBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.util.VisibilityImageTarget;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.wrap.Product;
import app.ui.util.ViewUtilsKt;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductGridItem extends ListEntityComponent {
    /**
     * Field initializers run after super(obj, parent) returns, so getEntity() here sees the object
     * that was passed to the superclass.
     */
    private final ProductGridVm viewModel = ProductGridVm.Companion.create(AppContextKt.getAppContext(), new Product(getEntity()));

    public ProductGridItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected void reactOnStaggeredLayout(@NotNull View root, @NotNull StaggeredGridLayoutManager.LayoutParams slp) {
        // setFullSpan(false) keeps the item within one column. The params are set back on the root
        // so the change takes effect.
        slp.setFullSpan(false);
        root.setLayoutParams(slp);
    }

    @Override
    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder,
                         boolean selected) {
        super.bindData(ctx, parentHolder, selected);
        // The cast assumes the holder's tagged object is the binding of the inflated grid
        // layout. Any other tag throws ClassCastException.
        final ComponentProductListGridItemBinding binding = (ComponentProductListGridItemBinding) parentHolder.getTaggedDisposables();
        // VisibilityImageTarget wraps the image view that Glide loads the product image into.
        Glide.with(ctx).load(viewModel.getImageUrl()).into(new VisibilityImageTarget(binding.image));
        ViewUtilsKt.setTextOrGone(binding.name, viewModel.getName());
        ViewUtilsKt.setTextOrGone(binding.price, viewModel.getPrice());
    }

    @NotNull
    @Override
    public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; the list attaches the view
        // itself later.
        return ContextInflaterKt.getInflater(context)
                .inflate(R.layout.component_product_list_grid_item, parent, false);
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their view models are equal, whatever their holders or
        // positions.
        return (obj instanceof ProductGridItem) && ((ProductGridItem) obj).viewModel.equals(viewModel);
    }
}
