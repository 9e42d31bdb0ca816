package biz.i20.ellero.feature.broadcast.screen;

import feature.screen.mode.ControlInteractor.ScreenMode;

// Maps act type ordinals to the case numbers of a switch over ActType.
public final class ActTypeSwitchMap {
   /**
    * Entries not set stay 0, so any ActType other than ONLINE or LIVE falls to the switch's
    * default branch.
    */
   public static final int[] $SwitchMap$biz$i20$ellero$domain$model$act$type$ActType = new int[ScreenMode.values().length];

   static {
      $SwitchMap$biz$i20$ellero$domain$model$act$type$ActType[ScreenMode.ONLINE.ordinal()] = 1;
      $SwitchMap$biz$i20$ellero$domain$model$act$type$ActType[ScreenMode.LIVE.ordinal()] = 2;
   }
}
