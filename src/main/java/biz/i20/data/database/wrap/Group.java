/*
 * Reads a group's fields from its entity. Its social network links are parsed by SocialLink from
 * the JSON text the entity stores.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

/**
 * A group of users: its name, description, comment, link and social network links.
 */
public final class Group extends EntityWrapper<Group> {

    public Group(EntityObject entity) {
        super(entity, Group::new);
    }

    public final String getName() {
        return getEntity().getStringOrEmpty("name");
    }

    public final String getTitle() {
        return getName();
    }

    public final String getDescription() {
        // Empty when missing, whereas getComment and getLink give null.
        return getEntity().getStringOrEmpty("description");
    }

    public final String getComment() {
        return getEntity().getStringOrNull("comment");
    }

    public final String getLink() {
        return getEntity().getStringOrNull("link");
    }

    public final List<SocialLink> getLinks() {
        // Parsed from the entity's text on each call. An entity without "socialLinks" gives an
        // empty list.
        return SocialLink.Companion.from(getEntity());
    }

    @Override
    public int hashCode() {
        // The entity id is the hash, so two Group wrappers of the same entity hash alike.
        return getEntity().getId();
    }

    @Override
    public String toString() {
        return getId() + ":" + getName();
    }
}
