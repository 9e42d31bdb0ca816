/*
 * Builds the meeting-creation screen with the screen DSL while it is being constructed.
 * configureScreen adds a "content" region, and that region gets one "MEETING_CREATE" component
 * carrying the screen object's entity and, when present, its USER_ID setting. No default header is
 * added above the region.
 */
package app.meeting.create;

import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import kotlin.Unit;

/**
 * The "MEETING_CREATE" screen: one content region holding the meeting form (MeetingCreateComponent);
 * the form gets the screen's settings (e.g. USER_ID, the invited user).
 */
public final class MeetingCreateGenerateScreenComponent extends GenerateScreenComponent {

    public MeetingCreateGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        // Each DSL lambda returns Unit.INSTANCE because the Kotlin helpers take functions that
        // return Unit.
        ScreenDslKt.configureScreen(this, component -> {
            ScreenDslKt.addRegion(component, "content", region -> {
                ScreenDslKt.addComponent(region, "MEETING_CREATE", element -> {
                    element.setEntity(obj.getEntity());
                    // USER_ID is copied only when the screen object has that entry, so a screen
                    // opened without it leaves the value unset on the component.
                    if (obj.hasEntry("USER_ID")) {
                        element.setValue("USER_ID", obj.getInt("USER_ID"));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The form edits the meeting it gets: the meeting's own page is not shown above it. */
    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }
}
