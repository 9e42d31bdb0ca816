/*
 * Starts UI builders from a string: fromTemplate wraps a template in a DCScreenComponentObject for
 * a ScreenBuilder, and fromType names a fresh ViewComponentObject after the type for a
 * UiComponent.ComponentBuilder. It holds no state and has no shared instance, so callers create
 * one.
 */
package app.search.template;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.entity.factory.ScreenBuilder;
import app.core.ui.components.builder.UiComponent;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateFilterFactory {
    public final ScreenBuilder fromTemplate(String template) {
        Intrinsics.checkParameterIsNotNull(template, "template");
        return new ScreenBuilder(new DCScreenComponentObject(template));
    }

    public final UiComponent.ComponentBuilder fromType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        ViewComponentObject viewComponentObject = new ViewComponentObject(null, 1, null);
        viewComponentObject.setName(type);
        return new UiComponent.ComponentBuilder(viewComponentObject);
    }
}
