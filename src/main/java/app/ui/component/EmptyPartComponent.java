/*
 * A text component whose createPart rejects a null model and otherwise yields null; construction
 * is left to TextComponent.
 */
package app.ui.component;

import app.component.text.TextComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPartComponent extends TextComponent {
    public EmptyPartComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        // The null check on obj runs only after the superclass constructor has already received
        // it.
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    // Creates no part for any model
    @Override
    public ComponentPart createPart(EntityObject model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return null;
    }
}
