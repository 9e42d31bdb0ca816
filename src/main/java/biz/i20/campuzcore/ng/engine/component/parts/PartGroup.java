package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.ListCreator;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.PlainListCreator;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Several parts shown one under the other in the container the list creator makes (a plain
 * vertical list when left out). Shown when at least one of them is.
 */
public class PartGroup extends ComponentPart {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private final List<ComponentPart> parts;
    private final ListCreator listCreator;

    public PartGroup(ViewComponent parentComponent, List<? extends ComponentPart> parts, ListCreator listCreator) {
        super(parentComponent);
        this.parts = new ArrayList<>(parts);
        this.listCreator = listCreator;
    }

    // Bit 4 of the mask means listCreator was omitted: a plain vertical list.
    public PartGroup(ViewComponent parentComponent, List<? extends ComponentPart> parts, ListCreator listCreator,
                     int mask, DefaultConstructorMarker marker) {
        this(parentComponent, parts, (mask & 4) != 0 ? new PlainListCreator() : listCreator);
    }

    public final List<ComponentPart> getParts() {
        return parts;
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        LinearLayout container = listCreator.create(ctx, inflater);
        for (ComponentPart part : parts) {
            part.attach(container);
        }
        return container;
    }

    @Override
    public boolean isDisplayable() {
        for (ComponentPart part : parts) {
            if (part.isDisplayable()) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ComponentPart create(ViewComponent parentComponent, List<? extends ComponentPart> parts, ListCreator listCreator) {
            return new PartGroup(parentComponent, parts, listCreator);
        }

        public static ComponentPart create$default(Companion companion, ViewComponent parentComponent,
                                                   List<? extends ComponentPart> parts, ListCreator listCreator,
                                                   int mask, Object marker) {
            return companion.create(parentComponent, parts, (mask & 4) != 0 ? new PlainListCreator() : listCreator);
        }
    }
}
