/*
 * Screen component that, during construction, declares its layout through the ScreenDslKt DSL: a
 * "content" section holding a "playlist" field.
 */
package fireto.events;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;

import kotlin.Unit;

public final class FiretoEventsGenerateScreenComponent extends GenerateScreenComponent {
    
    public FiretoEventsGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        ScreenDslKt.setupScreen(this, screenObject -> {
            ScreenDslKt.includeSection(screenObject, "content");
            ScreenDslKt.setupSection(screenObject, "content", section -> {
                ScreenDslKt.includeField(section, "playlist");
                // Each DSL block returns Unit.INSTANCE because it is passed as a Kotlin function
                // returning Unit.
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
