/*
 * Feeds EntityListPart the parent component's entity relationships of type "user". They are read
 * once, when the part is constructed.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import app.ui.component.ViewComponent;

/**
 * The users (contacts) related to the entity the parent shows, one row each; hidden when there
 * are none.
 */
public class UserSummaryPart extends EntityListPart {

    public UserSummaryPart(ViewComponent parentComponent) {
        super(parentComponent, parentComponent.getComponentObject().getEntity().getRelationshipsOfType("user"));
    }
}
