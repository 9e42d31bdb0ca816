/*
 * Fills the hamburger_menu template chosen by TemplateFactory with an image section followed by a
 * content section; unlike the content layouts, it adds no topbar.
 */
package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HamburgerMenuTemplate extends Lambda implements Function1 {
    public static final HamburgerMenuTemplate instance = new HamburgerMenuTemplate();
    
    HamburgerMenuTemplate() {
        super(1);
    }
    
    public final void invoke(DCTemplateObject template) {
        ScreenDslKt.addSection(template, "image");
        ScreenDslKt.addSection(template, "content");
    }
    
    @Override()
    public Object invoke(Object o) {
        invoke((DCTemplateObject) o);
        // Unit.INSTANCE stands for no result, because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
