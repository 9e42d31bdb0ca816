/*
 * Turns a menu entity into a list row. It resolves the display settings, inflates the row layout,
 * fills in the name, icon and arrow on each bind, and leaves the counter badge to a
 * ListMenuCounterHandler. The handler is created once in the constructor and then follows the
 * row's lifecycle. It gets resume, pause and destroy after the base class has handled them.
 */
package app.base.client.ng.engine.component.list.entity.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LayoutIds;
import app.home.cards.ListEntityComponent;
import app.databinding.ComponentMenuListItemBinding;
import app.list.counter.ListMenuCounterHandler;
import app.list.holder.ListEntityViewHolder;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.wrap.menu.Menu;

/**
 * A row of the menu list: the menu's icon, name and counter badge, and for a menu with children an
 * arrow that points down while they are open.
 */
public final class ItemViewModel extends ListEntityComponent {
    private final ItemViewModelSettings settings;
    private final boolean sleepBadgeOnStart;
    private final ListMenuCounterHandler badgeHandler;

    public ItemViewModel(ComponentObject<?, ?> obj, DCComponent parent, ItemViewModelSettings settings, boolean sleepBadgeOnStart) {
        super(obj, parent);
        // Without given settings, the row is built from the component's own entity and starts
        // closed.
        this.settings = settings != null ? settings : ItemViewModelSettings.Companion.fromMenu(new Menu(obj.getEntity()));
        this.sleepBadgeOnStart = sleepBadgeOnStart;
        Menu menu = this.settings.getMenu();
        // The counter flags are read once here, so later changes to the menu's flags do not reach
        // the handler.
        this.badgeHandler = new ListMenuCounterHandler(this, menu.isMessagesCounter(), menu.isEventsCounter(), sleepBadgeOnStart);
    }

    public final boolean getSleepBadgeOnStart() {
        return sleepBadgeOnStart;
    }

    /** A tap runs the menu's own action (not a screen of the menu entity). */
    @Override
    public DCActionObject buildActionForGenerateScreen() {
        return getEntityObject().getAction();
    }

    @Override
    public View generateView(Context ctx, ViewGroup parent) {
        // Inflated without attaching to parent; the caller places the view.
        return LayoutInflater.from(ctx).inflate(LayoutIds.component_menu_list_item, parent, false);
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean adjustSelection) {
        // The base binding runs first; the row's own fields are then set over it.
        super.bindData(ctx, parentHolder, adjustSelection);
        // The binding's titleView is the counter, its bodyText the name.
        ComponentMenuListItemBinding binding = parentHolder.getTaggedDisposables();
        Menu menu = settings.getMenu();
        binding.bodyText.setText(menu.getName());
        badgeHandler.bind(binding.bodyText, binding.titleView);
        EntityObject image = menu.getImage();
        // A menu without an image passes null to displayImage.
        ImageLoader.INSTANCE.displayImage(binding.iconView, image != null ? new AssetObjectWrapper(image) : null);
        binding.arrowView.setVisibility(isExpandable() ? View.VISIBLE : View.GONE);
        // Example: an expandable, open row shows the arrow turned 180 degrees, and a closed one
        // shows it at 0. A row that is not expandable hides the arrow but still gets the rotation.
        binding.arrowView.setRotation(settings.isExpanded() ? 180f : 0f);
    }

    @Override
    public void onResume() {
        // Each lifecycle call goes to the base class first, then to the badge handler.
        super.onResume();
        badgeHandler.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        badgeHandler.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        badgeHandler.onDestroy();
    }
}
