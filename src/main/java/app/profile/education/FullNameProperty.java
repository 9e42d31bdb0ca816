package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set go straight to the fullName
 * accessors of the receiver passed at construction.
 */
final class FullNameProperty extends k.i0.d.l_2 {
    FullNameProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "fullName";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getFullName();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getFullName()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setFullName((String) o);
    }
}
