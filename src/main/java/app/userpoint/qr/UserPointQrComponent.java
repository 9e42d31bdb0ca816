/*
 * Builds a screen definition while the component is constructed. It gives the screen object a
 * fullscreen content template, then a single "content" region that holds one view component named
 * pointUserSearchByQr.
 */
package app.userpoint.qr;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.entity.factory.TemplateFactory;
import app.screen.component.GenerateScreenComponent;

import kotlin.jvm.internal.Intrinsics;

public final class UserPointQrComponent extends GenerateScreenComponent {
    public UserPointQrComponent(DCScreenComponentObject screenObject, ScreenActivity screen) {
        super(screenObject, screen);
        // Java requires super to run first, so the superclass receives both arguments before these
        // null checks reject them.
        Intrinsics.checkParameterIsNotNull(screenObject, "obj");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        screenObject.setTemplate(TemplateFactory.create("content_fullscreen"));
        RegionObject region = new RegionObject("content");
        region.addComponent(this.createSearchComponent());
        screenObject.addRegion(region);
    }

    /**
     * Each call returns a new component, so every constructed screen gets its own instance.
     */
    private final ViewComponentObject createSearchComponent() {
        ViewComponentObject component = new ViewComponentObject(null, 1, null);
        component.setName("pointUserSearchByQr");
        return component;
    }
}
