package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set forward to the profession
 * accessors of the receiver given at construction.
 */
final class ProfessionProperty extends k.i0.d.l_2 {
    ProfessionProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "profession";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getProfession();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getProfession()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setProfession((String) o);
    }
}
