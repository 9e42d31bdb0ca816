/*
 * Shows one menu entry in a list. It builds a Menu from the component's entity, then displays the
 * menu's name, a counter badge, a program badge and an icon. The Menu is created lazily, but the
 * constructor forces it at once, because the ListMenuCounterHandler needs the menu's messages and
 * events counter flags. Pause, resume and destroy go to the superclass first, then to the badge
 * handler. A click marks the entity's action with "from_list_menu" and then runs it through
 * FavoriteUtils.
 */
package app.list.counter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.base.core.R;
import app.synopsis.FavoriteUtils;
import app.ui.binding.ItemInfoBinding;
import app.ui.component.DCComponent;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.program.component.ProgramDelegate;

import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.wrap.menu.Menu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ItemViewModelData extends ListEntityComponent {
    /**
     * Lazy holder whose MenuLoader builds the Menu on first access; every later getMenu call
     * returns that same instance.
     */
    private final Lazy menuDelegate;
    /**
     * Created once in the constructor. bindData binds it to the title and badge views, and the
     * lifecycle overrides pass their events on to it.
     */
    private final ListMenuCounterHandler badgeHandler;
    /**
     * Single Kotlin property reference for "menu". getMenu reads element 0 of this array.
     */
    static final KProperty[] menuProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ItemViewModelData.class), "menu", "getMenu()Lbiz/i20/data/database/object/wrap/menu/Menu;"))};

    // The companion is instantiated once when the class is loaded.
    static {
        new Companion(null);
    }

    /**
     * sleepBadgeOnStart is handed unchanged to the counter handler, together with the menu's two
     * counter flags.
     */
    public ItemViewModelData(ComponentObject<?, ?> obj, DCComponent parent, boolean sleepBadgeOnStart) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // This must be assigned before the next line, because getMenu reads it there. That first
        // call builds the Menu during construction.
        this.menuDelegate = LazyKt.lazy(new MenuLoader(obj));
        this.badgeHandler = new ListMenuCounterHandler(this, this.getMenu().isMessagesCounter(), this.getMenu().isEventsCounter(), sleepBadgeOnStart);
    }

    @Override
    public void onItemClick() {
        // The action may be null; then the click does nothing.
        DCActionObject action = this.getEntity().getAction();
        if (action != null) {
            // The marker is added before execution so that FavoriteUtils receives the action with
            // the flag already set.
            action.put("from_list_menu", true);
        }
        if (action != null) {
            FavoriteUtils.execute(action);
        }
    }

    /**
     * The lazy value is computed on the first call, which is made by the constructor, so later
     * calls never build a new Menu.
     */
    public final Menu getMenu() {
        Lazy lazy = this.menuDelegate;
        KProperty kProperty = menuProperties[0];
        return (Menu) lazy.getValue();
    }

    /**
     * The holder's tagged object is cast to ItemInfoBinding, so any other tag type throws
     * ClassCastException here. The superclass binds first; then the title, badge, icon tint,
     * program badge and icon are set from the menu and entity.
     */
    @Override
    public void bindData(Context context, ListEntityViewHolder parentHolder, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(context, parentHolder, isSelected);
        ItemInfoBinding itemInfoBinding = (ItemInfoBinding) parentHolder.getTaggedDisposables();
        TextView titleView = itemInfoBinding.title;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
        titleView.setText(this.getMenu().getName());
        ListMenuCounterHandler listMenuCounterHandler = this.badgeHandler;
        TextView counterTitleView = itemInfoBinding.title;
        Intrinsics.checkExpressionValueIsNotNull(counterTitleView, "binding.title");
        TextView badgeView = itemInfoBinding.badge;
        Intrinsics.checkExpressionValueIsNotNull(badgeView, "binding.badge");
        // The title view goes to the handler as well as getting the menu name, so the handler can
        // work with the title next to the badge.
        listMenuCounterHandler.bind(counterTitleView, badgeView);
        // MEASURED_STATE_MASK is 0xff000000, which read as a colour int is opaque black, so the
        // icon is tinted black.
        ImageViewCompat.setImageTintList(itemInfoBinding.icon, ColorStateList.valueOf(ViewCompat.MEASURED_STATE_MASK));
        ProgramDelegate programDelegate = ProgramDelegate.INSTANCE;
        Integer programId = this.getEntity().getProgramId();
        ImageView programBadgeView = itemInfoBinding.programBadge;
        Intrinsics.checkExpressionValueIsNotNull(programBadgeView, "binding.programBadge");
        // The program id is a nullable Integer and is passed as is to ProgramDelegate.
        programDelegate.loadBadgeInto(programId, programBadgeView);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageView iconView = itemInfoBinding.icon;
        Intrinsics.checkExpressionValueIsNotNull(iconView, "binding.icon");
        EntityObject image = this.getMenu().getImage();
        // A menu without an image passes null, not a wrapper, to ImageLoader.
        imageLoader.displayImage(iconView, image != null ? new AssetObjectWrapper(image) : null);
    }

    @Override
    public View generateView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // attachToRoot is false, so the view is inflated with the parent's layout params but not
        // added to it; the list adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.component_menu_list_separate_screen_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026reen_item, parent, false)");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is torn down only after the superclass has finished its own onDestroy.
        this.badgeHandler.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.badgeHandler.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.badgeHandler.onResume();
    }

    /**
     * Companion with no members; the static block creates one instance when the class loads.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
