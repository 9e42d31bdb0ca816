/*
 * Lets the form mark items as required, flag them as wrong and ask each item to check its own
 * value.
 */
package app.profile.education;

/**
 * A profile form item whose value can be required and checked; a failed check marks it wrong.
 */
public interface ValidatableItem {
    void setRequired(boolean required);

    boolean getRequired();

    void setWrong(boolean wrong);

    /** Whether the value is acceptable (also marks the item wrong when it is not). */
    boolean validate();
}
