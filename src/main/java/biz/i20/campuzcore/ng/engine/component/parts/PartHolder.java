package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.event.Event;
import app.ui.component.ViewComponent;

/**
 * Keeps one part so that its owner can hand it events after the view is built (handleEvent).
 */
public class PartHolder extends ComponentPart {
    private final ComponentPart part;

    public PartHolder(ViewComponent parentComponent, ComponentPart part) {
        super(parentComponent);
        this.part = part;
    }

    public final ComponentPart getPart() {
        return part;
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        View view = part.createView(ctx, inflater, parent);
        part.setView(view);
        return view;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        part.onViewCreated(v);
    }

    @Override
    public boolean isDisplayable() {
        return part.isDisplayable();
    }

    public final void handleEvent(Event eventObject) {
        part.onEvent(eventObject);
    }
}
