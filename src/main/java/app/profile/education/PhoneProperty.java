/*
 * Turns the phone of one PendingUserProfile into a Kotlin mutable property reference bound to that
 * profile, so a caller holding only the reference reads through getPhone and writes through
 * setPhone.
 */
package app.profile.education;

final class PhoneProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    PhoneProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "phone";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getPhone();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // The signature names the getter only, because writes go through set.
        return "getPhone()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setPhone((String) o);
    }
}
