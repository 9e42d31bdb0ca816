/*
 * Builds the contest's menu options from its status. The list holds a see-participants entry when
 * one can be created, then a participate or a cancel-participation entry depending on whether the
 * user participates, then a vote entry when voting is allowed. Each click action is a function
 * bound to the single component given at construction. listOfNotNull drops every entry that
 * resolved to null and keeps this order.
 */
package app.event.options.assemblers;

import android.content.Context;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Contest;

import app.core.client.R;
import app.contest.entity.ContestEntityComponent;
import app.contest.entity.ParticipationState;
import app.contest.entity.RegistrationState;
import app.contest.participants.ContestStatusResolver;
import app.option.model.Option;
import app.option.model.OptionUtils;
import app.settings.AppConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContestOptionsAssembler extends OptionsAssembler<Contest> {

    /**
     * Receiver bound into every click action this assembler creates.
     */
    private final ContestEntityComponent component;

    public ContestOptionsAssembler(ContestEntityComponent component) {
        this.component = component;
    }

    // Voting is offered unless it is limited to participants and the user does not participate.
    private boolean isParticipationAllowed(ParticipationState participationStatus) {
        // The setting is read on every call rather than held by the assembler.
        return !AppConfig.Companion.getInstance().isVoteLimitedToParticipants()
                || participationStatus == ParticipationState.PARTICIPATING;
    }

    @Override
    public List<Option> assemble(Context ctx, EntityObject entity) {
        // Wraps the raw entity in a Contest and defers to the typed overload.
        return assemble(ctx, new Contest(entity));
    }

    public List<Option> assemble(Context ctx, Contest entityWrapper) {

        Contest.Status status = entityWrapper.getStatus();
        // Participation is derived from the status alone, and registration from the whole contest.
        ParticipationState participationState =
                ContestStatusResolver.INSTANCE.resolveParticipationStatus(status);
        RegistrationState registrationState =
                ContestStatusResolver.INSTANCE.resolveRegistrationStatus(entityWrapper);

        boolean showParticipationCancel = participationState == ParticipationState.PARTICIPATING;
        // Participate and cancel never both appear, since the state cannot be both PARTICIPATING
        // and NOT_PARTICIPATING, and they share one option id.
        boolean showParticipationOption = participationState == ParticipationState.NOT_PARTICIPATING &&
                registrationState == RegistrationState.REGISTRATION_AVAILABLE;
        // Whenever the participate option is built this is true, since showing it already requires
        // REGISTRATION_AVAILABLE. Below, mask bit i marks parameter i, counting from zero, as
        // defaulted. So 96 (bits 5, 6) passes this flag, 80 (bits 4, 6) drops the cancel option's
        // false but keeps its red selector, and 112 (bits 4, 5, 6) drops the vote option's false
        // and first 0.
        boolean enableParticipation = registrationState == RegistrationState.REGISTRATION_AVAILABLE;

        // The last two constructor arguments are the mask of defaulted parameters and its marker.
        return CollectionsKt.listOfNotNull(
                OptionUtils.INSTANCE.tryToCreateSeeParticipantsOption(entityWrapper.getEntity()),
                showParticipationOption ? new Option(
                        R.id.option_contest_participation,
                        R.drawable.ic_add_circled_32dp,
                        ctx.getString(R.string.component_contest_entity_participate),
                        new ParticipationClickAction(component),
                        enableParticipation,
                        0,
                        0,
                        96,
                        null) : null,
                showParticipationCancel ? new Option(
                        R.id.option_contest_participation,
                        R.drawable.ic_remove_circled,
                        ctx.getString(R.string.component_contest_entity_cancel_participation),
                        new CancelParticipationClickAction(component),
                        false,
                        R.color.saas_red_selector,
                        0,
                        80,
                        null) : null,
                isParticipationAllowed(participationState) ? new Option(
                        R.id.option_contest_vote,
                        R.drawable.ic_contest_vote,
                        ctx.getString(R.string.component_contest_entity_vote),
                        new VoteClickAction(component),
                        false,
                        0,
                        0,
                        112,
                        null
                ) : null
        );
    }
}
