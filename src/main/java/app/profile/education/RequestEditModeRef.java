package app.profile.education;

/**
 * Zero-argument callable bound to a MyProfileComponent; each call forwards to requestEditMode on
 * that same component and returns the unit value.
 */
final class RequestEditModeRef extends k.i0.d.i_2 implements k.i0.c.a {
    RequestEditModeRef(MyProfileComponent component) {
        super(0, component);
    }

    @Override
    public final String a() {
        return "requestEditMode";
    }

    @Override
    public Object b() {
        invokeRequestEditMode();
        return k.a0.a;
    }

    public final void invokeRequestEditMode() {
        ((MyProfileComponent) receiver).requestEditMode();
    }

    @Override
    public final k.m0.d_2 j() {
        return k.i0.d.x.a(MyProfileComponent.class);
    }

    @Override
    public final String l() {
        return "requestEditMode()V";
    }
}
