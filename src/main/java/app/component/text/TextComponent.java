/*
 * Gives an entity component a view by wrapping, in a new FrameLayout, the part that subclasses
 * build for its entity.
 */
package app.component.text;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Entity component whose view is the part it creates for its entity; with no part the view stays
 * empty.
 */
public abstract class TextComponent extends DCEntityComponent {
    public TextComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }

    public abstract ComponentPart createPart(EntityObject model);

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        FrameLayout container = new FrameLayout(ctx);
        // createPart receives getEntity() and may return null. The container is returned either
        // way, so the caller always gets a view, which is empty when no part was made.
        ComponentPart part = createPart(getEntity());
        if (part != null) {
            part.attach(container);
        }
        return container;
    }
}
