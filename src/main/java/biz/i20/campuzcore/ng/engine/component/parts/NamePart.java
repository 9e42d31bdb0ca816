package biz.i20.campuzcore.ng.engine.component.parts;

import app.event.Event;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.listcreator.PlainListCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The name block of an entity screen: the title part and, under it, an optional subtitle part.
 * Events reach both, so a renamed entity shows its new name.
 */
public final class NamePart extends PartGroup {

    public NamePart(ViewComponent parentComponent, ComponentPart title, ComponentPart subtitle) {
        super(parentComponent, partsOf(title, subtitle), new PlainListCreator());
    }

    // Bit 4 of the mask means subtitle was omitted: the title alone.
    public NamePart(ViewComponent parentComponent, ComponentPart title, ComponentPart subtitle,
                    int mask, DefaultConstructorMarker marker) {
        this(parentComponent, title, (mask & 4) != 0 ? null : subtitle);
    }

    private static List<ComponentPart> partsOf(ComponentPart title, ComponentPart subtitle) {
        List<ComponentPart> parts = new ArrayList<>();
        parts.add(title);
        if (subtitle != null) {
            parts.add(subtitle);
        }
        return parts;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        for (ComponentPart part : getParts()) {
            part.onEvent(event);
        }
    }
}
