/*
 * Supplies TextPart with a bold text built from the names of the entity's related track and term
 * objects, read from the parent's entity through getDatabase.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories (tracks, then terms) of the entity as a block of its own, e.g. "Technology,
 * Design"; shown where the "showCategoryAsMainBlock" flag moves them out of the header tags.
 * Hidden when the entity has none.
 */
public final class CategoryBlockPart extends TextPart {

    public CategoryBlockPart(ViewComponent parentComponent) {
        super(parentComponent, new BoldTextStyle());
    }

    @Override
    protected String assembleText() {
        List<String> names = new ArrayList<>();
        // Tracks are read before terms, which fixes the order of the names in the line.
        for (String type : new String[]{"track", "term"}) {
            for (EntityObject category : getDatabase().getRelated(type)) {
                String name = category.getStringOrNull("name");
                // Null and blank names are skipped, and a name already taken is not added twice;
                // e.g. the track Design and the terms Design and UX give "Design, UX".
                if (name != null && !name.trim().isEmpty() && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        // Null rather than an empty string when no name is left.
        return names.isEmpty() ? null : android.text.TextUtils.join(", ", names);
    }
}
