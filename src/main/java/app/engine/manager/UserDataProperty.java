/*
 * A Kotlin property reference that reads the data of a UserInfoResponse: name, owner and signature
 * describe the property, and get performs the read.
 */
package app.engine.manager;

import app.user.UserInfoResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to UserInfoResponse's data
final class UserDataProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserDataProperty();

    UserDataProperty() {
    }

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserInfoResponse.class);
    }

    @Override
    public String getSignature() {
        // The JVM descriptor, including its return type, must stay in step with the getter that
        // get calls.
        return "getData()Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;";
    }

    @Override
    public Object get(Object obj) {
        // Any object that is not a UserInfoResponse fails the cast.
        return ((UserInfoResponse) obj).getData();
    }
}
