/*
 * Singleton result; the private constructor makes INSTANCE its only value.
 */
package app.fensatec.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoRoleOption extends RolePickResult {
    public static final NoRoleOption INSTANCE;

    private NoRoleOption() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new NoRoleOption();
    }
}
