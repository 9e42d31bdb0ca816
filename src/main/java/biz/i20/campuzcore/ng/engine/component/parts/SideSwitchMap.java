/*
 * Holds two lookup tables that turn a SidedPart.EnumSide ordinal into a case number from 1 to 4,
 * so a switch can branch on a side. The first orders START, END, TOP, BOTTOM, and the second
 * orders START, TOP, END, BOTTOM.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

public final class SideSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[SidedPart.EnumSide.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      $EnumSwitchMapping$0[SidedPart.EnumSide.START.ordinal()] = 1;
      $EnumSwitchMapping$0[SidedPart.EnumSide.END.ordinal()] = 2;
      $EnumSwitchMapping$0[SidedPart.EnumSide.TOP.ordinal()] = 3;
      $EnumSwitchMapping$0[SidedPart.EnumSide.BOTTOM.ordinal()] = 4;
      int[] mapping = new int[SidedPart.EnumSide.values().length];
      $EnumSwitchMapping$1 = mapping;
      mapping[SidedPart.EnumSide.START.ordinal()] = 1;
      mapping[SidedPart.EnumSide.TOP.ordinal()] = 2;
      mapping[SidedPart.EnumSide.END.ordinal()] = 3;
      mapping[SidedPart.EnumSide.BOTTOM.ordinal()] = 4;
   }
}
