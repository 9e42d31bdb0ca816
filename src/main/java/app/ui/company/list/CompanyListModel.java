/*
 * Snapshots a company for a list row. The companion's from method copies id, name and info from
 * the company entity, and website and image from the wrapper, so later changes to the company
 * don't reach an existing model.
 */
package app.ui.company.list;

import java.util.Objects;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.CompanyWrapper;

/**
 * What a company row shows: id, name, info, website and logo, read once from the company.
 */
public final class CompanyListModel {
    public static final Companion Companion = new Companion();

    private final int id;
    private final String name;
    private final String info;
    private final String website;
    private final EntityObject logo;

    public CompanyListModel(int id, String name, String info, String website, EntityObject logo) {
        this.id = id;
        this.name = name;
        this.info = info;
        this.website = website;
        this.logo = logo;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getInfo() {
        return info;
    }

    public final String getWebsite() {
        return website;
    }

    public final EntityObject getLogo() {
        return logo;
    }

    /**
     * Equality covers id, name, info and website but not the logo, so two models that differ only
     * in their logo are equal.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument fails the instanceof test and yields false.
        if (!(o instanceof CompanyListModel)) {
            return false;
        }
        CompanyListModel other = (CompanyListModel) o;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(info, other.info)
                && Objects.equals(website, other.website);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal models always get equal hash codes.
        return Objects.hash(id, name, info, website);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CompanyListModel from(CompanyWrapper company) {
            EntityObject entity = company.getEntity();
            return new CompanyListModel(entity.getId(), entity.getStringOrEmpty("name"),
                    entity.getStringOrEmpty("info"), company.getWebsite(), company.getImage());
        }
    }
}
