/*
 * Adapts one part of an act to a list row: the part supplies the title, and the act's id plus the
 * part form the click target.
 */
package biz.i20.ellero.feature.main.section.general.item.actinfo;

import app.network.response2.ActPart;
import biz.app.fire.network.response.ActInfo;

/**
 * One scene (part) of an act, as a row of the act's scene list; a click opens the act at that part.
 */
public final class ActScene implements ActListItemInfo {
    private final ActInfo act;
    private final ActPart part;

    public ActScene(ActInfo act, ActPart part) {
        this.act = act;
        this.part = part;
    }

    public final ActInfo getAct() {
        return act;
    }

    public final ActPart getPart() {
        return part;
    }

    @Override
    public String getTitle() {
        return part.getTitle();
    }

    @Override
    public ActExtendedInfo getActionInfo() {
        // A new ActExtendedInfo is built on every call.
        return new ActExtendedInfo(act.getId(), part);
    }
}
