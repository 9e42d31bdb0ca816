/*
 * Holds the optional settings of one text row, where a null field means unset. TextItemAdapter
 * reads them through the getters and resolves them in its own priority order. build turns the same
 * settings into an EntityObject through a SectionHeaderBuilder. Construction takes all eleven
 * values directly, or goes through the masked constructor, which nulls chosen arguments before
 * delegating; the no-argument constructor uses that path with every bit set.
 */
package app.ui.list.items.text;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import biz.i20.data.database.entity.EntityObject;
import ui.sectionheader.SectionHeaderBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextItemModel {
    private final String text;
    private final Integer textRes;
    private final Integer pluralRes;
    private final Integer quantity;
    private final Integer backgroundColor;
    private final Integer backgroundColorRes;
    private final Typeface typeface;
    private final Integer drawableRes;
    private final Integer textColor;
    private final Integer textColorRes;
    private final Integer gravity;

    /**
     * Only set fields reach the builder, and the setters run in field order: text, textRes,
     * pluralRes, background colour and resource, text colour and resource, gravity, typeface.
     */
    public final EntityObject build(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        SectionHeaderBuilder builder = new SectionHeaderBuilder(ctx);
        if (this.text != null) {
            builder.setTitle(this.text);
        }

        if (this.textRes != null) {
            builder.setTitleRes(this.textRes);
        }

        if (this.pluralRes != null) {
            // Quantity defaults to 1, as in TextItemAdapter, so a plural without a quantity is
            // built for one item.
            builder.setPluralTitle(this.pluralRes.intValue(), this.quantity != null ? this.quantity.intValue() : 1);
        }

        if (this.backgroundColor != null) {
            builder.setBackgroundColor(this.backgroundColor.intValue());
        }

        if (this.backgroundColorRes != null) {
            builder.setBackgroundColorRes(this.backgroundColorRes.intValue());
        }

        if (this.textColor != null) {
            builder.setTextColor(this.textColor.intValue());
        }

        // The resource is resolved to a colour here with ContextCompat.getColor and passed through
        // the same setTextColor as the literal colour.
        if (this.textColorRes != null) {
            builder.setTextColor(ContextCompat.getColor(ctx, this.textColorRes.intValue()));
        }

        if (this.gravity != null) {
            builder.setGravity(this.gravity.intValue());
        }

        // Any non-null typeface only switches the builder to bold; which typeface was given does
        // not matter here.
        if (this.typeface != null) {
            builder.setBold();
        }

        return builder.build();
    }

    @Nullable
    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    @Nullable
    public final Integer getBackgroundColorRes() {
        return this.backgroundColorRes;
    }

    @Nullable
    public final Integer getDrawableRes() {
        return this.drawableRes;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    @Nullable
    public final Integer getPluralRes() {
        return this.pluralRes;
    }

    @Nullable
    public final Integer getTextColor() {
        return this.textColor;
    }

    @Nullable
    public final Integer getTextColorRes() {
        return this.textColorRes;
    }

    @Nullable
    public final Integer getGravity() {
        return this.gravity;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final Integer getTextRes() {
        return this.textRes;
    }

    @Nullable
    public final Typeface getTypeface() {
        return this.typeface;
    }

    public TextItemModel() {
        // 2047 is eleven set bits, 1 through 1024, so every argument is replaced with null and all
        // fields start unset.
        this((String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Typeface) null, 2047, (DefaultConstructorMarker) null);
    }

    /**
     * Arguments are stored as given, with no checks; any mix of set and unset values is allowed,
     * and the reader decides which value wins.
     */
    public TextItemModel(@Nullable String text, @Nullable Integer textRes, @Nullable Integer pluralRes, @Nullable Integer quantity, @Nullable Integer backgroundColor, @Nullable Integer backgroundColorRes, @Nullable Integer drawableRes, @Nullable Integer textColor, @Nullable Integer textColorRes, @Nullable Integer gravity, @Nullable Typeface typeface) {
        super();
        this.text = text;
        this.textRes = textRes;
        this.pluralRes = pluralRes;
        this.quantity = quantity;
        this.backgroundColor = backgroundColor;
        this.backgroundColorRes = backgroundColorRes;
        this.drawableRes = drawableRes;
        this.textColor = textColor;
        this.textColorRes = textColorRes;
        this.gravity = gravity;
        this.typeface = typeface;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public TextItemModel(String text, Integer textRes, Integer pluralRes, Integer quantity, Integer backgroundColor, Integer backgroundColorRes, Integer drawableRes, Integer textColor, Integer textColorRes, Integer gravity, Typeface typeface, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order, from 1 for text to 1024 for typeface; mask 3, for
        // example, nulls text and textRes and keeps the rest.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : textRes, (mask & 4) != 0 ? null : pluralRes,
                (mask & 8) != 0 ? null : quantity, (mask & 16) != 0 ? null : backgroundColor,
                (mask & 32) != 0 ? null : backgroundColorRes, (mask & 64) != 0 ? null : drawableRes,
                (mask & 128) != 0 ? null : textColor, (mask & 256) != 0 ? null : textColorRes,
                (mask & 512) != 0 ? null : gravity, (mask & 1024) == 0 ? typeface : null);
    }
}
