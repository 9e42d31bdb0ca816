package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set forward to the info accessors of
 * the receiver given at construction.
 */
final class InfoProperty extends k.i0.d.l_2 {
    InfoProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "info";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getInfo();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getInfo()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setInfo((String) o);
    }
}
