package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set go straight to the company
 * accessors of the receiver given at construction.
 */
final class CompanyProperty extends k.i0.d.l_2 {
    CompanyProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "company";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getCompany();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getCompany()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setCompany((String) o);
    }
}
