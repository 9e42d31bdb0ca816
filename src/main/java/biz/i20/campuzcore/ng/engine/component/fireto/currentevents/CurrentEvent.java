/*
 * Immutable value holder that groups an event with an optional place, term and user, plus an
 * on-air visibility flag. Its equals, hashCode and toString are all based on these five fields.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentEvent {
  private final EntityObject event;
  private final EntityObject place;
  private final EntityObject term;
  private final EntityObject user;
  private final boolean isOnAirVisible;

  public final EntityObject getEvent() {
    return this.event;
  }

  public final EntityObject getPlace() {
    return this.place;
  }

  public final EntityObject getTerm() {
    return this.term;
  }

  public final EntityObject getUser() {
    return this.user;
  }

  public final boolean isOnAirVisible() {
    return this.isOnAirVisible;
  }

  /**
   * Only event is checked for null; place, term and user may be null.
   */
  public CurrentEvent(EntityObject event, EntityObject place, EntityObject term, EntityObject user, boolean isOnAirVisible) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    this.event = event;
    this.place = place;
    this.term = term;
    this.user = user;
    this.isOnAirVisible = isOnAirVisible;
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once. Otherwise the object is equal only to another
    // CurrentEvent whose four entities match by null-safe equals and whose flag matches.
    if (this != other) {
      if (other instanceof CurrentEvent) {
        CurrentEvent that = (CurrentEvent) other;
        if (Intrinsics.areEqual(this.event, that.event) && Intrinsics.areEqual(this.place, that.place)
            && Intrinsics.areEqual(this.term, that.term) && Intrinsics.areEqual(this.user, that.user)
            && this.isOnAirVisible == that.isOnAirVisible) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each entity adds its hash, or 0 when it is null, and the running total is multiplied by 31
    // after each of the four.
    int result = (this.event != null ? this.event.hashCode() : 0) * 31;
    result = (result + (this.place != null ? this.place.hashCode() : 0)) * 31;
    result = (result + (this.term != null ? this.term.hashCode() : 0)) * 31;
    result = (result + (this.user != null ? this.user.hashCode() : 0)) * 31;
    int onAir = this.isOnAirVisible ? 1 : 0;
    // The flag adds 1 or 0 at the end. For example, an event hash of e with the other three
    // entities null gives e·31⁴, plus 1 when isOnAirVisible is true.
    return result + (onAir != 0 ? 1 : onAir);
  }

  @Override
  public String toString() {
    return "CurrentEventVm(event=" + this.event + ", place=" + this.place + ", term=" + this.term + ", user=" + this.user + ", isOnAirVisible=" + this.isOnAirVisible + ")";
  }
}
