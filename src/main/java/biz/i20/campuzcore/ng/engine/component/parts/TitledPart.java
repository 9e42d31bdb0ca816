/*
 * Adds nothing of its own: both constructors pass the title part, the other part and the divider
 * drawable id straight to DividedPairPart, and the second also passes the mask and marker through
 * so that a default-argument call can leave the divider out.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A part under its title: the title text on top, the other part below, split by the divider
 * drawable (divider_8dp when left out, none for null). Shown only when the other part is.
 */
public class TitledPart extends DividedPairPart {

    public TitledPart(ViewComponent parentComponent, TextPart titlePart, ComponentPart otherPart, Integer dividerResId) {
        super(parentComponent, titlePart, otherPart, dividerResId);
    }

    public TitledPart(ViewComponent parentComponent, TextPart titlePart, ComponentPart otherPart, Integer dividerResId,
                      int mask, DefaultConstructorMarker marker) {
        super(parentComponent, titlePart, otherPart, dividerResId, mask, marker);
    }
}
