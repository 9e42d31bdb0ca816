/*
 * Click handler for the new event menu item that ScheduleFabMenu builds. It ignores the clicked
 * item and opens the event workshop screen for a new event through Navigator.
 */
package app.meeting.schedule;

import component.eventworkshop.EventWorkshopComponent;
import app.navigation.Navigator;
import app.entity.factory.ActionBuilder;

import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewEventClick extends Lambda implements Function1 {
    public static final NewEventClick INSTANCE = new NewEventClick();
    
    NewEventClick() {
        super(1);
    }

    public final void invoke(BottomMenuItem it) {
        Navigator.open(ActionBuilder.showScreen(EventWorkshopComponent.Companion.createNew()));
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((BottomMenuItem) p1);
        return Unit.INSTANCE;
    }
}
