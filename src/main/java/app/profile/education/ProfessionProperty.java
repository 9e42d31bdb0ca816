/*
 * Exposes the profession of one PendingUserProfile as a Kotlin mutable property reference; the
 * constructor binds the profile as receiver, and get and set cast it back before calling
 * getProfession and setProfession.
 */
package app.profile.education;

final class ProfessionProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    ProfessionProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "profession";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getProfession();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getProfession()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setProfession((String) o);
    }
}
