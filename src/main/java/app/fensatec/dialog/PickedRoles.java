/*
 * Result that carries the roles chosen in the picker when role selection is available; FensaTecVm
 * builds it from the choice list on accept.
 */
package app.fensatec.dialog;

import app.user.SettingsRole;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickedRoles extends RolePickResult {
   private final List<SettingsRole> roles;

   public final List<SettingsRole> getRoles() {
      return this.roles;
   }

   public PickedRoles(List<SettingsRole> roles) {
      super(null);
      Intrinsics.checkParameterIsNotNull(roles, "roles");
      this.roles = roles;
   }
}
