/*
 * Builds the row of rounded, tinted tag labels shown for an event inside a FlexboxLayout, and
 * formats the event's date span as one string. buildTags collects the tags in order: time tags
 * (one per zoned date range when the event has them, otherwise a single start/end tag), then place
 * tags that run an action when tapped, then track and term tags when allowed, then a comment tag.
 * Tags with blank text are dropped and a spacer is appended. Date formatters are built lazily from
 * pattern string resources on first use and then reused. Every tag view comes from
 * createEmptyTagTextView, so all tags share padding, margins, tint and text appearance.
 */
package app.event.admin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import app.access.UserAccessPolicy;
import app.action.ActionExecutor;
import app.databinding.DimenIds;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.StyleRes;
import app.entity.factory.ActionBuilder;
import app.place.util.Place;
import app.place.util.PlaceUtils;
import app.settings.AppConfig;
import app.theme.ThemeManager;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.ZonedDateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class EventEntityTags {
    /**
     * The constructor's context is the one the lazy formatters and createBubbleBackground read
     * resources from; the views themselves are created with the context passed to buildTags.
     */
    private final Context context;
    private final EntityObject event;
    /**
     * Each Lazy runs its supplier once, on the first getValue, so a pattern resource is read only
     * when a tag or range first needs that format.
     */
    private final Lazy timeFormatter$delegate;
    private final Lazy dateFormatter$delegate;
    private final Lazy monthYearFormatter$delegate;
    private final Lazy fullDateFormatter$delegate;
    static final KProperty[] formatterDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventEntityTags.class), "timeFormatter", "getTimeFormatter()Lorg/threeten/bp/format/DateTimeFormatter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventEntityTags.class), "dateTimeFormatter", "getDateTimeFormatter()Lorg/threeten/bp/format/DateTimeFormatter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventEntityTags.class), "dayMonthFormatter", "getDayMonthFormatter()Lorg/threeten/bp/format/DateTimeFormatter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventEntityTags.class), "monthYearFormatter", "getMonthYearFormatter()Lorg/threeten/bp/format/DateTimeFormatter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventEntityTags.class), "fullDateFormatter", "getFullDateFormatter()Lorg/threeten/bp/format/DateTimeFormatter;"))};
    
    public EventEntityTags(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject event) {
        super();
        this.context = ctx;
        this.event = event;
        // The formatters are only wrapped here; no pattern is parsed until a getter below first
        // asks for its value.
        timeFormatter$delegate = LazyKt.lazy(new TimeFormatter());
        dateFormatter$delegate = LazyKt.lazy(new DateFormatter());
        // The day/month formatter is created but never kept
        LazyKt.lazy(new DayMonthFormatter());
        monthYearFormatter$delegate = LazyKt.lazy(new MonthYearFormatter());
        fullDateFormatter$delegate = LazyKt.lazy(new FullDateFormatter());
    }
    
    @org.jetbrains.annotations.NotNull()
    public final android.content.Context getContext() {
        return context;
    }
    
    /**
     * Built from the normal_date_format pattern; formats every range start and the end of
     * multi-day ranges and multi-day start/end pairs.
     */
    private final org.threeten.bp.format.DateTimeFormatter getDateTimeFormatter() {
        return (DateTimeFormatter) dateFormatter$delegate.getValue();
    }
    
    /**
     * Used by formatDateRange for single-day output and for both ends when the months differ.
     */
    private final org.threeten.bp.format.DateTimeFormatter getFullDateFormatter() {
        return (DateTimeFormatter) fullDateFormatter$delegate.getValue();
    }
    
    /**
     * Built from normal_time_format; formats same-day end times and the lone start time of events
     * without an end.
     */
    private final org.threeten.bp.format.DateTimeFormatter getTimeFormatter() {
        return (DateTimeFormatter) timeFormatter$delegate.getValue();
    }
    
    /**
     * Used only in the same-month branch of formatDateRange, after the day span.
     */
    private final org.threeten.bp.format.DateTimeFormatter getMonthYearFormatter() {
        return (DateTimeFormatter) monthYearFormatter$delegate.getValue();
    }
    
    /**
     * True for events of type "meeting", or when the user may not view showCategoryAsMainBlock; in
     * either case buildTags adds track and term tags.
     */
    private final boolean shouldShowTracksAndTerms() {
        return event.isOfType("meeting") || !UserAccessPolicy.instance.canPerformByName("showCategoryAsMainBlock", app.permission.Permission.VIEW);
    }
    
    /**
     * **********************************************************************************************************************************************************************
     * Formatting
     * **********************************************************************************************************************************************************************
     */
    public final java.lang.String formatDateRange() {
        // Picks one of three shapes. With no end, or an end on the same calendar day, it returns
        // one full date. With both in the same month and year, it returns the day span plus the
        // month-year text. Otherwise it returns two full dates joined by " - ". For example, the
        // 3rd to the 5th of one month gives "3 - 5 " followed by the start's month-year text.
        ZonedDateTime dateStart = event.getZonedDateTime("dateStart");
        String result;
        if (event.has("dateEnd")) {
            ZonedDateTime dateEnd = event.getZonedDateTime("dateEnd");
            // Compares LocalDate values in each time's own zone and ignores the time, so 09:00 to
            // 17:00 on one day yields a single date.
            if (Intrinsics.areEqual(dateStart.toLocalDate(), dateEnd.toLocalDate())) {
                result = getFullDateFormatter().format(dateStart);
            } else if (dateStart.getYear() == dateEnd.getYear() && dateStart.getMonthValue() == dateEnd.getMonthValue()) {
                // Same month: "day - day month year"
                String days = dateStart.getDayOfMonth() + " - " + dateEnd.getDayOfMonth();
                // getDayOfMonth is not zero-padded, so the 3rd and the 15th give "3 - 15".
                result = days + ' ' + getMonthYearFormatter().format(dateStart);
            } else {
                result = getFullDateFormatter().format(dateStart) + " - " + getFullDateFormatter().format(dateEnd);
            }
        } else {
            result = getFullDateFormatter().format(dateStart);
        }
        return result;
    }
    
    /**
     * **********************************************************************************************************************************************************************
     * View Building
     * **********************************************************************************************************************************************************************
     */
    public final void buildTags(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.NotNull()
    com.google.android.flexbox.FlexboxLayout tags) {
        // Clears the previous tags so that calling this again rebuilds the row instead of
        // appending to it.
        tags.removeAllViews();
        List<TextView> timeTags = createTimeTags(ctx);
        List<TextView> placeTags = createPlaceTags(ctx);
        // The comment tag is always created, even with no comment; the blank-text filter below
        // removes it in that case.
        List<TextView> commentTags = CollectionsKt.listOf(createTextTag(ctx, event.getString("comment")));
        // The order in which groups are added fixes the on-screen order: time, place, optional
        // track and term, then comment last.
        List<List<TextView>> tagGroups = new ArrayList<>();
        tagGroups.add(timeTags);
        tagGroups.add(placeTags);
        if (shouldShowTracksAndTerms()) {
            tagGroups.add(createTrackTags(ctx));
            tagGroups.add(createTermTags(ctx));
        }
        tagGroups.add(commentTags);
        List<TextView> allTags = CollectionsKt.flatten(tagGroups);
        Collection<TextView> visibleTags = new ArrayList<>();
        for (TextView tag : allTags) {
            CharSequence text = tag.getText();
            // Drops tags whose text is empty or only whitespace, such as an entity without a name.
            if (text != null && !StringsKt.isBlank(text)) {
                visibleTags.add(tag);
            }
        }
        ViewExtensionsKt.addViews(tags, CollectionsKt.toList(visibleTags));
        // The spacer is full width and tags_bottom_padding tall, and it is added even when no tag
        // survives the filter.
        View spacer = new View(ctx);
        int dimensionPixelSize = ctx.getResources().getDimensionPixelSize(DimenIds.tags_bottom_padding);
        spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize));
        tags.addView(spacer);
    }
    
    private final java.util.List<android.widget.TextView> createPlaceTags(android.content.Context context) {
        Iterable<List<Place>> chains = PlaceUtils.instance.getFloorAndRoomChains(event);
        ArrayList<List<Place>> nonEmptyChains = new ArrayList<>();
        for (List<Place> chain : chains) {
            // Empty chains are removed here, which lets createPlaceTag call first() on every chain
            // it receives.
            if (!chain.isEmpty()) {
                nonEmptyChains.add(chain);
            }
        }
        ArrayList<TextView> tags;
        // When showParentPlaceOnEventScreen is viewable, each place of each chain gets its own
        // tag; otherwise each chain becomes one tag listing its titles. For example, chains
        // [[A,B],[C]] give three tags (A, B, C) in the first case and two tags ("A, B" and "C") in
        // the second.
        if (UserAccessPolicy.instance.canPerformByName("showParentPlaceOnEventScreen", app.permission.Permission.VIEW)) {
            List<Place> places = CollectionsKt.flatten(nonEmptyChains);
            // collectionSizeOrDefault only presizes the list, falling back to 10 when the size is
            // unknown.
            tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
            for (Place place : places) {
                tags.add(createPlaceTag(context, place));
            }
        } else {
            tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyChains, 10));
            for (List<Place> chain : nonEmptyChains) {
                tags.add(createPlaceTag(context, chain));
            }
        }
        return tags;
    }
    
    private final android.widget.TextView createPlaceTag(android.content.Context context, java.util.List<? extends app.place.util.Place> chain) {
        // Only the chain's first place decides the click action, although the text lists the whole
        // chain.
        Place place = CollectionsKt.first(chain);
        Function0<DCActionObject> defaultAction = new PrimaryActionSupplier(place);
        DCActionObject onClickAction;
        // Uses createActionFor's action only when place actions are enabled in the config and it
        // returns non-null; otherwise it falls back to the default action for the first place's
        // entity. The short-circuit skips createActionFor when place actions are off.
        if (!AppConfig.Companion.getInstance().usePlaceActions() || (onClickAction = PlaceUtils.instance.createActionFor(place)) == null) {
            onClickAction = defaultAction.invoke();
        }
        TextView view = createEmptyTagTextView(context);
        view.setText(createPlaceTagText(chain));
        // Copied to a final local so the click lambda can capture it.
        final DCActionObject clickAction = onClickAction;
        view.setOnClickListener(v -> ActionExecutor.execute(clickAction));
        return view;
    }
    
    private final android.widget.TextView createPlaceTag(android.content.Context context, app.place.util.Place place) {
        // Single-place tags always use the default entity action; the config flag and
        // createActionFor are not consulted.
        DCActionObject onClickAction = ActionBuilder.defaultAction(place.getEntity());
        TextView view = createEmptyTagTextView(context);
        view.setText(createPlaceTagText(place));
        view.setOnClickListener(v -> ActionExecutor.execute(onClickAction));
        return view;
    }
    
    private final java.util.List<android.widget.TextView> createTermTags(android.content.Context context) {
        // One tag per related "term" entity, showing its name.
        Iterable<EntityObject> terms = event.getRelated("term");
        ArrayList<TextView> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(terms, 10));
        for (EntityObject term : terms) {
            tags.add(createEntityNameTag(context, term));
        }
        return tags;
    }
    
    private final java.util.List<android.widget.TextView> createTrackTags(android.content.Context context) {
        // One tag per related "track" entity, showing its name.
        Iterable<EntityObject> tracks = event.getRelated("track");
        ArrayList<TextView> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (EntityObject track : tracks) {
            tags.add(createEntityNameTag(context, track));
        }
        return tags;
    }
    
    private final java.util.List<android.widget.TextView> createTimeTags(android.content.Context context) {
        List<TextView> tags = createDateRangeTags(context);
        // The fallback runs only when getZonedDates returns null. An empty range list yields an
        // empty list, so no time tag is shown at all.
        return tags == null ? createTimeRangeTags(context) : tags;
    }
    
    private final java.util.List<android.widget.TextView> createDateRangeTags(android.content.Context context) {
        Iterable<ZonedDateRange> ranges = event.getZonedDates();
        if (ranges == null) {
            return null;
        }
        ArrayList<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        for (ZonedDateRange range : ranges) {
            String startText = getDateTimeFormatter().format(range.getStart());
            // A single-day range ends with only the time pattern; a longer range repeats the date
            // pattern on its end value.
            DateTimeFormatter endFormatter = range.isSingleDay() ? getTimeFormatter() : getDateTimeFormatter();
            texts.add(startText + " - " + endFormatter.format(range.getEnd()));
        }
        ArrayList<TextView> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (String text : texts) {
            tags.add(createTextTag(context, text));
        }
        return tags;
    }
    
    private final java.util.List<android.widget.TextView> createTimeRangeTags(android.content.Context context) {
        ZonedDateTime dateStart = event.getZonedDateTime("dateStart");
        String tagText;
        // The all-day flag wins over start and end times; a missing flag counts as false.
        if (event.getBoolean("isAllDayEvent", false)) {
            tagText = context.getString(StringIds.entire_day);
        } else if (event.has("dateEnd")) {
            ZonedDateTime dateEnd = event.getZonedDateTime("dateEnd");
            // On the same calendar day, both ends show only their time.
            if (Intrinsics.areEqual(dateStart.toLocalDate(), dateEnd.toLocalDate())) {
                tagText = getTimeFormatter().format(dateStart) + " - " + getTimeFormatter().format(dateEnd);
            } else {
                tagText = getDateTimeFormatter().format(dateStart) + " - " + getDateTimeFormatter().format(dateEnd);
            }
        } else {
            // With no end, only the start time is shown.
            tagText = getTimeFormatter().format(dateStart);
        }
        return CollectionsKt.listOf(createTextTag(context, tagText));
    }
    
    private final android.widget.TextView createEmptyTagTextView(android.content.Context context) {
        // Converts dp to pixels: 12dp of side padding, 4dp of top and bottom padding, and a 4dp
        // margin on every side.
        int horizontalPadding = ViewUtilsKt.dpToPx(12);
        int verticalPadding = ViewUtilsKt.dpToPx(4);
        int margin = ViewUtilsKt.dpToPx(4);
        // The theme tint at full alpha colours the text here and, through createBubbleBackground,
        // the bubble.
        int tintColor = ViewStyles.withAlpha(ThemeManager.ColorKey.TINT_COLOR, 1.0F);
        TextView view = new TextView(context);
        ViewCompat.setBackground(view, createBubbleBackground());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        view.setTextColor(tintColor);
        // Applied after setTextColor, so a text colour defined in this style replaces the tint.
        TextViewCompat.setTextAppearance(view, StyleRes.EventEntityHeaderTextTag);
        return view;
    }
    
    private final android.graphics.drawable.Drawable createBubbleBackground() {
        // If the drawable cannot be loaded, null is returned and the tag has no background.
        Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.entity_screen_tag_bubble);
        int tintColor = ViewStyles.withAlpha(ThemeManager.ColorKey.TINT_COLOR, 1.0F);
        if (drawable != null) {
            // SRC_IN keeps the bubble's shape and alpha but fills it with the tint colour.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
    
    private final android.widget.TextView createTextTag(android.content.Context context, java.lang.String tag) {
        TextView view = createEmptyTagTextView(context);
        view.setText(tag);
        return view;
    }
    
    private final android.widget.TextView createEntityNameTag(android.content.Context context, biz.i20.data.database.entity.EntityObject entity) {
        // A missing name gives blank text, and buildTags later drops that tag.
        return createTextTag(context, entity.getString("name"));
    }
    
    private final java.lang.CharSequence createPlaceTagText(java.util.List<? extends app.place.util.Place> place) {
        // Joins the titles with ", " and no prefix or postfix; a limit of -1 means no truncation,
        // so "..." is never added.
        String title = CollectionsKt.joinToString(place, ", ", "", "", -1, "...", TitleProperty.INSTANCE);
        SpannableString text = new SpannableString(title);
        // Underlines the whole text to mark the tag as tappable; flags 0 means default span
        // behaviour.
        text.setSpan(new UnderlineSpan(), 0, title.length(), 0);
        return text;
    }
    
    private final java.lang.CharSequence createPlaceTagText(app.place.util.Place place) {
        // Single-place variant: underlines just this place's title.
        String title = place.getTitle();
        SpannableString text = new SpannableString(title);
        text.setSpan(new UnderlineSpan(), 0, title.length(), 0);
        return text;
    }
    
    /**
     * Supplier for timeFormatter$delegate; reads the normal_time_format pattern from the
     * constructor's context.
     */
    final class TimeFormatter extends kotlin.jvm.internal.Lambda<org.threeten.bp.format.DateTimeFormatter> implements kotlin.jvm.functions.Function0<org.threeten.bp.format.DateTimeFormatter> {
        
        TimeFormatter() {
            super(0);
        }
        
        @java.lang.Override()
        public final org.threeten.bp.format.DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(getContext().getString(StringIds.normal_time_format));
        }
    }
    
    /**
     * Supplier for dateFormatter$delegate; reads the normal_date_format pattern.
     */
    final class DateFormatter extends kotlin.jvm.internal.Lambda<org.threeten.bp.format.DateTimeFormatter> implements kotlin.jvm.functions.Function0<org.threeten.bp.format.DateTimeFormatter> {
        
        DateFormatter() {
            super(0);
        }
        
        @java.lang.Override()
        public final org.threeten.bp.format.DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(getContext().getString(StringIds.normal_date_format));
        }
    }
    
    /**
     * Reads the day_month_format pattern if invoked.
     */
    final class DayMonthFormatter extends kotlin.jvm.internal.Lambda<org.threeten.bp.format.DateTimeFormatter> implements kotlin.jvm.functions.Function0<org.threeten.bp.format.DateTimeFormatter> {
        
        DayMonthFormatter() {
            super(0);
        }
        
        @java.lang.Override()
        public final org.threeten.bp.format.DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(getContext().getString(StringIds.day_month_format));
        }
    }
    
    /**
     * Supplier for monthYearFormatter$delegate; reads the month_year_format pattern.
     */
    final class MonthYearFormatter extends kotlin.jvm.internal.Lambda<org.threeten.bp.format.DateTimeFormatter> implements kotlin.jvm.functions.Function0<org.threeten.bp.format.DateTimeFormatter> {
        
        MonthYearFormatter() {
            super(0);
        }
        
        @java.lang.Override()
        public final org.threeten.bp.format.DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(getContext().getString(StringIds.month_year_format));
        }
    }
    
    /**
     * Supplier for fullDateFormatter$delegate; reads the full_date_format pattern.
     */
    final class FullDateFormatter extends kotlin.jvm.internal.Lambda<org.threeten.bp.format.DateTimeFormatter> implements kotlin.jvm.functions.Function0<org.threeten.bp.format.DateTimeFormatter> {
        
        FullDateFormatter() {
            super(0);
        }
        
        @java.lang.Override()
        public final org.threeten.bp.format.DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(getContext().getString(StringIds.full_date_format));
        }
    }
}
