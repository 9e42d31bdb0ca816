/*
 * List component for a group entity: generateView inflates the row layout, and bindData fills it
 * from a Group wrapper around the component's entity. The wrapper is built once per item, when the
 * field initializer runs after the superclass constructor.
 */
package app.group.list.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.binding.ContentWrapperBinding;
import app.ui.binding.TextImageBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.wrap.Group;

import com.bumptech.glide.Glide;

/**
 * A group in a list (component_group_list_item): its image, its name and its comment line, which
 * is hidden when the group has none.
 */
public final class GroupListItem extends ListEntityComponent {
    private final Group group = new Group(getEntity());

    public GroupListItem(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean adjustSelection) {
        // The superclass binds first. The holder's binding is then cast to ContentWrapperBinding,
        // whose content part holds the label, text and image views, and the item is set as the
        // layout's item variable.
        super.bindData(ctx, parentHolder, adjustSelection);
        ContentWrapperBinding binding = (ContentWrapperBinding) parentHolder.getBinding();
        binding.setVariable(BindingConstants.item, this);
        TextImageBinding content = binding.content;
        content.label.setText(group.getName());
        ViewUtilsKt.setTextOrGone(content.text, group.getComment());
        // The image comes from the entity's image field named image, loaded with a Glide request
        // tied to ctx.
        ImageExtensionsKt.loadImage(Glide.with(ctx), getEntity().getImage("image")).into(content.image);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(LayoutIds.component_group_list_item, parent, false);
    }
}
