/*
 * Wraps the removeOldAvatar flag of a bound PendingUserProfile as a Kotlin mutable property
 * reference, so the flag can be read or changed through the general property interface.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RemoveOldAvatarProperty extends MutablePropertyReference0 {
    RemoveOldAvatarProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "removeOldAvatar";
    }

    @Override
    public Object get() {
        return (Boolean) ((PendingUserProfile) receiver).getRemoveOldAvatar();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // The trailing Z in this descriptor marks a primitive boolean return type.
        return "getRemoveOldAvatar()Z";
    }

    /**
     * The value must be a non-null Boolean, because set casts it and unboxes it before calling
     * setRemoveOldAvatar.
     */
    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setRemoveOldAvatar(((Boolean) value).booleanValue());
    }
}
