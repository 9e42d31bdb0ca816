/*
 * Exposes oldAvatar from one UserInfoResponse.UserInfo as a read-only Kotlin property reference
 * whose get calls getOldAvatar each time it is read.
 */
package app.profile.education;

import app.user.UserInfoResponse;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OldAvatarProperty extends PropertyReference0 {
    OldAvatarProperty(UserInfoResponse.UserInfo receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "oldAvatar";
    }

    @Override
    public Object get() {
        return ((UserInfoResponse.UserInfo) receiver).getOldAvatar();
    }

    @Override
    public KDeclarationContainer getOwner() {
        // The owner reported to reflection is UserInfo, the class declaring getOldAvatar.
        return Reflection.getOrCreateKotlinClass(UserInfoResponse.UserInfo.class);
    }

    @Override
    public String getSignature() {
        return "getOldAvatar()Ljava/lang/String;";
    }
}
