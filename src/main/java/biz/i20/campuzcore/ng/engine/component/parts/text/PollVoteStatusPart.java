/*
 * Shows, in centered red text, whether the user has voted in a poll. It reads the POLL_VOTED and
 * voted flags from the part's database. It reads VOTING_ENABLED from the component objects of this
 * component and all its parents. The text is chosen only when voting is enabled somewhere in that
 * chain, and a null result keeps the part hidden.
 */
package biz.i20.campuzcore.ng.engine.component.parts.text;

import app.databinding.StringIds;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.CenteredRedTextStyle;
import app.paging.ViewUtilsKt;
import biz.i20.data.database.entity.DataObjectKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PollVoteStatusPart extends TextPart {
    public PollVoteStatusPart(ViewComponent parentComponent) {
        // Every instance uses a new CenteredRedTextStyle, with no styler argument.
        super(parentComponent, new CenteredRedTextStyle());
    }

    private final Boolean hasPollVoted() {
        return hasVotedStatus();
    }

    private final Boolean hasVotedThis() {
        // Both POLL_VOTED and voted must be true, and a missing flag counts as false.
        return hasVotedStatus() && DataObjectKt.getBoolean(getDatabase(), "voted", false);
    }

    // Voting counts as enabled when this component or any of its parents enables it
    private final boolean isVotingEnabled() {
        List me = getParentComponent().parentsAndMe();
        // An empty list skips the loop and yields false.
        if (!(me instanceof Collection) || !me.isEmpty()) {
            Iterator it = me.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Each element is cast to DCComponent, and one enabled component is enough.
                    if (DataObjectKt.getBoolean(((DCComponent) it.next()).getComponentObject(), "VOTING_ENABLED", false)) {
                        return true;
                    }
                } else {
                    break;
                }
            }
        }
        return false;
    }

    private final boolean hasVotedStatus() {
        return DataObjectKt.getBoolean(getDatabase(), "POLL_VOTED", false);
    }

    @Override
    protected String assembleText() {
        Integer textRes = null;
        if (isVotingEnabled()) {
            // Voted-this is tested first because it implies POLL_VOTED. For example, POLL_VOTED
            // true and voted false gives entity_vote_status_voted_another.
            if (Intrinsics.areEqual(hasVotedThis(), true)) {
                textRes = StringIds.entity_vote_status_voted_this;
            } else if (Intrinsics.areEqual(hasPollVoted(), true)) {
                textRes = StringIds.entity_vote_status_voted_another;
            }
        }
        // With voting disabled or no vote, this returns null and the part is hidden.
        return textRes != null ? ViewUtilsKt.getAppContext().getString(textRes.intValue()) : null;
    }
}
