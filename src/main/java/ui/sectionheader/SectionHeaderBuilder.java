/*
 * Fluent builder that fills a fresh entity of type SECTION_HEADER with the title, colors, boldness
 * and gravity keys a section header uses; each setter writes one key and returns the builder for
 * chaining.
 */
package ui.sectionheader;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import biz.i20.data.database.entity.EntityObject;

public final class SectionHeaderBuilder {
    private final Context ctx;
    private final EntityObject entity;
    private final Resources resources;

    public SectionHeaderBuilder(Context ctx) {
        this.ctx = ctx;
        entity = new EntityObject(null, 1, null);
        resources = ctx.getResources();
        entity.setType("SECTION_HEADER");
    }

    public final SectionHeaderBuilder setTextColor(int textColor) {
        entity.put("textColor", Integer.valueOf(textColor));
        return this;
    }

    public final SectionHeaderBuilder setBackgroundColor(int backgroundColor) {
        entity.put("backgroundColor", Integer.valueOf(backgroundColor));
        return this;
    }

    /**
     * Resolves the resource to a color int at once through the context and writes the same
     * backgroundColor key as setBackgroundColor, so whichever runs last wins.
     */
    public final SectionHeaderBuilder setBackgroundColorRes(int colorRes) {
        entity.put("backgroundColor", Integer.valueOf(ContextCompat.getColor(ctx, colorRes)));
        return this;
    }

    public final SectionHeaderBuilder setBold() {
        entity.put("bold", Boolean.valueOf(true));
        return this;
    }

    public final SectionHeaderBuilder setGravity(int gravity) {
        entity.put("textGravity", Integer.valueOf(gravity));
        return this;
    }

    /**
     * The amount both selects the plural form and fills the format argument, e.g. amount 3 picks
     * the form for 3 and inserts 3.
     */
    public final SectionHeaderBuilder setPluralTitle(int pluralRes, int amount) {
        String quantityString = resources.getQuantityString(pluralRes, amount, Integer.valueOf(amount));
        setTitle(quantityString);
        return this;
    }

    public final SectionHeaderBuilder setTitle(String title) {
        entity.put("title", title);
        return this;
    }

    public final SectionHeaderBuilder setTitleRes(int titleRes) {
        String string = resources.getString(titleRes);
        setTitle(string);
        return this;
    }

    /**
     * Returns the builder's own entity, not a copy, so setters called after build still change it.
     */
    public final EntityObject build() {
        return entity;
    }
}
