/*
 * Click handler for the new meeting menu item. It ignores the clicked item and starts meeting
 * creation through MeetingsInteractor with a null argument.
 */
package app.meeting.schedule;

import app.meeting.screen.MeetingsInteractor;

import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewMeetingClick extends Lambda implements Function1 {
    public static final NewMeetingClick INSTANCE = new NewMeetingClick();
    
    NewMeetingClick() {
        super(1);
    }

    public final void invoke(BottomMenuItem it) {
        MeetingsInteractor.Companion.goToCreateMeeting(null);
    }
    
    @Override
    public Object invoke(Object p1) {
        invoke((BottomMenuItem) p1);
        return Unit.INSTANCE;
    }
}
