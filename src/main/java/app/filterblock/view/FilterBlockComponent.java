/*
 * A filter block component whose whole view comes from an arrangement chosen from its own data
 * during construction. When its view is created, it takes the "spacing" value in dp, turns it into
 * pixels and sets that as the view's top margin, then lets the arrangement notify its bricks.
 */
package app.filterblock.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.util.ViewUtilsKt;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import app.filterblock.arrangement.FilterBlockArrangement;

import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.ComponentObject;

import kotlin.Unit;

public final class FilterBlockComponent extends CollectionComponent
{
    private final int spacing;
    private final FilterBlockArrangement arrangement;

    static {
        // the companion instance is created but not kept
        new FilterBlockComponentCompanion();
    }
    
    @Override()
    public View createView(Context ctx, ViewGroup parent) {
        return arrangement.createView(ctx, parent);
    }
    
    @Override()
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // spacing is stored in dp and converted to pixels here for the current display.
        int topMargin = ViewUtilsKt.dpToPx(spacing);
        // the spacing becomes the top margin of the whole block
        ViewExtensionsKt.updateLayoutParams(v, it -> {
            // Only margin-capable layout params are changed. With any other type the margin step
            // does nothing, and the left, right and bottom margins always keep their existing
            // values.
            ViewGroup.MarginLayoutParams params = it instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) it : null;
            if (params != null) {
                params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
            }
            return Unit.INSTANCE;
        });
        // The bricks are notified only after the parent's handling and the margin update have run.
        arrangement.onViewCreated();
    }
    
    public FilterBlockComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        spacing = obj.getInt("spacing");
        // The factory reads this component's view object, so this line depends on the superclass
        // constructor having already received obj.
        arrangement = FilterBlockArrangement.factory.create(this);
    }
    
    public static final class FilterBlockComponentCompanion {
        
        private FilterBlockComponentCompanion() {
            super();
        }
    }
}
