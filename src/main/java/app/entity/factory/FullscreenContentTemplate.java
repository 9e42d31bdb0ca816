/*
 * Fills the content_fullscreen template chosen by TemplateFactory, adding the same content and
 * topbar sections, in the same order, as ContentTemplate.
 */
package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FullscreenContentTemplate extends Lambda implements Function1 {
    public static final FullscreenContentTemplate instance = new FullscreenContentTemplate();
    
    FullscreenContentTemplate() {
        super(1);
    }
    
    public final void invoke(DCTemplateObject template) {
        ScreenDslKt.addSection(template, "content");
        ScreenDslKt.addSection(template, "topbar");
    }
    
    @Override()
    public Object invoke(Object o) {
        // Generic Function1 entry point: an argument that is not a DCTemplateObject throws
        // ClassCastException here.
        invoke((DCTemplateObject) o);
        return Unit.INSTANCE;
    }
}
