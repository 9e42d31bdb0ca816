/*
 * Fills the default content template by adding a content section and then a topbar section;
 * TemplateFactory also falls back to this template for null or unknown names.
 */
package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentTemplate extends Lambda implements Function1 {
    public static final ContentTemplate instance = new ContentTemplate();
    
    ContentTemplate() {
        super(1);
    }
    
    public final void invoke(DCTemplateObject template) {
        ScreenDslKt.addSection(template, "content");
        ScreenDslKt.addSection(template, "topbar");
    }
    
    @Override()
    public Object invoke(Object o) {
        invoke((DCTemplateObject) o);
        return Unit.INSTANCE;
    }
}
