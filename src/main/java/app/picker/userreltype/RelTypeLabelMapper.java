package app.picker.userreltype;

import app.user.SettingsRole;
import biz.i20.campuzcore.util.SettingsResolver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Label function given to the role chooser, turning each SettingsRole into its displayed text.
 */
final class RelTypeLabelMapper extends Lambda<String> implements Function1<SettingsRole, String> {
   public static final RelTypeLabelMapper INSTANCE = new RelTypeLabelMapper();

   RelTypeLabelMapper() {
      super(1);
   }

   /**
    * Passes the resolver's default (1) for the second parameter.
    */
   @Override
   public final String invoke(SettingsRole role) {
      // Uses the resolver's default for the second argument.
      return SettingsResolver.INSTANCE.resolveRoleValue(role, 1);
   }
}
