package app.profile.education;

public interface EducationEditListener {
    void setRequired(final boolean required);

    void setEnabled(final boolean enabled);

    /**
     * Reports the flag last given to setEnabled.
     */
    boolean isEnabled();

    /**
     * @return [true] when the entered data is valid
     */
    boolean validate();
}
