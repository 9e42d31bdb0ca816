/*
 * Abstract base whose public constructor ignores its marker and delegates to the private one.
 */
package app.fensatec.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the role options.
 */

public abstract class RoleOptionBase {
    private RoleOptionBase(
    ) {
    }

    public RoleOptionBase(DefaultConstructorMarker marker) {
        this();
    }
}
