package app.entity.factory;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCTemplateObject;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007J\b\u0010\u0007\u001a\u00020\u0004H\u0002J\b\u0010\b\u001a\u00020\u0004H\u0002J\b\u0010\t\u001a\u00020\u0004H\u0002J\b\u0010\n\u001a\u00020\u0004H\u0002J\b\u0010\u000b\u001a\u00020\u0004H\u0002\u00a8\u0006\f", d2 = {"Lbiz/i20/campuzcore/ng/factory/TemplateFactory;", "", "()V", "create", "Lbiz/i20/data/database/object/DCTemplateObject;", "name", "", "createTemplateContent", "createTemplateContentDate", "createTemplateContentFullscreen", "createTemplateHamburgerMenu", "createTemplateHeaderContent", "campuzcore_release"}, mv = {1, 1, 16})
public final class TemplateFactory {
    public static final TemplateFactory instance = new TemplateFactory();
    
    private TemplateFactory() {
        super();
    }
    
    // Builds the template for the given name; null or unknown names get the plain content template.
    public static final DCTemplateObject create(java.lang.String name) {
        if (name != null) {
            switch (name) {
                case "hamburger_menu":
                    return instance.createHamburgerMenuTemplate();
                case "content_fullscreen":
                    return instance.createFullscreenContentTemplate();
                case "header_content":
                    return instance.createHeaderContentTemplate();
                case "content_date":
                    return instance.createContentDateTemplate();
                case "content":
                    break;
                default:
                    break;
            }
        }
        return instance.createDefaultTemplate();
    }
    
    private final DCTemplateObject createDefaultTemplate() {
        return ScreenDslKt.createTemplate("content", ContentTemplate.instance);
    }
    
    private final DCTemplateObject createContentDateTemplate() {
        return ScreenDslKt.createTemplate("content_date", ContentDateTemplate.instance);
    }
    
    private final DCTemplateObject createHamburgerMenuTemplate() {
        return ScreenDslKt.createTemplate("hamburger_menu", HamburgerMenuTemplate.instance);
    }
    
    private final DCTemplateObject createHeaderContentTemplate() {
        return ScreenDslKt.createTemplate("header_content", HeaderContentTemplate.instance);
    }
    
    private final DCTemplateObject createFullscreenContentTemplate() {
        return ScreenDslKt.createTemplate("content_fullscreen", FullscreenContentTemplate.instance);
    }
}
