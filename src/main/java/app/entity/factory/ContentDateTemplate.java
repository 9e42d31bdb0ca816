/*
 * Fills a content_date template: TemplateFactory passes the shared instance to
 * ScreenDslKt.createTemplate, and invoke adds the date, content and topbar sections to the
 * template it receives, in that order.
 */
package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentDateTemplate extends Lambda implements Function1 {
    public static final ContentDateTemplate instance = new ContentDateTemplate();
    
    ContentDateTemplate() {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
    }
    
    public final void invoke(DCTemplateObject template) {
        ScreenDslKt.addSection(template, "date");
        ScreenDslKt.addSection(template, "content");
        ScreenDslKt.addSection(template, "topbar");
    }
    
    @Override()
    public Object invoke(Object o) {
        invoke((DCTemplateObject) o);
        return Unit.INSTANCE;
    }
}
