/*
 * Shows a TextItemModel as a text row. On each bind it resolves the text, text colour, background,
 * gravity and typeface from the model, preferring literal values over resource ids and falling
 * back to defaults. It then applies them to the bound TextView and its frame, both reached through
 * the holder's binding. A model with nothing set still shows an empty row with the dark primary
 * selector colours, a transparent background, gravity 19 and the default typeface.
 */
package app.ui.list.items.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.binding.recycler.ModelItem;
import app.databinding.ColorRes;
import app.ui.binding.TextFrameBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextItemAdapter extends ModelItem<TextItemModel, TextViewHolder> {
    private int layoutRes;
    private boolean selectable;

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @NotNull
    @Override
    public TextViewHolder createViewHolder(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new TextViewHolder(v);
    }

    @Override
    public void bindViewHolder(@NotNull TextViewHolder holder, @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindViewHolder(holder, payloads);
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        Context ctx = itemView.getContext();
        TextFrameBinding b = holder.getBinding();
        String text = getModel().getText();
        // Text priority is the literal text first, then textRes; only when both are null is the
        // plural resource below tried.
        if (text == null) {
            Number textRes = this.getModel().getTextRes();
            if (textRes != null) {
                text = ctx.getString(textRes.intValue());
            } else {
                text = null;
            }
        }

        if (text == null) {
            Number pluralRes = this.getModel().getPluralRes();
            if (pluralRes != null) {
                int res = pluralRes.intValue();
                Integer quantity = this.getModel().getQuantity();
                // Without a quantity, the plural is resolved for 1, and the same number is passed
                // as the format argument; quantity 3 with a "%d items" plural gives "3 items".
                if (quantity == null) {
                    quantity = 1;
                }

                Intrinsics.checkExpressionValueIsNotNull(ctx, "ctx");
                text = ctx.getResources().getQuantityString(res, quantity, new Object[]{quantity});
            } else {
                text = null;
            }
        }

        Number textColor = this.getModel().getTextColor();
        ColorStateList textColors;
        // ColorStateList.valueOf does not return null, so this branch runs only when textColor is
        // null; a set textColor becomes a single-colour list, and textColorRes is then ignored.
        if (textColor == null || (textColors = ColorStateList.valueOf(textColor.intValue())) == null) {
            Number textColorRes = getModel().getTextColorRes();
            if (textColorRes != null) {
                textColors = ContextCompat.getColorStateList(ctx, textColorRes.intValue());
            } else {
                textColors = null;
            }
        }

        if (textColors == null) {
            // These are the last-resort colours; if the lookup yields null, the bind throws a
            // null-pointer exception.
            textColors = ContextCompat.getColorStateList(ctx, ColorRes.text_dark_primary_selector);
            if (textColors == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(textColors, "ContextCompat.getColorSt\u2026_dark_primary_selector)!!");
        }

        Number color = this.getModel().getBackgroundColor();
        Drawable colorDrawable;
        // Background priority is backgroundColor, then backgroundColorRes, then drawableRes, then
        // transparent; a colour always wins, so a model with both a colour and a drawable shows
        // only the colour.
        if (color != null) {
            colorDrawable = new ColorDrawable(color.intValue());
        } else {
            Number colorRes = getModel().getBackgroundColorRes();
            if (colorRes != null) {
                colorDrawable = new ColorDrawable(ContextCompat.getColor(ctx, colorRes.intValue()));
            } else {
                colorDrawable = null;
            }
        }

        Drawable background;
        if (colorDrawable != null) {
            background = colorDrawable;
        } else {
            Number drawableRes = getModel().getDrawableRes();
            if (drawableRes != null) {
                background = ContextCompat.getDrawable(ctx, drawableRes.intValue());
            } else {
                background = null;
            }
        }

        // A transparent drawable replaces any background a recycled row kept from an earlier bind.
        if (background == null) {
            background = new ColorDrawable(ContextCompat.getColor(ctx, android.R.color.transparent));
        }

        Number gravityValue = getModel().getGravity();
        // 19 is left | center_vertical
        int gravity = gravityValue != null ? gravityValue.intValue() : 19;
        Typeface typeface = getModel().getTypeface();
        // With no typeface, the default one is set, which again clears what a recycled row had.
        Typeface font = typeface != null ? typeface : Typeface.DEFAULT;
        TextView title = b.textView;
        Intrinsics.checkExpressionValueIsNotNull(title, "b.textView");
        // Every property is set on every bind, null text included, so nothing from the row's
        // previous item survives recycling.
        title.setText(text);
        b.textView.setTextColor(textColors);
        ViewCompat.setBackground(b.frameLayout, background);
        title = b.textView;
        Intrinsics.checkExpressionValueIsNotNull(title, "b.textView");
        title.setGravity(gravity);
        title = b.textView;
        Intrinsics.checkExpressionValueIsNotNull(title, "b.textView");
        title.setTypeface(font);
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    protected TextItemAdapter() {
        super(null);
    }
}
