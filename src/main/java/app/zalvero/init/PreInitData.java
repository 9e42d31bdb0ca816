/*
 * Immutable value holder for three optional inputs gathered before init: magic link data, an event
 * code and a push controller. Each field may be null, and hasAnyData() tells whether at least one
 * of them is set. equals, hashCode and toString cover all three fields, so two holders with equal
 * contents compare equal.
 */
package app.zalvero.init;

import app.push.action.PushController;
import biz.i20.campuzcore.ui.activity.MagicLinkData;
import kotlin.jvm.internal.Intrinsics;

public final class PreInitData {
  private final MagicLinkData magicLinkData;
  private final String eventCode;
  private final PushController pushController;

public PreInitData(MagicLinkData magicLinkData, String eventCode, PushController pushController) {
      this.magicLinkData = magicLinkData;
      this.eventCode = eventCode;
      this.pushController = pushController;
  }

  public final String getEventCode() {
      return this.eventCode;
  }

  public final MagicLinkData getMagicLinkData() {
      return this.magicLinkData;
  }

  public final PushController getPushController() {
      return this.pushController;
  }

  public final boolean hasAnyData() {
      // Example: all three null gives false; only eventCode set gives true.
      return (this.magicLinkData == null && this.eventCode == null && this.pushController == null) ? false : true;
  }

  @Override
  public boolean equals(Object o) {
      if (this != o) {
          if (o instanceof PreInitData) {
              PreInitData preInitData = (PreInitData) o;
              // Each comparison is null-safe, so two null fields count as equal.
              return Intrinsics.areEqual(this.magicLinkData, preInitData.magicLinkData) && Intrinsics.areEqual((Object) this.eventCode, (Object) preInitData.eventCode) && Intrinsics.areEqual(this.pushController, preInitData.pushController);
          }
          return false;
      }
      return true;
  }

  @Override
  public int hashCode() {
      MagicLinkData magicLinkData = this.magicLinkData;
      // Standard 31-multiplier combination with null fields counted as 0; with only eventCode set,
      // hashing to h, the result is (0*31 + h)*31 + 0 = 31h.
      int hash2 = (magicLinkData != null ? magicLinkData.hashCode() : 0) * 31;
      String str = this.eventCode;
      PushController pushController = this.pushController;
      int hash = ((hash2 + (str != null ? str.hashCode() : 0)) * 31) + (pushController != null ? pushController.hashCode() : 0);
      return hash;
  }

  @Override
  public String toString() {
      return "PreInitData(magickLinkData=" + this.magicLinkData + ", eventCode=" + this.eventCode + ", pushController=" + this.pushController + ")";
  }
}
