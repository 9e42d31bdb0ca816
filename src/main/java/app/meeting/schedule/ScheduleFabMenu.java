package app.meeting.schedule;

import androidx.appcompat.app.AppCompatActivity;

import app.access.UserAccessPolicy;
import app.event.admin.EventPermissions;
import app.meeting.screen.MeetingsInteractor;
import app.option.model.Option;
import app.databinding.DrawableIds;
import app.databinding.StringIds;

import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialog;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialogFragment;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuItem;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0002J\b\u0010\b\u001a\u0004\u0018\u00010\tJ\u0016\u0010\n\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0002J\u0016\u0010\r\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000e"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/meeting/schedule/CreateEventFabMenuUtils;", "", "activity", "Landroidx/appcompat/app/AppCompatActivity;", "(Landroidx/appcompat/app/AppCompatActivity;)V", "assembleOptions", "", "Lbiz/i20/campuzcore/ui/widget/bottomsheetdialogmenu/BottomMenuItem;", "computeCreateBtn", "Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;", "funOnPlusClick", "", "options", "showExtraOptions", "campuzcore_release"}, mv = {1, 1, 16})
public final class ScheduleFabMenu {
    private final AppCompatActivity activity;
    
    /**
     * Returns the plus button, or null when the user may create nothing
     */
    public final Option createFabButton() {
        final List<BottomMenuItem> options = assembleOptions();
        final class PlusClick extends Lambda<Unit> implements Function0<Unit> {
            PlusClick() {
                super(0);
            }

            @Override
            public Unit invoke() {
                handleOptions(options);
                return Unit.INSTANCE;
            }
        }
        return !options.isEmpty() ? Option.Companion.create(DrawableIds.ic_plus, new PlusClick()) : null;
    }
    
    private final List<BottomMenuItem> assembleOptions() {
        Boolean canCreateEvent = EventPermissions.INSTANCE.canCreateOrEditEvents();
        BottomMenuItem newEvent = canCreateEvent
                ? new BottomMenuItem(0, StringIds.component_my_schedule_new_event, null, null, NewEventClick.INSTANCE)
                : null;
        boolean canCreateMeeting = UserAccessPolicy.instance.canMeetOnCalendar()
                && MeetingsInteractor.Companion.getInstance().isMeetingsAvailable();
        BottomMenuItem newMeeting = canCreateMeeting
                ? new BottomMenuItem(0, StringIds.component_my_schedule_new_meeting, null, null, NewMeetingClick.INSTANCE)
                : null;
        return CollectionsKt.listOfNotNull(newEvent, newMeeting);
    }
    
    private final void handleOptions(List<BottomMenuItem> options) {
        // A single option runs at once, several are offered in a bottom sheet
        if (options.size() == 1) {
            BottomMenuItem item = CollectionsKt.first(options);
            item.getOnClick().invoke(item);
        } else if (!options.isEmpty()) {
            showExtraOptions(options);
        }
    }
    
    private final void showExtraOptions(List<BottomMenuItem> options) {
        BottomMenuDialog dialog = BottomMenuDialogFragment.newDialog();
        dialog.withItems(options);
        dialog.build().show(activity.getSupportFragmentManager(), null);
    }
    
    public ScheduleFabMenu(AppCompatActivity activity) {
        this.activity = activity;
    }
}
