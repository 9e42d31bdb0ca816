/*
 * Gives oldAvatarNewPath on a single PendingUserProfile a Kotlin mutable property reference, so
 * code that takes a property can read or replace the stored path through the profile's own
 * accessors.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OldAvatarNewPathProperty extends MutablePropertyReference0 {
    OldAvatarNewPathProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "oldAvatarNewPath";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getOldAvatarNewPath();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // The descriptor matches a no-argument getter returning String, as reflection lookups
        // expect.
        return "getOldAvatarNewPath()Ljava/lang/String;";
    }

    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setOldAvatarNewPath((String) value);
    }
}
