/*
 * Holds the roles part of an access rule: a list of role ids plus a flag standing for every role.
 * hasAnyRole reports whether either part grants anything, and toAccessFilter turns the selection
 * into a dialog filter, NoRoleOption when the flag is set, otherwise PickedRoles built from the
 * app's configured settings roles.
 */
package app.garterix;

import app.fensatec.dialog.NoRoleOption;
import app.fensatec.dialog.PickedRoles;
import app.fensatec.dialog.RoleOptionBase;
import app.settings.AppConfig;
import app.user.SettingsRole;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FensaTecAccessModelRoles {
   private final List<Integer> roles;
   private final boolean allRoles;

   public final List<Integer> getRoles() {
      return this.roles;
   }

   public final boolean hasAnyRole() {
      // True when allRoles is set even with an empty list, so such a rule still counts as granting
      // access.
      return !this.roles.isEmpty() || this.allRoles;
   }

   public final boolean isAllRoles() {
      return this.allRoles;
   }

   public final RoleOptionBase toAccessFilter() {
      RoleOptionBase filter;
      if (this.allRoles) {
         filter = NoRoleOption.INSTANCE;
      } else {
         Iterable settingsRoles = AppConfig.Companion.getInstance().getSettingsRoles();
         ArrayList picked = new ArrayList<>();
         // Walks the configured roles, not the stored ids, so ids with no matching settings role
         // are dropped and the result keeps settings order; e.g. roles [7, 99] with settings roles
         // 3 and 7 picks only role 7.
         for (Object element : settingsRoles) {
            SettingsRole role = (SettingsRole) element;
            if (this.roles.contains(role.getId())) {
               picked.add(element);
            }
         }
         filter = new PickedRoles(picked);
      }
      return filter;
   }

   @Override
   public String toString() {
      return "FensaTecAccessModelRoles(roles=" + this.roles + ", allRoles=" + this.allRoles + ")";
   }

   @Override
   public int hashCode() {
      List<Integer> roles = this.roles;
      int result = (roles != null ? roles.hashCode() : 0) * 31;
      int allRoles = this.allRoles ? 1 : 0;
      // Adds 0 or 1; e.g. an empty list with allRoles true gives 1*31+1 = 32.
      return result + (allRoles != 0 ? 1 : allRoles);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FensaTecAccessModelRoles) {
            FensaTecAccessModelRoles otherRoles = (FensaTecAccessModelRoles) other;
            if (Intrinsics.areEqual(this.roles, otherRoles.roles) && this.allRoles == otherRoles.allRoles) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public FensaTecAccessModelRoles(List<Integer> roles, boolean allRoles) {
      Intrinsics.checkParameterIsNotNull(roles, "roles");
      this.roles = roles;
      this.allRoles = allRoles;
   }

   public FensaTecAccessModelRoles(List roles, boolean allRoles, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 swaps roles for a new empty ArrayList, bit 2 forces allRoles to false.
      this((mask & 1) != 0 ? new ArrayList() : roles, (mask & 2) != 0 ? false : allRoles);
   }

   public FensaTecAccessModelRoles() {
      this(null, false, 3, null);
   }
}
