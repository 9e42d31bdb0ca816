package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.ui.binding.ButtonPanelBinding;
import app.paging.BindingContextKt;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.list.ListPart;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.DrawableDividerListCreator;
import biz.i20.campuzcore.util.ZalveroUtil;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Price;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u00062\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0002\u001a\u00020\fH\u0016J(\u0010\r\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0002\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u0007H\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0016R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/PriceListPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/list/ListPart;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;)V", "prices", "", "Lbiz/i20/data/database/object/wrap/Price;", "assembleListItems", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "createPriceView", "inflater", "Landroid/view/LayoutInflater;", "price", "isDisplayable", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class PriceListPart extends ListPart {
    private final List<Price> prices;

    public PriceListPart(ViewComponent viewComponentBase) {
        super(viewComponentBase, new DrawableDividerListCreator(ContextCompat.getDrawable(viewComponentBase.getContext(), DrawableIds.price_list_divider), 0, 2, null));
        Intrinsics.checkParameterIsNotNull(viewComponentBase, "parent");
        Iterable<EntityObject> priceEntities = getDatabase().getPriceBlock();
        ArrayList<Price> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceEntities, 10));
        for (EntityObject entityObject : priceEntities) {
            arrayList.add(new Price(entityObject));
        }
        this.prices = arrayList;
    }

    private final View createPriceView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Price price) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.partial_product_price, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026uct_price, parent, false)");
        final ButtonPanelBinding buttonPanelBinding = (ButtonPanelBinding) binding;
        final String name = price.getName();
        final String formattedPrice = price.getFormattedPrice(context);
        boolean hasName = !StringsKt.isBlank(name);
        String text = hasName ? name : formattedPrice;
        TextView textView = buttonPanelBinding.title;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.title");
        ViewUtilsKt.setTextOrGone(textView, text);
        textView = buttonPanelBinding.description;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.description");
        ViewUtilsKt.setTextOrGone(textView, price.getDescription());
        // The price line is only shown when the title already holds the name.
        String priceText = hasName ? formattedPrice : null;
        TextView textView2 = buttonPanelBinding.price;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.price");
        ViewUtilsKt.setTextOrGone(textView2, priceText);
        final String url = price.getUrl();
        Button button = buttonPanelBinding.primaryButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.btn");
        ViewUtilsKt.setVisibleOrGone(button, !StringsKt.isBlank(url));
        buttonPanelBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZalveroUtil.INSTANCE.goToWebSite(PriceListPart.this.getActivity(), url);
            }
        });
        View root = buttonPanelBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public boolean isDisplayable() {
        return !this.prices.isEmpty();
    }

    @Override
    public List<View> assembleListItems(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        LayoutInflater inflater = BindingContextKt.toInflater(context);
        Iterable<Price> iterable = this.prices;
        ArrayList<View> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Price price : iterable) {
            arrayList.add(createPriceView(context, inflater, viewGroup, price));
        }
        return arrayList;
    }
}
