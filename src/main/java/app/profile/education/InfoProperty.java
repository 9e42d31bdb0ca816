/*
 * Exposes the info text of one PendingUserProfile as a Kotlin mutable property reference bound to
 * it, delegating reads to getInfo and writes to setInfo.
 */
package app.profile.education;

final class InfoProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    InfoProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "info";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getInfo();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        // The owner is the Kotlin class of PendingUserProfile, whose getter and setter this
        // reference calls.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getInfo()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setInfo((String) o);
    }
}
