/*
 * Wraps the avatar of one bound UserInfoResponse.UserInfo as a read-only Kotlin property
 * reference; each get reads the current value through the object's getter, and no setter is
 * offered.
 */
package app.profile.education;

import app.user.UserInfoResponse;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AvatarProperty extends PropertyReference0 {
    AvatarProperty(UserInfoResponse.UserInfo receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "avatar";
    }

    @Override
    public Object get() {
        return ((UserInfoResponse.UserInfo) receiver).getAvatar();
    }

    @Override
    public KDeclarationContainer getOwner() {
        // Reflection metadata names UserInfo as the class that declares the property.
        return Reflection.getOrCreateKotlinClass(UserInfoResponse.UserInfo.class);
    }

    @Override
    public String getSignature() {
        return "getAvatar()Ljava/lang/String;";
    }
}
