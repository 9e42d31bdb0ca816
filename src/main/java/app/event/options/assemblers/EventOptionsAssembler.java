/*
 * Builds the ordered list of action options shown for an event, where selecting an option runs the
 * matching invoke method on the component passed in. Which options appear depends on event
 * permissions, on flags read from the shared settings singleton, on login state, and on the
 * event's relations to the current user, favorites and notes. The raw-entity assemble wraps its
 * argument in an Event and delegates to the typed overload, which does all the work. A separate
 * check decides whether the event's documents should be shown, based on its start and end dates
 * and two date-requirement settings.
 */
package app.event.options.assemblers;

import android.content.Context;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.engine.manager.DCUserManager;
import app.access.UserAccessPolicy;
import app.settings.AppConfig;
import app.event.admin.EventEntityComponent;
import app.event.admin.EventPermissions;
import app.option.model.Option;
import app.option.model.OptionUtils;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The component receives every option callback, so one assembler instance is bound to one
 * component for its lifetime.
 */
public final class EventOptionsAssembler extends OptionsAssembler<Event> {
    private final EventEntityComponent component;
    private final AppConfig settings;
    private final DCUserManager userManager;

    /**
     * Объект-компонент, на котором нужно вызывать действие
     */
    public EventOptionsAssembler(EventEntityComponent component) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.component = component;

        // The settings and user manager come from companion singletons once, at construction, but
        // each flag is read through a getter on every assemble call, so changed settings take
        // effect on the next assembly.
        this.settings = AppConfig.Companion.getInstance();
        this.userManager = DCUserManager.Companion.getInstance();
    }

    public final boolean isAddToMyScheduleEnabled() {
        return settings.isMyScheduleEnabled();
    }

    public final boolean isNoteEnabled() {
        return settings.isNotesEnabled();
    }

    @Override
    public List<Option> assemble(Context ctx, EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Wraps the untyped entity so callers of the base-class contract get the same result as
        // callers of the Event overload.
        return assemble(ctx, new Event(entity));
    }

    public List<Option> assemble(Context ctx, final Event entityWrapper) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(entityWrapper, "entityWrapper");
        // The order of additions fixes the display order: edit, participants, schedule, question,
        // polling, note, share. Each step is conditional, so the returned list may be empty but is
        // never null.
        List<Option> result = new ArrayList<>();

        if (EventPermissions.INSTANCE.canCreateOrEditEvents()) {
            result.add(new Option(
                    ViewIds.option_event_edit,
                    DrawableIds.ic_edit_new_24dp,
                    ctx.getString(StringIds.edit),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            component.invokeEditAction();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    0,
                    112,
                null));
        }

        // The helper decides on its own whether the event supports a participants view, and a null
        // result means the option is skipped.
        final Option seeParticipantsOpt = OptionUtils.INSTANCE.tryToCreateSeeParticipantsOption(entityWrapper.getEntity());
        if (seeParticipantsOpt != null ) {
            result.add(seeParticipantsOpt);
        }

        if (isAddToMyScheduleEnabled()) {

            Option addToScheduleOpt;

            // Событие связано с текущим пользователем
            if (entityWrapper.getEntity().hasRelationWith("user", userManager.getUserId())) {
                addToScheduleOpt = new Option(
                        ViewIds.option_event_favorite,
                        DrawableIds.ic_done,
                        ctx.getString(StringIds.event_is_liked),
                        new Function0() {
                            @Override
                            public Object invoke() {
                                component.invokeActionToSchedule();
                                return Unit.INSTANCE;
                            }
                        },
                        false,
                        ColorRes.text_light_primary,
                        ColorRes.saas_green_selector);

            } else if (FavoriteUtils.isFavorite(entityWrapper.getEntity())) {
                addToScheduleOpt = new Option(
                        ViewIds.option_event_favorite,
                        DrawableIds.ic_done,
                        ctx.getString(StringIds.event_is_liked),
                        new Function0() {
                            @Override
                            public Object invoke() {
                                component.invokeActionToSchedule();
                                return Unit.INSTANCE;
                            }
                        },
                        true,
                        ColorRes.text_light_primary,
                        ColorRes.saas_green_selector);
            } else {
                addToScheduleOpt = new Option(
                        ViewIds.option_event_favorite,
                        DrawableIds.ic_add,
                        ctx.getString(StringIds.event_option_to_schedule),
                        new Function0() {
                            @Override
                            public Object invoke() {
                                component.invokeActionToSchedule();
                                return Unit.INSTANCE;
                            }
                        },
                        false,
                        0,
                        0,
                        112,
                null);
            }
            result.add(addToScheduleOpt);
        }

        // Функция задания вопросов
        if (UserAccessPolicy.instance.canQuestionOnEvent(entityWrapper.getEntity())) {
            result.add(new Option(
                    ViewIds.option_event_question,
                    DrawableIds.ic_option_question,
                    ctx.getString(StringIds.option_question),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            component.invokeActionQuestion();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    0,
                    112,
                null));
        }

        // Опция "Опросы"
        boolean pollingEnabled = settings.isPollingEnabled();
        boolean pollingRestricted = settings.isPollingRestricted();
        // Polling is shown when it is enabled and either unrestricted or the user is logged in.
        // For example, with enabled true, restricted true and no login the option is hidden, and
        // with restricted false it is shown regardless of login.
        if (pollingEnabled && (!pollingRestricted || userManager.isLoggedIn())) {
            result.add(new Option(
                    ViewIds.option_event_polling,
                    DrawableIds.ic_option_polling,
                    ctx.getString(StringIds.option_polling),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            component.invokeActionPolling();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    0,
                    112,
                null));
        }

        // Опция заметки
        if (isNoteEnabled()) {
            int resId;
            // Only the icon reflects whether a note already exists. The label and the note action
            // stay the same in both cases.
            if (entityWrapper.hasRelation("note")) {
                resId = DrawableIds.note_view_icon;
            } else {
                resId = DrawableIds.ic_option_note;
            }
            result.add(new Option(
                    ViewIds.option_event_note,
                    resId,
                    ctx.getString(StringIds.event_option_notes),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            component.invokeGoToNoteAction();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    0,
                    112,
                null));
        }

        if (settings.isShareEnabled()) {
            // Опция поделиться
            result.add(new Option(
                    ViewIds.option_event_share,
                    DrawableIds.ic_event_option_share,
                    ctx.getString(StringIds.event_option_share),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            component.invokeActionShare();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    0,
                    112,
                null));
        }

        return result;
    }

    // Проверка документов события на срок отображения
    public final boolean isEventHasDocuments(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        EntityObject eventEntity = event.getEntity();

        ZonedDateTime now = ZonedDateTime.now();
        boolean isDateStartEventBeg = eventEntity.getZonedDateTime("dateStart").isBefore(now);
        boolean isDateEndEventBeg = eventEntity.getZonedDateTime("dateEnd").isBefore(now);

        boolean canStartAfterStart = settings.isStartDateRequired();
        boolean canEndBeforeEnd = settings.isEndDateRequired();

        // Because && binds tighter than ||, each line reads as (required and condition) or not
        // required. A setting that is off therefore never blocks the result, and one that is on
        // requires the start to be past, or the end to be not yet past.
        boolean canStartCond = canStartAfterStart && isDateStartEventBeg || !canStartAfterStart;
        boolean canEndCond = canEndBeforeEnd && !isDateEndEventBeg || !canEndBeforeEnd;

        return eventEntity.hasRelatedOfTypes(new String[]{"document"}) && canStartCond && canEndCond;
    }

}
