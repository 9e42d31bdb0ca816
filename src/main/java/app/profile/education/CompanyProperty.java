/*
 * Binds the company of one PendingUserProfile into a Kotlin mutable property reference: get reads
 * getCompany, set writes setCompany, and the name, owner class and getter signature describe the
 * property for reflection.
 */
package app.profile.education;

final class CompanyProperty extends kotlin.jvm.internal.MutablePropertyReference0 {
    CompanyProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String getName() {
        return "company";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getCompany();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of getCompany: it takes no arguments and returns String.
        return "getCompany()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setCompany((String) o);
    }
}
