package app.engine.manager;

import app.user.UserInfoResponse;

import k.i0.d.s_2;
import k.i0.d.x;
import k.m0.d_2;
import k.m0.m_2;

// Property reference to UserInfoResponse's data
final class UserDataProperty extends s_2 {
    /**
     * Stateless shared instance; the constructor has no fields to set.
     */
    public static final m_2 INSTANCE = new UserDataProperty();

    UserDataProperty() {
    }

    @Override
    public String a() {
        return "data";
    }

    @Override
    public d_2 j() {
        return x.a(UserInfoResponse.class);
    }

    @Override
    public String l() {
        return "getData()Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;";
    }

    /**
     * obj must be a UserInfoResponse, otherwise the cast throws.
     */
    @Override
    public Object get(Object obj) {
        return ((UserInfoResponse) obj).getData();
    }
}
