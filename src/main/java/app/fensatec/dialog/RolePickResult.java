/*
 * An abstract base with only a constructor, which passes the marker on to RoleOptionBase; actual
 * results are its subclasses.
 */
package app.fensatec.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the role dialog hands back: no role filter (NoRoleOption) or the roles picked (PickedRoles).
 */
public abstract class RolePickResult extends RoleOptionBase {
    public RolePickResult(DefaultConstructorMarker marker) {
        super(marker);
    }
}
