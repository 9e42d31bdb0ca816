/*
 * Gson-mapped user record in which @SerializedName sets each JSON key, and fio is read from
 * "fullName". Instances come from Gson, from the constructor, or from an app entity through
 * Companion.from. Companion.from copies the roles into a new list and leaves groups and points
 * null. The list getters shield callers from null lists in two different ways. getRoles stores the
 * empty list it creates and keeps it, while getGroups and getPoints hand out a fresh empty list on
 * every null read.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.user.UserGroup;
import app.user.UserPoints;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as the access check and the profile load it from the server (user/{id}, user/list): the
 * name fields, contacts, role ids, groups and points. Kept as JSON in the access settings.
 */
public final class AccessUser {
    /**
     * Static holder in the shape of a Kotlin companion, so callers write
     * AccessUser.Companion.from.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("surName")
    private String surName;

    @SerializedName("fullName")
    private String fio;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("roles")
    private List<Integer> roles;

    @SerializedName("groups")
    private List<UserGroup> groups;

    @SerializedName("points")
    private List<UserPoints> points;

    public AccessUser(int id, String name, String surName, String fio, String email, String phone, String imageUrl,
                      List<Integer> roles, List<UserGroup> groups, List<UserPoints> points) {
        this.id = id;
        this.name = name;
        this.surName = surName;
        this.fio = fio;
        this.email = email;
        this.phone = phone;
        this.imageUrl = imageUrl;
        this.roles = roles;
        this.groups = groups;
        this.points = points;
    }

    /** A copy of this user; the lists are shared with it. */
    public final AccessUser copy() {
        // The copy goes through getRoles so it never gets a null roles list. As a side effect,
        // this also fills the original's roles field.
        return new AccessUser(id, name, surName, fio, email, phone, imageUrl, getRoles(), groups, points);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getSurName() {
        return surName;
    }

    public final String getFio() {
        return fio;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /** Never null: Gson leaves an absent list null, so it is made here on first read. */
    public final List<Integer> getRoles() {
        if (roles == null) {
            roles = new ArrayList<>();
        }
        return roles;
    }

    public final List<UserGroup> getGroups() {
        // Unlike getRoles, the empty list is not stored. Items added to it are lost, and every
        // null read returns a new list.
        return groups != null ? groups : new ArrayList<>();
    }

    public final List<UserPoints> getPoints() {
        return points != null ? points : new ArrayList<>();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The user an entity of the app describes (id, names, contacts, roles). */
        public final AccessUser from(EntityWrapper<?> user) {
            EntityObject entity = user.getEntity();
            // The roles go into a new ArrayList, so changing this user's roles leaves the entity's
            // list untouched. Groups and points stay null until their getters turn them into empty
            // lists.
            return new AccessUser(entity.getId(), entity.getStringOrNull("name"), entity.getStringOrNull("surName"),
                    entity.getStringOrNull("fullName"), entity.getStringOrNull("email"), entity.getStringOrNull("phone"),
                    entity.getStringOrNull("imageUrl"), new ArrayList<>(entity.getRoles()), null, null);
        }
    }
}
