package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set forward to the email accessors of
 * the receiver given at construction.
 */
final class EmailProperty extends k.i0.d.l_2 {
    EmailProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "email";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getEmail();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getEmail()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setEmail((String) o);
    }
}
