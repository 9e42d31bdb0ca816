/*
 * Reuses the entity menu list's view setup and then paints the created root view white.
 */
package app.entity.menu;

import android.view.View;

import app.ui.component.DCComponent;

import biz.i20.data.database.entity.ViewComponentObject;

public final class WhiteBackgroundView extends EntityMenuList {
    public WhiteBackgroundView(ViewComponentObject viewComponentObject, DCComponent dCComponent) {
        super(viewComponentObject, dCComponent);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // This runs after the super call, so it replaces any background the parent setup applied.
        view.setBackgroundColor(android.graphics.Color.WHITE);
    }
}
