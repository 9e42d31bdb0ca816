/*
 * Wraps the date of birth of one PendingUserProfile as a Kotlin mutable property reference bound
 * to that profile, reading through getDateOfBirth and writing through setDateOfBirth.
 */
package app.profile.education;

final class DateOfBirthProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    DateOfBirthProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "dateOfBirth";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getDateOfBirth();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // Unlike the String properties, this getter returns an org.threeten.bp LocalDate, and set
        // casts to that type, so any other value throws ClassCastException.
        return "getDateOfBirth()Lorg/threeten/bp/LocalDate;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setDateOfBirth((org.threeten.bp.LocalDate) o);
    }
}
