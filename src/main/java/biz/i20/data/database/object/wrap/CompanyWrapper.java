/*
 * Reads a company's logo and website from its entity.
 */
package biz.i20.data.database.object.wrap;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * A company (an exhibitor or a partner): its logo and website.
 */
public final class CompanyWrapper extends EntityWrapper<CompanyWrapper> {

    public CompanyWrapper(EntityObject entity) {
        super(entity, CompanyWrapper::new);
    }

    /** The logo's image entity, or null. */
    public final EntityObject getImage() {
        return getEntity().getImage("image");
    }

    public final String getWebsite() {
        // An empty string, not null, when no website is set.
        return getEntity().getStringOrEmpty("website");
    }

    public final String getUrl() {
        // Same value as getWebsite, so it is also empty when no website is set.
        return getWebsite();
    }
}
