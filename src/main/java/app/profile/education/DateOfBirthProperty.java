package app.profile.education;

/**
 * Bound property reference to dateOfBirth; set casts its argument, so anything not of the
 * receiver's date type fails with ClassCastException.
 */
final class DateOfBirthProperty extends k.i0.d.l_2 {
    DateOfBirthProperty(PendingUserProfile pendingUserProfile) {
        super(pendingUserProfile);
    }

    @Override
    public String a() {
        return "dateOfBirth";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getDateOfBirth();
    }

    @Override
    public k.m0.d_2 j() {
        return k.i0.d.x.a(PendingUserProfile.class);
    }

    @Override
    public String l() {
        return "getDateOfBirth()Lorg/threeten/bp/LocalDate;";
    }

    @Override
    public void set(Object o) {
        ((PendingUserProfile) receiver).setDateOfBirth((q.c.a.g_2) o);
    }
}
