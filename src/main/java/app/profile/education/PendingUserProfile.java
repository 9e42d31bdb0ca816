/*
 * Holds the profile form's unsaved edits as plain mutable fields, plus a list of education entries
 * that the screen edits in place. Each PendingEducation has a random screen id next to an optional
 * server id, so entries the server does not have yet can still be told apart.
 * Companion.fromEducation turns a server UserEducation into an entry by looking up its institution
 * entity. toEducation turns an entry back into a UserEducation, so loading and saving both pass
 * through these two methods.
 */
package app.profile.education;

import app.access.filter.ContentManager;
import app.user.UserEducation;
import biz.i20.data.database.entity.EntityObject;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The changes the user made on the profile edit screen and has not saved yet. Null means "not
 * changed".
 */
public final class PendingUserProfile {
    private String name;
    private String surName;
    private String oldSurName;
    private String fullName;
    private String phone;
    private String email;
    private String city;
    private String company;
    private String profession;
    private String info;
    private LocalDate dateOfBirth;
    private String avatarNewPath;
    private String oldAvatarNewPath;
    /**
     * This is a primitive, so unlike the other fields it cannot be null: false is both the default
     * and "leave the avatar as it is".
     */
    private boolean removeAvatar;
    private boolean removeOldAvatar;
    /**
     * Never null, and getEducations returns this same instance rather than a copy, so callers add
     * and remove entries directly on it; an empty list means no entries.
     */
    private final List<PendingEducation> educations = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSurName() { return surName; }
    public void setSurName(String surName) { this.surName = surName; }
    public String getOldSurName() { return oldSurName; }
    public void setOldSurName(String oldSurName) { this.oldSurName = oldSurName; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public LocalDate getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(LocalDate dateOfBirth) { this.dateOfBirth = dateOfBirth; }
    public String getAvatarNewPath() { return avatarNewPath; }
    public void setAvatarNewPath(String avatarNewPath) { this.avatarNewPath = avatarNewPath; }
    public String getOldAvatarNewPath() { return oldAvatarNewPath; }
    public void setOldAvatarNewPath(String oldAvatarNewPath) { this.oldAvatarNewPath = oldAvatarNewPath; }
    public boolean getRemoveAvatar() { return removeAvatar; }
    public void setRemoveAvatar(boolean removeAvatar) { this.removeAvatar = removeAvatar; }
    public boolean getRemoveOldAvatar() { return removeOldAvatar; }
    public void setRemoveOldAvatar(boolean removeOldAvatar) { this.removeOldAvatar = removeOldAvatar; }

    public List<PendingEducation> getEducations() {
        return educations;
    }

    /**
     * One education entry being edited: the institution (an entity) and the years.
     */
    public static final class PendingEducation {
        /**
         * One shared instance whose private constructor prevents any other, called as
         * PendingEducation.Companion.fromEducation(...).
         */
        public static final Companion Companion = new Companion();

        private final String id;
        private Integer serverId;
        private EntityObject institution;
        private Integer yearOfAdmission;
        private Integer yearOfGraduation;

        /**
         * A blank entry with no server id, institution or years, so its toEducation gives a
         * UserEducation whose fields are all null.
         */
        public PendingEducation() {
            this(null, null, null, null);
        }

        public PendingEducation(Integer serverId, EntityObject institution, Integer yearOfAdmission, Integer yearOfGraduation) {
            // Every instance draws a fresh random id, including those built by fromEducation, so
            // loading the same server record twice gives two entries with different ids.
            this.id = UUID.randomUUID().toString();
            this.serverId = serverId;
            this.institution = institution;
            this.yearOfAdmission = yearOfAdmission;
            this.yearOfGraduation = yearOfGraduation;
        }

        /** Identifies the entry on the screen (new entries have no server id yet). */
        public String getId() { return id; }
        public Integer getServerId() { return serverId; }
        public EntityObject getInstitution() { return institution; }
        public Integer getYearOfAdmission() { return yearOfAdmission; }
        public void setYearOfAdmission(Integer yearOfAdmission) { this.yearOfAdmission = yearOfAdmission; }
        public Integer getYearOfGraduation() { return yearOfGraduation; }
        public void setYearOfGraduation(Integer yearOfGraduation) { this.yearOfGraduation = yearOfGraduation; }

        /** The entry has no speciality or degree of its own: they come with the institution. */
        public EntityObject getSpecialty() { return null; }
        public EntityObject getDegree() { return null; }

        /**
         * Replaces only the institution; the years, the screen id and the server id stay as they
         * were.
         */
        public void updateInstitution(EntityObject institution) {
            this.institution = institution;
        }

        /** The entry as the server's user education (institution id and years). */
        public UserEducation toEducation() {
            // A missing institution gives a null education id; otherwise the entity's id goes
            // through Integer.valueOf, while the server id and both years go out unchanged.
            return new UserEducation(serverId, institution == null ? null : Integer.valueOf(institution.getId()),
                    yearOfAdmission, yearOfGraduation);
        }

        @Override
        public boolean equals(Object other) {
            // Equal only when the id, the institution and both years all match; since the id is
            // random per instance, an entry equals itself but not a separately built entry with
            // the same data.
            return other instanceof PendingEducation && id.equals(((PendingEducation) other).id)
                    && Objects.equals(institution, ((PendingEducation) other).institution)
                    && Objects.equals(yearOfAdmission, ((PendingEducation) other).yearOfAdmission)
                    && Objects.equals(yearOfGraduation, ((PendingEducation) other).yearOfGraduation);
        }

        @Override
        public int hashCode() {
            // Hashes the id alone, which stays consistent with equals because entries that are
            // equal always share an id.
            return id.hashCode();
        }

        public static final class Companion {
            private Companion() {
            }

            public PendingEducation fromEducation(UserEducation education) {
                Integer institutionId = education.getEducation();
                // A null id skips the lookup and leaves the institution null; otherwise
                // ContentManager supplies the entity of type "education" with that id, and the
                // admission and graduation years are copied as they are.
                EntityObject institution = institutionId == null ? null : ContentManager.Companion.getEntityOfType("education", institutionId);
                return new PendingEducation(education.getId(), institution, education.getAdmissionYear(), education.getGraduationYear());
            }
        }
    }
}
