/*
 * Builds the top bar in code inside an inflated frame and keeps every icon it adds in one list, so
 * icons can later be found by tag, removed, disabled or re-tinted. createView must run before
 * anything else, because it sets the toolbar and the icons row that onViewCreated, the title
 * setters and addIcon use. onViewCreated picks the navigation button, sets the title and adds the
 * icons the component object lists. Other components add more icons through addIcon and addAction
 * and react through onEvent.
 */
package biz.i20.campuzcore.ng.engine.component.topbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutIds;
import app.engine.manager.ScreenManager;
import app.event.Event;
import app.event.util.DateParser;
import app.screen.navigation.ScreenNavigatorFull;
import app.theme.ThemeManager;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen's top bar ("topbar" view component): a toolbar with the screen title, a back button
 * when there is a screen to go back to, and icons: those of its component object's entities
 * ("imageName" or "imageUrl", "alignment", "PARAM_ICON_TAG", the entity's action) and those the
 * screen's components add at runtime.
 */
public class TopBarComponent extends ViewComponent {
    private Toolbar toolbar;
    private LinearLayout iconsLayout;
    /**
     * Holds every icon createIcon made, in creation order; findIcon, removeIcons and
     * updateFullscreenTint work only on this list.
     */
    private final List<ImageView> icons = new ArrayList<>();

    public TopBarComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public static String settingsIconName() {
        return "settings_menu";
    }

    public static String noteIconName() {
        return "note_menu";
    }

    public static String questionIconName() {
        return "question_menu";
    }

    /**
     * The label with a note differs, while the label without one is the note icon name itself,
     * "note_menu".
     */
    public static String createIconLabelForWithNote() {
        return "note_view_icon";
    }

    public static String createIconLabelForWithoutNote() {
        return noteIconName();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        FrameLayout frame = (FrameLayout) android.view.LayoutInflater.from(ctx).inflate(LayoutIds.component_top_bar, parent, false);
        toolbar = new Toolbar(ctx);
        toolbar.setBackgroundColor(ThemeManager.getInstance().getColor(ThemeManager.ColorKey.MENU_ELEMENT_BACKGROUND_COLOR));
        iconsLayout = new LinearLayout(ctx);
        iconsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity END keeps the icons row at the trailing edge, after the title.
        toolbar.addView(iconsLayout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        frame.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        ScreenActivity screen = getCurrentActivity();
        // The back button wins: the menu button is considered only when no back button is due.
        if (MenuIconFactory.INSTANCE.shouldShowBackButton(screen)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_act);
            toolbar.setNavigationContentDescription(R.string.back);
            toolbar.setNavigationOnClickListener(view -> goBack());
        } else if (MenuIconFactory.INSTANCE.shouldShowMenuButton(screen)) {
            // the drawer's menu button: shouldShowMenuButton holds only under ScreenNavigatorFull
            toolbar.setNavigationIcon(R.drawable.ic_menu_button);
            toolbar.setNavigationContentDescription(R.string.menu_button);
            toolbar.setNavigationOnClickListener(view -> ((ScreenNavigatorFull) ScreenManager.instance.getScreenStrategy()).openDrawer());
        }
        // ScreenFactory.toTopbar names the bar after its screen ("name")
        String title = getComponentObject().getStringOrNull("title");
        if (title == null) {
            title = getComponentObject().getStringOrNull("name");
        }
        // An empty title is skipped, so the toolbar keeps whatever title it had.
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }
        // Entities are added in list order; see addIcon for how "left" alignment changes that
        // order.
        for (EntityObject params : getViewComponentObject().getEntities()) {
            addIcon(v.getContext(), params);
        }
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        // The payload names a drawable, resolved the same way as "imageName". Nothing happens when
        // no icon has the tag "noteIcon".
        if ("updateIconTitle".equals(eventObject.getEventType()) && eventObject.getPayload() instanceof String) {
            ImageView icon = findIcon("noteIcon");
            if (icon != null) {
                icon.setImageResource(DateParser.INSTANCE.findDrawableResource(icon.getContext(), (String) eventObject.getPayload()));
            }
        }
    }

    public final void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /** Shows the user's avatar before the title (the other user of a personal channel). */
    public final void setUserAva(biz.i20.data.database.object.wrap.user.User user) {
        if (toolbar != null) {
            ImageView avatar = new ImageView(toolbar.getContext());
            // 32 dp converted to pixels for the current screen density.
            int size = app.ui.util.ViewUtilsKt.dpToPx(32);
            // Index 0 puts the avatar before the title, centred vertically.
            toolbar.addView(avatar, 0, new Toolbar.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
            app.channel.avatar.AvatarImageLoader.INSTANCE.loadImage(avatar, app.channel.avatar.AvatarImageLoader.INSTANCE.avatarKeyForUser(user), null);
        }
    }

    public final void setTitleRes(int titleRes) {
        if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
    }

    public final void hide() {
        View root = getRoot();
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    /** An icon described by the params entity (see the class comment). */
    public final ImageView addIcon(Context ctx, EntityObject params) {
        // Icons are tinted unless the entity sets "ICON_DONT_TINT"; createIcon already records the
        // icon in the icons list.
        ImageView icon = createIcon(ctx, params.getStringOrNull("PARAM_ICON_TAG"), !params.getBoolean("ICON_DONT_TINT", false));
        String imageUrl = params.getStringOrNull("imageUrl");
        // A URL takes precedence over "imageName"; with neither, an empty name is passed to
        // findDrawableResource.
        if (imageUrl != null) {
            Glide.with(ctx).load(imageUrl).into(icon);
        } else {
            icon.setImageResource(DateParser.INSTANCE.findDrawableResource(ctx, params.getStringOrEmpty("imageName")));
        }
        DCActionObject action = params.getAction();
        // An entity without an action yields an icon that does nothing on click.
        if (action != null) {
            icon.setOnClickListener(view -> execute(action));
        }
        // A "left" icon is inserted at the front: entities A then B, both "left", end up as B, A,
        // before all the others.
        if ("left".equals(params.getStringOrNull("alignment"))) {
            iconsLayout.addView(icon, 0);
        } else {
            iconsLayout.addView(icon);
        }
        return icon;
    }

    public final ImageView addIcon(int iconRes, Function0<Unit> onClick) {
        return addIcon(iconRes, onClick, null);
    }

    public final ImageView addIcon(int iconRes, Function0<Unit> onClick, String tag) {
        // toolbar is set only in createView, so this form needs the view to exist.
        ImageView icon = createIcon(toolbar.getContext(), tag, true);
        icon.setImageResource(iconRes);
        icon.setOnClickListener(view -> onClick.invoke());
        iconsLayout.addView(icon);
        return icon;
    }

    // Default-argument form: flag 4 leaves the tag out.
    public static ImageView addIcon$default(TopBarComponent topBar, int iconRes, Function0 onClick, String tag, int mask, Object marker) {
        // Bit 4 stands for the third argument: mask 4 passes a null tag, while mask 0 passes the
        // given one.
        return topBar.addIcon(iconRes, (Function0<Unit>) onClick, (mask & 4) != 0 ? null : tag);
    }

    /** An icon for an action of the screen (same as addIcon). */
    public final ImageView addAction(int iconRes, Function0<Unit> onClick, String tag) {
        return addIcon(iconRes, onClick, tag);
    }

    // Default-argument form: flag 4 leaves the tag out.
    public static ImageView addAction$default(TopBarComponent topBar, int iconRes, Function0 onClick, String tag, int mask, Object marker) {
        return topBar.addAction(iconRes, (Function0<Unit>) onClick, (mask & 4) != 0 ? null : tag);
    }

    public final void removeIcon(String tag) {
        // Only the first icon with the tag is removed; a second icon sharing it stays.
        ImageView icon = findIcon(tag);
        if (icon != null) {
            iconsLayout.removeView(icon);
            icons.remove(icon);
        }
    }

    public final void removeIcons() {
        // Clears runtime icons and entity icons alike, since both went through createIcon.
        for (ImageView icon : icons) {
            iconsLayout.removeView(icon);
        }
        icons.clear();
    }

    public final void setIconEnabled(boolean enabled, String tag) {
        ImageView icon = findIcon(tag);
        if (icon != null) {
            icon.setEnabled(enabled);
            // A disabled icon is also dimmed to 40% opacity, besides being made unclickable.
            icon.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    /** Tints the icons again with the theme's tint color (after the screen's mode changed). */
    public final void updateFullscreenTint() {
        int tint = ThemeManager.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR);
        for (ImageView icon : icons) {
            // Only icons that carry a color filter are re-tinted, so those made with
            // "ICON_DONT_TINT" stay untinted.
            if (icon.getColorFilter() != null) {
                icon.setColorFilter(tint);
            }
        }
    }

    private ImageView findIcon(String tag) {
        for (ImageView icon : icons) {
            // A null tag matches nothing, so icons added without a tag cannot be found, removed or
            // toggled by tag.
            if (tag != null && tag.equals(icon.getTag())) {
                return icon;
            }
        }
        return null;
    }

    private ImageView createIcon(Context ctx, String tag, boolean tinted) {
        // Inflated against iconsLayout without attaching, so the button gets layout params for
        // that row; callers add it to the row themselves.
        ImageView icon = (ImageView) android.view.LayoutInflater.from(ctx).inflate(LayoutIds.action_button, iconsLayout, false);
        icon.setTag(tag);
        if (tinted) {
            icon.setColorFilter(ThemeManager.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR));
        }
        // Registering the icon here is what lets the tag lookups and re-tinting see every icon,
        // however it was added.
        icons.add(icon);
        return icon;
    }
}
