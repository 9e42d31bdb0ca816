/*
 * Presents the removeAvatar flag of one PendingUserProfile as a Kotlin mutable property reference,
 * boxing the primitive boolean on reads and unboxing it on writes.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RemoveAvatarProperty extends MutablePropertyReference0 {
    RemoveAvatarProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "removeAvatar";
    }

    @Override
    public Object get() {
        // The getter returns a primitive, so get boxes it to fit the Object return type.
        return (Boolean) ((PendingUserProfile) receiver).getRemoveAvatar();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getRemoveAvatar()Z";
    }

    /**
     * Unboxing means setting null throws NullPointerException, and a non-Boolean value throws
     * ClassCastException.
     */
    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setRemoveAvatar(((Boolean) value).booleanValue());
    }
}
