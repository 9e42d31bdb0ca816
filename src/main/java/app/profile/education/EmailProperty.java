/*
 * Gives property-style access to the email of one bound PendingUserProfile: get delegates to
 * getEmail, set casts its argument to String and calls setEmail, and the other overrides supply
 * the reflective name, owner and signature.
 */
package app.profile.education;

final class EmailProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    EmailProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "email";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getEmail();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getEmail()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setEmail((String) o);
    }
}
