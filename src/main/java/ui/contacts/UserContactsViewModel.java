/*
 * Immutable row data for the contacts list, built by Companion.create from a User's full name,
 * phone, e-mail and comment. create always passes a null smile, so getSmile returns null for every
 * model it makes; only the constructor can supply one.
 */
package ui.contacts;

import biz.i20.data.database.object.wrap.user.User;

/**
 * What a contacts row shows, read once from the contact: name, phone, e-mail, the note (the
 * comment of the mutual assessment) and the smile for it.
 */
public final class UserContactsViewModel {
    public static final Companion Companion = new Companion();

    private final String username;
    private final String phone;
    private final String email;
    private final String note;
    private final Smile smile;

    /**
     * No value is checked, so nulls pass straight through to the getters.
     */
    public UserContactsViewModel(String username, String phone, String email, String note, Smile smile) {
        this.username = username;
        this.phone = phone;
        this.email = email;
        this.note = note;
        this.smile = smile;
    }

    public final String getUsername() {
        return username;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    public final String getNote() {
        return note;
    }

    /** Null when there is nothing to show. */
    public final Smile getSmile() {
        return smile;
    }

    /** The picture of an assessment. */
    public static final class Smile {
        /**
         * Boxed so it can be null: a Smile can exist and still have no picture.
         */
        private final Integer resourceId;

        public Smile(Integer resourceId) {
            this.resourceId = resourceId;
        }

        /** The drawable resource, or null without a picture. */
        public final Integer getResourceId() {
            return resourceId;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** This build's resources hold no assessment pictures, so contacts get no smile. */
        public final UserContactsViewModel create(User user) {
            // The user's getters are read once here, so later changes to the user don't reach this
            // model.
            return new UserContactsViewModel(user.getFullName(), user.getPhone(), user.getEmail(), user.getComment(), null);
        }
    }
}
