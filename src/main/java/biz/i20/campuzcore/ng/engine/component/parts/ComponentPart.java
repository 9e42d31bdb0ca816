/*
 * Base class for the pieces of a component screen: a subclass builds its view in createView and
 * can decline to be shown through isDisplayable. attach ties a part in. It creates the view,
 * stores it as the root and adds it to the container. It then registers the part with the parent's
 * lifecycle, and only after that calls onViewCreated. attachTo and reattach both go through
 * attach.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.EntityObject;

/**
 * A section of a view component's screen (header, text, list, ...). It shares the component object
 * of its parent, builds its own view into a container of the parent and gets the parent's
 * lifecycle calls and events once attached.
 */
public abstract class ComponentPart extends DCComponent {

    public ComponentPart(ViewComponent parentComponent) {
        // The part reuses the parent's component object, so getDatabase sees the same entity as
        // the parent.
        super(parentComponent.getComponentObject(), parentComponent);
    }

    public abstract View createView(Context ctx, LayoutInflater inflater, ViewGroup parent);

    public boolean isDisplayable() {
        return true;
    }

    /** The entity the parent component shows. */
    public EntityObject getDatabase() {
        return getComponentObject().getEntity();
    }

    public final View getView() {
        return getRoot();
    }

    public final void setView(View view) {
        setRoot(view);
    }

    /**
     * Adds the part's view to the container when the part has something to show; returns whether
     * it did.
     */
    public boolean attach(ViewGroup container) {
        if (!isDisplayable()) {
            return false;
        }
        Context ctx = container.getContext();
        View view = createView(ctx, LayoutInflater.from(ctx), container);
        // The root is set before addView and onViewCreated, so getView already returns the view
        // while they run.
        setRoot(view);
        container.addView(view);
        DCComponent parent = getParentComponent();
        if (parent != null) {
            // A part without a parent still shows its view but gets no lifecycle calls.
            parent.addLifeCycleListener(this);
        }
        onViewCreated(view);
        return true;
    }

    /** Same as attach (the name some callers use). */
    public final boolean attachTo(ViewGroup container) {
        return attach(container);
    }

    /** Empties the container and attaches the part there, so a rebind replaces the earlier part. */
    public boolean reattach(ViewGroup container) {
        // removeAllViews clears every view in the container, including views that belong to other
        // parts.
        container.removeAllViews();
        return attach(container);
    }
}
