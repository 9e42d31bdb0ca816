/*
 * A filter list row backed by a menu entity. The entity's name fills two text views and its image
 * loads into the second image view. bindData runs for each bound holder, so it first clears both
 * images and hides the touch overlay to drop state left over from a recycled row. It then applies
 * the theme colors and shows either the centered name or the category label, depending on whether
 * an image exists. buildActionForGenerateScreen returns the action stored on the menu entity.
 */
package app.ui.filter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.common.core.databinding.RowItemFilterBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.home.cards.ListEntityComponent;
import app.theme.ThemeManager;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.menu.Menu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class FilterItem extends ListEntityComponent {

    /**
     * Built at field initialization, after the super constructor has stored the entity.
     */
    private final Menu dataSource = new Menu(getEntity());

    public FilterItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        return dataSource.getEntity().getAction();
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean ignoreEvents) {
        super.bindData(ctx, parentHolder, ignoreEvents);
        // The cast requires the holder's binding to be a RowItemFilterBinding.
        RowItemFilterBinding binding = (RowItemFilterBinding) parentHolder.getBinding();
        binding.imageOne.setImageDrawable(null);
        binding.touchOverlay.setVisibility(View.GONE);

        ThemeManager.ColorKey bgColor = ThemeManager.ColorKey.MENU_ELEMENT_BACKGROUND_COLOR;
        ThemeManager.ColorKey selectColor = ThemeManager.ColorKey.CELL_SELECT_COLOR;
        // The root gets the menu element background color, with the cell select color as its
        // highlight.
        ViewStyles.setBackgroundAndHighlight(bgColor, selectColor, binding.getRoot());

        binding.imageTwo.setImageDrawable(null);
        EntityObject image = dataSource.getImage();
        String text = dataSource.getName();

        // fitCenter scales the image to fit inside imageTwo while keeping its aspect ratio.
        ImageExtensionsKt.loadImage(Glide.with(ctx), image)
                .apply(new RequestOptions().fitCenter())
                .into(binding.imageTwo);

        binding.category.setText(text);
        binding.centerText.setText(text);

        boolean hasImage = image != null;

        // Without an image the centered text is shown, with one the category label
        ViewUtilsKt.setVisibleOrGone(binding.category, hasImage);
        ViewUtilsKt.setVisibleOrGone(binding.centerText, !hasImage);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(LayoutIds.item_filter, parent, false);
    }

}
