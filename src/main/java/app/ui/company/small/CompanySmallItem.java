/*
 * Compact company cell showing the company's name and image. The constructor builds the model from
 * the entity's name and its wrapped image. bindData writes both into the tagged binding of the
 * layout that generateView inflates. buildActionForGenerateScreen returns null, so this item
 * supplies no action for opening a screen.
 */
package app.ui.company.small;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.campuzcore.R;
import app.ui.binding.ItemBindingBase;
import app.home.cards.ListEntityComponent;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.CompanyWrapper;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class CompanySmallItem extends ListEntityComponent {
    /**
     * Set only in the constructor; bindData reads it without a null check.
     */
    private CompanySmallModel company;

    @Override
    public DCActionObject buildActionForGenerateScreen() {
         return null;
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean payloads) {
        super.bindData(ctx, parentHolder, payloads);

        final ItemBindingBase binding = (ItemBindingBase) parentHolder.getTaggedDisposables();

        binding.fillerCompanyName.setText(company.getName());
        ImageExtensionsKt.loadImage(Glide.with(ctx), company.getLogo()).into(binding.logo);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.component_company_list_item_small, parent, false);
    }

    @Override
    public boolean equals(Object other) {
        // Items compare equal when their companies' names are equal.
        return other instanceof CompanySmallItem && Intrinsics.areEqual(((CompanySmallItem) other).company, company);
    }

    protected CompanySmallItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // The name is read through getStringOrEmpty, so the name view gets empty text when the
        // entity has no name.
        company = new CompanySmallModel(getEntity().getStringOrEmpty("name"), new CompanyWrapper(getEntity()).getImage());
    }
}
