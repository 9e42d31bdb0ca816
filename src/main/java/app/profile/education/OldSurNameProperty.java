package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set go straight to the oldSurName
 * accessors of the receiver passed at construction.
 */
final class OldSurNameProperty extends k.i0.d.l_2 {
    OldSurNameProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "oldSurName";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getOldSurName();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getOldSurName()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setOldSurName((String) o);
    }
}
