/*
 * Builds an entity component's view entirely in code: each createView call makes a new TextView
 * and sets its text to the entity's name param. No layout is inflated, and the parent is not used,
 * so the view is returned unattached.
 */
package app.base.core.ng.engine.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The entity view of a type that has no view of its own (DefaultComponentGenerator): the entity's
 * name as plain text.
 */
public final class PlaceholderComponent extends DCEntityComponent {

    public PlaceholderComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        TextView view = new TextView(ctx);
        view.setText(getEntity().getStringOrEmpty("name"));
        return view;
    }
}
