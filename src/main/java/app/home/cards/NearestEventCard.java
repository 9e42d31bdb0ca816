/*
 * Shows an event card with a progress bar, a status description, a badge image and the related
 * place and user, and keeps its live state current. bindData stores the context and binding and
 * caches the stroke width, the bar's progress drawable, the badge background and the related
 * entities. It then fills the binding and ends with refreshState, which turns event progress into
 * a description, a blinking icon and colors. A 30-second RxJava interval, created with the card,
 * repeats refreshState on the main thread; onStop disposes it and onResume restarts it.
 * buildActionForGenerateScreen reads the binding, so it needs bindData to have run.
 */
package app.home.cards;

import biz.i20.campuzcore.util.ZalveroUtil;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.access.filter.ContentManager;
import app.databinding.ColorRes;
import app.databinding.DimenIds;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.zalvero.fire.FireComponent;
import app.list.holder.ListEntityViewHolder;
import app.question.UserNameFormatter;
import app.engine.manager.FireTagManager;
import app.engine.manager.TagManager;
import app.settings.AppConfig;
import app.theme.ThemeManager;
import app.ui.binding.ItemProgressBinding2;
import app.resourceprovider.ResourceProvider;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NearestEventCard extends ListEntityComponent {
    /**
     * Related entities are looked up lazily and cached; a null one is looked up again on the next
     * bind.
     */
    private EntityObject placeData;
    private EntityObject eventData;
    private EntityObject userData;

    /**
     * Stays null until bindData; refreshState returns early while it is null.
     */
    private ItemProgressBinding2 binding;

    /**
     * applyColors dereferences both drawables, so loadProgressDrawable and loadBackground must run
     * before it.
     */
    private GradientDrawable strokeBackground;
    private GradientDrawable progressDrawable;
    private Context context;

    /**
     * Zero means not yet read from resources; it is resolved once in bindData.
     */
    private int strokeWidth;
    /**
     * Supplies the "IS_CURRENT_EVENT" flag that can keep a finished event shown as live.
     */
    private TagManager resultRouter = TagManager.Companion.getInstance();
    private boolean clickable;

    /**
     * In bindData a local variable of the same name shadows this field, which is why the default
     * image and title are read through this.settings.
     */
    private AppConfig settings = AppConfig.Companion.getInstance();

    public NearestEventCard(ComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }

    /**
     * Keeps the first "place" relationship. With none the field stays null and the label shows
     * empty text.
     */
    private void loadPlace() {
        if (placeData == null) {
            List<EntityObject> list = getEntity().getRelationshipsOfType("place");
            if (!list.isEmpty()) {
                placeData = list.get(0);
            }
        }
    }

    private void loadProgressDrawable() {
        if (progressDrawable == null) {
            // Walks the bar's LayerDrawable to the android.R.id.progress layer, a ClipDrawable,
            // and takes its GradientDrawable child. These casts throw if the bar's drawable has
            // another structure.
            progressDrawable = (GradientDrawable) ViewUtil.getClipDrawableChild((ClipDrawable)
                    ((LayerDrawable) binding.bar.getProgressDrawable())
                            .findDrawableByLayerId(android.R.id.progress));
        }
    }

    private void loadEvent() {
        if (eventData == null) {
            // If this returns null, applyGradient leaves the theme colors set in bindData.
            eventData = ZalveroUtil.getColoredEntityRecursive(getEntity());
        }
    }

    private void loadUser() {
        if (userData == null) {
            List<EntityObject> list = getEntity().getRelationshipsOfType("user");
            if (!list.isEmpty()) {
                userData = list.get(0);
            }
        }
    }

    private void loadBackground() {
        if (strokeBackground == null) {
            // The badge background is cast to GradientDrawable so that applyColors can set its
            // stroke.
            strokeBackground = (GradientDrawable) binding.badge.getBackground();
        }
    }

    private void refreshState() {
        // The interval timer starts when the card is constructed, so a tick can arrive before
        // bindData has supplied a context and binding.
        if (context == null || binding == null) {
            return;
        }
        EntityObject event = getEntity();

        int eventProgress = ZalveroUtil.getEventProgress(event);

        // For example, progress 45 counts as live, 100 as past and 0 as incoming. Values outside
        // 0..100 match none of the three and leave the description unchanged.
        boolean isLive = (eventProgress > 0) && (eventProgress < 100);
        boolean isPast = (eventProgress == 100);
        boolean isIncoming = (eventProgress == 0);

        // && binds tighter than ||, so a past event counts as live only when "IS_CURRENT_EVENT" is
        // true. isPast stays true in that case, but the live branch is checked first and wins.
        isLive = isLive || isPast && resultRouter.getBoolean(event, "IS_CURRENT_EVENT", false);

        if (isLive) {
            binding.setDescription(context.getString(StringIds.on_air));
        } else if (isPast) {
            binding.setDescription(context.getString(StringIds.expired));
        } else if (isIncoming) {
            binding.setDescription(context.getString(StringIds.soon));
        }

        // Clearing first stops the blink once an event is no longer live and keeps repeated
        // refreshes from stacking animations.
        binding.icon.clearAnimation();
        if (isLive) {
            startBlink(binding.icon);
        }

        // invalidate makes the bar redraw with the new progress value.
        binding.setProgress(eventProgress);
        binding.bar.invalidate();
        applyGradient(binding);
    }

    /**
     * A finished event not flagged as current gets grey for the progress max and badge stroke and
     * dark grey for the progress fill. Every other state uses the given color for all three.
     */
    private void applyColors(int color) {
        EntityObject event = getEntity();
        int progress = ZalveroUtil.getEventProgress(event);

        boolean isPast = (progress == 100);

        isPast = !resultRouter.getBoolean(event, "IS_CURRENT_EVENT", false) && isPast;

        if (isPast) {
            int grey = androidx.core.content.ContextCompat.getColor(context, ColorRes.fire_grey);
            int darkGrey = androidx.core.content.ContextCompat.getColor(context, ColorRes.fire_dark_grey);
            binding.setProgressMax(grey);
            strokeBackground.setStroke(strokeWidth, grey);
            progressDrawable.setColor(darkGrey);
        } else {
            binding.setProgressMax(color);
            strokeBackground.setStroke(strokeWidth, color);
            progressDrawable.setColor(color);
        }
    }

    private void applyGradient(ItemProgressBinding2 binding) {
        if (eventData != null) {
            // Uses the event entity's "colorHEX" field, with the theme's gradient start color as
            // the default.
            int color = ViewStyles.parseColorField(eventData, "colorHEX",
                    ThemeManager.Companion
                            .getInstance()
                            .getColor(ThemeManager.ColorKey.GRADIENT_START_COLOR));

            applyColors(color);
        }
    }

    /**
     * Fades from opaque to transparent over 700 ms and back again, endlessly, so one full blink
     * takes 1.4 s.
     */
    private void startBlink(View view) {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(700);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        //create own action
        EntityObject event = getEntity();
        // binding must already be set by bindData, or this line throws NullPointerException.
        Resources res = binding.getRoot().getResources();
        boolean accessQuestionEnabled = settings.isAccessQuestionEnabled();
        boolean accessQuestionAnswered = settings.isAccessQuestionAnswered();
        DCComponent parentComponent = getParentComponent();
        DCActionObject action;
        // A card that is not clickable, or whose parent is a FireComponent, returns no action.
        if (clickable && !(parentComponent instanceof FireComponent)) {
            // The parent's "isNeedForceToFire" flag, or an enabled but unanswered access question,
            // records the event id in FireTagManager and sends the user to a channel action.
            // Otherwise the event opens as fullscreen content titled with event_title.
            if ((parentComponent != null && parentComponent.getComponentObject().getBoolean("isNeedForceToFire", false)) || (accessQuestionEnabled && !accessQuestionAnswered)) {
                FireTagManager.getInstance().setEvent(event.getId());
                action = ActionBuilder.channelFromUser(event);
            } else {
                action = ActionBuilder.withFullscreenContent(event,
                        res.getString(StringIds.event_title));
            }
        } else {
            action = null;
        }
        return action;
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isOnScreen) {
        super.bindData(ctx, parentHolder, isOnScreen);
        // Kept for refreshState and applyColors, which run later from the timer and from onResume.
        context = ctx;

        ItemProgressBinding2 binding = (ItemProgressBinding2) parentHolder.getTaggedDisposables();
        this.binding = binding;
        SettingsBase settings = getComponentObject();

        // Defaults to true when the component object has no "IS_CLICKABLE" value.
        clickable = settings.getBoolean("IS_CLICKABLE", true);

        if (strokeWidth == 0) {
            strokeWidth = ctx.getResources().getDimensionPixelSize(DimenIds.fire_user_background_stroke_width);
        }

        loadProgressDrawable();
        loadBackground();

        // Theme colors are applied first; refreshState later calls applyGradient, which overrides
        // them with the event's own color when one was found.
        applyColors(ThemeManager.Companion
                .getInstance()
                .getColor(ThemeManager.ColorKey.GRADIENT_START_COLOR));

        // Must come before refreshState, because applyGradient reads eventData.
        loadEvent();
        loadPlace();
        loadUser();

        binding.setSelectedItem(getEntity());
        binding.setDefaultItem(userData);
        binding.setExpanded(settings.getBoolean("IS_ON_AIR_VISIBLE", false));
        binding.setLoading(clickable);
        // The label shows the related place's name, or stays empty when there is none.
        binding.label.setText(placeData != null ? placeData.getStringOrEmpty("name") : "");

        // Without a related user, the title comes from the app config's default title, or the app
        // name when that is blank, and the badge image comes from the config's default image.
        if ( userData == null ) {
            String image = this.settings.getDefaultImage();
            String title = this.settings.getDefaultTitle();

            binding.setTitle(CommonUtils.isBlank(title)
                    ? ResourceProvider.Companion.getInstance().getAppName(ctx)
                    : title);

            com.bumptech.glide.Glide.with(ctx).load(image).apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.siis_ava_default)).into(binding.badge);
        }
        else {

            // With a user, the title is the formatted user name and the badge loads the user's
            // "image" id through ContentManager.
            binding.setTitle(UserNameFormatter.format(userData));
            ImageLoader.loadImage(ctx,
                    ContentManager.Companion.getImage(userData.getIntOrZero("image")))
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableIds.siis_ava_default))
                    .into(binding.badge);
        }

        // Runs last so that the status description, blink and event color are applied on top of
        // the freshly bound data.
        refreshState();

    }

    /** Placed outside a list (the fire screens add it themselves), the card binds its own view. */
    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // A card already bound by a list has a binding, so it is not bound a second time here.
        if (binding == null) {
            androidx.databinding.DataBindingUtil.bind(v);
            bindData(v.getContext(), new ListEntityViewHolder(v), false);
        }
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(LayoutIds.component_nearest_event_list_item, parent, false);
    }

    // refreshes the on-air state every 30 seconds on the main thread
    private io.reactivex.disposables.Disposable refreshTimer = startRefreshTimer();

    private io.reactivex.disposables.Disposable startRefreshTimer() {
        // The first tick arrives 30 seconds after subscribing, not immediately. The subscriber
        // refers to this card until the timer is disposed.
        return io.reactivex.Observable.interval(30L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) it -> { refreshState(); });
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshTimer.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting only a disposed timer keeps a resume without a prior stop from adding a
        // second subscription.
        if (refreshTimer.isDisposed()) {
            refreshTimer = startRefreshTimer();
        }
        // Refreshes at once, since the event may have changed state while the timer was stopped.
        refreshState();
    }
}
