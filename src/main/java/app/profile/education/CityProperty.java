/*
 * Exposes the city of one PendingUserProfile as a Kotlin mutable property reference bound to that
 * profile, so code that takes a property can read it through getCity and write it through setCity.
 */
package app.profile.education;

final class CityProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    CityProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "city";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getCity();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getCity()Ljava/lang/String;";
    }

    /**
     * The value is cast to String, so passing any other type throws ClassCastException.
     */
    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setCity((String) o);
    }
}
