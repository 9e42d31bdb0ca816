/*
 * Builds a screen definition while the component is constructed. It sets the "content" template,
 * then adds a "content" region holding one view component named pointUserSearch.
 */
package app.userpoint.search;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.entity.factory.TemplateFactory;
import app.screen.component.GenerateScreenComponent;

import kotlin.jvm.internal.Intrinsics;

public final class UserPointComponent extends GenerateScreenComponent {
    public UserPointComponent(DCScreenComponentObject screenObject, ScreenActivity screen) {
        super(screenObject, screen);
        // Super has already received both arguments by the time these null checks run, since Java
        // requires it to be called first.
        Intrinsics.checkParameterIsNotNull(screenObject, "obj");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        screenObject.setTemplate(TemplateFactory.create("content"));
        RegionObject region = new RegionObject("content");
        region.addComponent(this.createSearchComponent());
        screenObject.addRegion(region);
    }

    /**
     * A new component is created on each call, so no component is shared between screens.
     */
    private final ViewComponentObject createSearchComponent() {
        ViewComponentObject component = new ViewComponentObject(null, 1, null);
        component.setName("pointUserSearch");
        return component;
    }
}
