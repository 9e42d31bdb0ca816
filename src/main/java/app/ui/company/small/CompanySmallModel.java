/*
 * Pairs a company name with its logo entity for a compact row.
 */
package app.ui.company.small;

import java.util.Objects;

import biz.i20.data.database.entity.EntityObject;

/**
 * What a compact company row shows: its name and logo.
 */
public final class CompanySmallModel {
    private final String name;
    private final EntityObject logo;

    public CompanySmallModel(String name, EntityObject logo) {
        this.name = name;
        this.logo = logo;
    }

    public final String getName() {
        return name;
    }

    public final EntityObject getLogo() {
        return logo;
    }

    @Override
    public boolean equals(Object o) {
        // Equality looks at the name only: two rows with the same name and different logos are
        // equal, and two null names match.
        return o instanceof CompanySmallModel && Objects.equals(name, ((CompanySmallModel) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
