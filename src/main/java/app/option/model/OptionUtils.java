package app.option.model;

import app.access.UserAccessPolicy;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.entity.factory.ActionResolver;
import app.observer.BaseComponent;
import app.paging.ViewUtilsKt;
import app.synopsis.FavoriteUtils;
import app.ui.component.DCComponent;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
        d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u0010\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0005\u001a\u00020\u0006J\u0018\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\f",
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/OptionUtils;",
                "", "()V",
                "goSeeParticipants",
                "",
                "entity",
                "Lbiz/i20/data/database/object/EntityObject;",
        "tryToCreateSeeParticipantsOption",
        "Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;",
        "tryToCreateVoteOption",
        "parentComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "campuzcore_release"},
        mv = {1, 1, 16})
public final class OptionUtils {

    public static final OptionUtils INSTANCE = new OptionUtils();

    private OptionUtils() {
    }

    public final Option tryToCreateVoteOption(DCComponent parentComponent, EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Integer pollId = entity.getIntOrNull("poll_id");
        pollId = pollId != null && pollId > 0 ? pollId : null;

        String choiceId = entity.getStringOrEmpty("choice_id");
        String choiceId2 = StringsKt.isBlank(choiceId) ? null : choiceId;

        if (parentComponent instanceof BaseComponent) {
            List<DCComponent> parents = parentComponent.parentsAndMe();

            // Voting is available as soon as one component of the list enables it.
            boolean isVoteAvailable = false;
            for (DCComponent dcComponent : parents) {
                if (dcComponent.getComponentObject().getBoolean(
                        "VOTING_ENABLED", false)) {
                    isVoteAvailable = true;
                    break;
                }
            }

            if (isVoteAvailable && pollId != null && choiceId2 != null) {
                boolean isAlreadyVoted = entity.getBoolean("POLL_VOTED", false);
                if (!isAlreadyVoted) {
                    final Integer capturedPollId = pollId;
                    final String capturedChoiceId = choiceId2;
                    return new Option(ViewIds.option_entity_polling,
                            DrawableIds.ic_option_polling,
                            ViewUtilsKt.getAppContext()
                                    .getString(StringIds.option_polling), () -> {
                        ((BaseComponent) parentComponent).vote(capturedPollId, capturedChoiceId);
                        return Unit.INSTANCE;
                    }, false, 0, 0, 112, null);
                }
            }
        }

        return null;
    }

    public final void goSeeParticipants(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        FavoriteUtils.execute(ActionResolver.INSTANCE.createSeeParticipantsAction(entity));
    }

    public final Option tryToCreateSeeParticipantsOption(EntityObject entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        Option option = null;
        if (UserAccessPolicy.INSTANCE.canPerformTypedFunction(
                entity, "showUserListOnEvent"
                )) {
            option = new Option(ViewIds.option_entity_see_participants,
                    DrawableIds.ic_participants,
                    ViewUtilsKt.getAppContext()
                            .getString(StringIds.participants_list), () -> {
                INSTANCE.goSeeParticipants(entity);
                return Unit.INSTANCE;
            }, false, 0, 0, 112, null);
        }

        return option;
    }

}
