/*
 * Maps the ordinal of each listed SocialLink.SocialNetwork constant to a case number from 1 to 8,
 * so a switch on a network can branch on these numbers. The array has one slot per constant, so
 * any constant not listed here keeps 0.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import biz.i20.data.database.wrap.SocialLink;

public final class SocialNetworkSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[SocialLink.SocialNetwork.values().length];

   static {
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.TELEGRAM.ordinal()] = 1;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.WHATSAPP.ordinal()] = 2;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.FACEBOOK.ordinal()] = 3;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.VKONTAKTE.ordinal()] = 4;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.YOUTUBE.ordinal()] = 5;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.INSTAGRAM.ordinal()] = 6;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.ODNOKLASSNIKI.ordinal()] = 7;
      $EnumSwitchMapping$0[SocialLink.SocialNetwork.YANDEX_ZEN.ordinal()] = 8;
   }
}
