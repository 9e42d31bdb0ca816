package app.profile.education;

/**
 * A profile form item with required/validation state. Its enabled flag is the fastadapter item's
 * own (IItem.isEnabled/setEnabled), not declared here: a Kotlin item cannot implement a Java
 * setEnabled/isEnabled pair next to IItem's isEnabled property.
 */
public interface EducationEditListener {
    void setRequired(final boolean required);

    /**
     * @return [true] when the entered data is valid
     */
    boolean validate();
}
