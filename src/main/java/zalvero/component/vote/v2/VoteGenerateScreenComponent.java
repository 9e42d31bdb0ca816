/*
 * Builds the vote screen's layout in its constructor. One "content" region gets one view
 * component, named "vote" or "voteResult" from PARAM_OPEN_VOTE. The component carries the poll id
 * and the section type and id copied from the screen object. The region is then attached to the
 * screen object, and its name is set to the vote title string.
 */
package zalvero.component.vote.v2;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoteGenerateScreenComponent extends GenerateScreenComponent {

    static {
        new Companion(null);
    }

    public VoteGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        boolean openVote;
        EntityObject entity = new EntityObject(null, 1, null);
        // A missing "pollId" gives 0, which is still passed on to the view component.
        int pollId = obj.getIntOrZero("pollId");
        entity.setName("vote");
        ViewComponentObject viewComponent = new ViewComponentObject(entity);
        RegionObject region = new RegionObject("content");
        viewComponent.put("pollId", Integer.valueOf(pollId));
        if (obj.getBoolean("PARAM_OPEN_VOTE", false)) {
            openVote = true;
        }
        else {
            openVote = false;
        }
        String viewName = "vote";
        // With PARAM_OPEN_VOTE absent or false, the component is named "voteResult"; only true
        // gives "vote".
        if(openVote == false)
            viewName = "voteResult";
        viewComponent.setName(viewName);
        // Absent section values become an empty type and an id of 0, which the result slider reads
        // back as its entity type and id.
        viewComponent.put("PARAM_SECTION_TYPE", (Object)obj.getStringOrEmpty("PARAM_SECTION_TYPE"));
        viewComponent.put("PARAM_SECTION_ID", Integer.valueOf(obj.getIntOrZero("PARAM_SECTION_ID")));
        // The key is written only when true, so a false flag leaves no "showVoteSuccess" entry at
        // all.
        if(obj.getBoolean("showVoteSuccess", false))
            viewComponent.put("showVoteSuccess", Boolean.valueOf(obj.getBoolean("showVoteSuccess", false)));
        region.addComponent(viewComponent);
        // The component is added to the region first, so the region attached here already holds
        // it.
        obj.addRegion(region);
        // Replaces any "name" value the screen object had with the localized vote title.
        obj.setValue("name", screen.getString(StringIds.vote_title));
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            super();
        }
    }
}
