/*
 * Holds the two values a company tile needs, read from a CompanyWrapper by the companion's from
 * method.
 */
package app.ui.company.grid;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import biz.i20.data.database.object.wrap.CompanyWrapper;

/**
 * What a company tile shows: its name and logo (null without one).
 */
public final class CompanyGridModel {
    public static final Companion Companion = new Companion();

    private final String name;
    private final AssetObjectWrapper logo;

    public CompanyGridModel(String name, AssetObjectWrapper logo) {
        this.name = name;
        this.logo = logo;
    }

    public final String getName() {
        return name;
    }

    public final AssetObjectWrapper getLogo() {
        return logo;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CompanyGridModel from(CompanyWrapper company) {
            // The logo is wrapped only when the company has an image; otherwise the tile gets a
            // null logo.
            EntityObject image = company.getImage();
            // The name comes from the entity's "name" field through getStringOrEmpty.
            return new CompanyGridModel(company.getEntity().getStringOrEmpty("name"),
                    image != null ? new AssetObjectWrapper(image) : null);
        }
    }
}
