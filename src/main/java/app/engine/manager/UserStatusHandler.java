/*
 * Handles each distinct user status from the subscription that ScreenManager creates, replacing
 * the whole screen stack through replaceAllWithBestScreen under the conditions below.
 */
package app.engine.manager;

import app.settings.AppConfig;

import io.reactivex.functions.Consumer;

final class UserStatusHandler<T> implements Consumer<DCUserManager.UserStatus> {
   public static final UserStatusHandler INSTANCE = new UserStatusHandler();

   @Override
   public final void accept(DCUserManager.UserStatus status) {
      AppConfig config = AppConfig.Companion.getInstance();
      boolean guestModeAllowed = config.isGuestModeAllowed();
      boolean profileEditRequired = config.isProfileEditRequired();
      // With both settings off, only ANONYMOUS triggers a reset; otherwise every status does.
      if (guestModeAllowed || profileEditRequired || status == DCUserManager.UserStatus.ANONYMOUS) {
         ScreenManager.instance.replaceAllWithBestScreen();
      }

   }
}
