/*
 * Grid cell that shows one company either as its logo image or as its name. The company model is
 * built once from the component's entity when the item is created. generateView inflates the grid
 * layout, and bindData treats the holder's tagged object as that layout's binding and fills it
 * from the model. Equality rests on the model, so two items with equal company models compare
 * equal.
 */
package app.ui.company.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import biz.i20.campuzcore.R;
import app.ui.binding.ComponentCompanyListGridItemBinding;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.object.wrap.CompanyWrapper;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyGridItem extends ListEntityComponent {
    /**
     * The field initializer runs right after the superclass constructor, which is why getEntity
     * can be used here.
     */
    private final CompanyGridModel company = CompanyGridModel.Companion.from(new CompanyWrapper(getEntity()));

    public CompanyGridItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected void reactOnStaggeredLayout(View root, StaggeredGridLayoutManager.LayoutParams slp) {
        // Keeps the cell inside a single column of the staggered grid instead of letting it span
        // the full row.
        slp.setFullSpan(false);
        root.setLayoutParams(slp);
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean payloads) {
        super.bindData(ctx, parentHolder, payloads);
        // Casts the holder's tagged object to this layout's binding, so a holder inflated from a
        // different layout would throw ClassCastException.
        final ComponentCompanyListGridItemBinding binding = (ComponentCompanyListGridItemBinding) parentHolder.getTaggedDisposables();


        binding.name.setText(company.getName());
        final AssetObjectWrapper asset = company.getLogo();

        // The name is only shown when there is no logo
        ViewUtilsKt.setVisibleOrGone(binding.name, asset==null);
        ViewUtilsKt.setVisibleOrGone(binding.logo, asset!=null);

        ImageExtensionsKt.loadImage(Glide.with(ctx), asset).into(binding.logo);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        return app.paging.BindingContextKt.toInflater(context).inflate(R.layout.component_company_list_grid_item, parent, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompanyGridItem && Intrinsics.areEqual(((CompanyGridItem) other).company, company);
    }
}
