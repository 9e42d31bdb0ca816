/*
 * Gives a Kotlin mutable property reference over the oldSurName of one bound PendingUserProfile:
 * get calls getOldSurName, set casts to String and calls setOldSurName, and the other overrides
 * carry the reflective name, owner and JVM signature.
 */
package app.profile.education;

final class OldSurNameProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    OldSurNameProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "oldSurName";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getOldSurName();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getOldSurName()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setOldSurName((String) o);
    }
}
