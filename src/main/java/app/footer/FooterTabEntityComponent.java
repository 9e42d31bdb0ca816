/*
 * Renders one footer tab: generateView inflates the tab layout, and bindData fills it by loading
 * the entity's image into the avatar image view, tinting that image and setting the title. The
 * tint comes from a flag the constructor computes once by walking the parent chain, so every bind
 * of the same component uses the same color. Selecting a tab leaves it unchanged.
 */
package app.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import app.databinding.LayoutIds;
import biz.i20.campuzcore.R;
import app.ui.binding.AvatarBinding;
import app.ui.component.DCComponent;
import app.ui.component.DatabaseScreenView;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.theme.ThemeManager;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.wrap.menu.Menu;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FooterTabEntityComponent extends ListEntityComponent {
    @Override
    public void bindData(Context context, ListEntityViewHolder listEntityViewHolder, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(listEntityViewHolder, "parentHolder");
        super.bindData(context, listEntityViewHolder, z);
        // The holder's tag must be an AvatarBinding; any other tag makes this cast throw
        // ClassCastException.
        AvatarBinding avatarBinding = (AvatarBinding) listEntityViewHolder.getTaggedDisposables();
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageView imageView = avatarBinding.image;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.image");
        EntityObject image2 = this.entityWrapper.getImage();
        // An entity without an image hands null to the loader instead of a wrapper.
        imageLoader.displayImage(imageView, image2 != null ? new AssetObjectWrapper(image2) : null);
        ImageViewCompat.setImageTintList(avatarBinding.image, createTintList());
        // the tab's word under its icon
        ((TextView) listEntityViewHolder.getRoot().findViewById(R.id.title)).setText(this.entityWrapper.getName());
    }

    @Override
    public View generateView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // With attachToRoot false the parent only supplies layout params; the caller adds the view
        // itself.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.partial_footer_tab, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026ooter_tab, parent, false)");
        return inflate;
    }

    private final ColorStateList createTintList() {
        // This is a single-color list, so every view state shares one tint: the theme's menu tint
        // when the flag is set, otherwise the fixed color.
        ColorStateList valueOf = ColorStateList.valueOf(this.hasMenuItems
                ? ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.MENU_ELEMENT_TINT_COLOR) : -16777216);
        Intrinsics.checkExpressionValueIsNotNull(valueOf, "ColorStateList.valueOf(color)");
        return valueOf;
    }

    @Override
    public void adjustToSelected(Context context, ListEntityViewHolder listEntityViewHolder, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(listEntityViewHolder, "vh");
    }

    /**
     * Set once in the constructor and read only by createTintList.
     */
    private final boolean hasMenuItems;
    private final Menu entityWrapper;

    public FooterTabEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        boolean z;
        List<DCComponent> parents = parents();
        // true when any ancestor is a DatabaseScreenView
        if (!(parents instanceof Collection) || !parents.isEmpty()) {
            Iterator<DCComponent> it = parents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                } else if (it.next() instanceof DatabaseScreenView) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        this.hasMenuItems = z;
        // Wrapped once; bindData reads the image and name through this wrapper on every bind.
        this.entityWrapper = new Menu(getEntityObject());
    }
}
