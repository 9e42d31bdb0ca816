/*
 * Presents the full name of one PendingUserProfile as a Kotlin mutable property reference; the
 * profile passed to the constructor becomes the receiver that each get and set casts back and
 * uses.
 */
package app.profile.education;

final class FullNameProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    FullNameProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "fullName";
    }

    @Override
    public Object get() {
        // Reads through the getter on every call, so the reference keeps no copy of its own.
        return ((PendingUserProfile) receiver).getFullName();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getFullName()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setFullName((String) o);
    }
}
