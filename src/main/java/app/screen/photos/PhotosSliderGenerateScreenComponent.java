/*
 * Configures a generated screen through the screen DSL: one region named content, holding one
 * PHOTOS_SLIDER component bound to the screen object's entity.
 */
package app.screen.photos;

import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import kotlin.Unit;

/**
 * The "PHOTOS_SLIDER" screen: one content region holding the photo slider, which shows the
 * screen's own entity (its photos and videos).
 */
public final class PhotosSliderGenerateScreenComponent extends GenerateScreenComponent {

    public PhotosSliderGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        // The DSL takes Kotlin lambdas, so each Java lambda returns Unit.INSTANCE; this setup runs
        // during construction, after the superclass constructor.
        ScreenDslKt.configureScreen(this, component -> {
            ScreenDslKt.addRegion(component, "content", region -> {
                ScreenDslKt.addComponent(region, "PHOTOS_SLIDER", element -> {
                    element.setEntity(obj.getEntity());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
