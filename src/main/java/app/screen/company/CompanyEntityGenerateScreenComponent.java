/*
 * Builds a generated screen for one screen component object with the base class's default header
 * hook turned off. The constructor then uses the screen DSL to add a "content" region and edit it,
 * so the element named "organization" in that region is given the entity held by obj.
 */
package app.screen.company;

import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompanyEntityGenerateScreenComponent extends GenerateScreenComponent {

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }

    public CompanyEntityGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        // The base constructor runs first, so the DSL calls below configure an already built
        // component.
        super(obj, screen);
        // the "organization" element of the "content" region takes its entity from obj
        ScreenDslKt.configureScreen(this, new Function1<DCScreenComponentObject, Unit>() {
            @Override
            public Unit invoke(DCScreenComponentObject component) {
                // The region is added before it is edited, so "content" is in place when
                // editRegion looks it up by name.
                ScreenDslKt.addRegion(component, "content");
                ScreenDslKt.editRegion(component, "content", new Function1<RegionObject, Unit>() {
                    @Override
                    public Unit invoke(RegionObject region) {
                        ScreenDslKt.editComponent(region, "organization", new Function1<ViewComponentObject, Unit>() {
                            @Override
                            public Unit invoke(ViewComponentObject element) {
                                element.setEntity(obj.getEntity());
                                // Every nested Function1 returns Unit.INSTANCE, because Java code
                                // implementing a Kotlin lambda type must return a Unit value.
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
