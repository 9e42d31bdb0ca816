package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set forward to the phone accessors of
 * the receiver given at construction.
 */
final class PhoneProperty extends k.i0.d.l_2 {
    PhoneProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "phone";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getPhone();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getPhone()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setPhone((String) o);
    }
}
