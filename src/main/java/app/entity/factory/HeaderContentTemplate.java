/*
 * Fills the header_content template chosen by TemplateFactory: invoke adds a header section and
 * then a content section, with no topbar.
 */
package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderContentTemplate extends Lambda implements Function1 {
    /**
     * A single shared stateless instance, so TemplateFactory creates no new lambda for each
     * template.
     */
    public static final HeaderContentTemplate instance = new HeaderContentTemplate();
    
    HeaderContentTemplate() {
        super(1);
    }
    
    public final void invoke(DCTemplateObject template) {
        ScreenDslKt.addSection(template, "header");
        ScreenDslKt.addSection(template, "content");
    }
    
    @Override()
    public Object invoke(Object o) {
        invoke((DCTemplateObject) o);
        return Unit.INSTANCE;
    }
}
