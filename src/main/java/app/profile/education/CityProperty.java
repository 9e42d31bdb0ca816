package app.profile.education;

/**
 * Bound property reference over PendingUserProfile; get and set forward to the city accessors of
 * the receiver given at construction.
 */
final class CityProperty extends k.i0.d.l_2 {
    CityProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "city";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getCity();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getCity()Ljava/lang/String;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setCity((String) o);
    }
}
