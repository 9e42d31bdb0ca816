/*
 * Holds one selectable entity shown as a tag: its label, a checked flag and a tint, which toggle()
 * keeps in step, reporting each change through a callback.
 */
package app.filter.viewmode.list;

import androidx.databinding.ObservableInt;

import app.binding.observable.BindableBoolean;
import biz.i20.data.database.entity.EntityObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewmodeListEntry {
  private final ObservableInt tint;
  private final EntityObject entity;
  private final BindableBoolean checked;
  private final String getText;
  private final Function2<EntityObject, Boolean, Unit> onCheckedChanged;
  private final int checkedColor;
  private final int uncheckedColor;

  public final ObservableInt getTint() {
    return this.tint;
  }

  public final String getText() {
    return this.getText;
  }

  public final void toggle() {
    // XOR with true flips the current flag, so false becomes true and true becomes false.
    boolean isChecked = this.checked.get() ^ true;
    this.checked.set(isChecked);
    // The tint follows the new state, so a checked entry shows checkedColor and an unchecked one
    // shows uncheckedColor.
    this.tint.set(isChecked ? this.checkedColor : this.uncheckedColor);
    // The callback runs after both observables are updated and receives the entity with its new
    // state.
    this.onCheckedChanged.invoke(this.entity, isChecked);
  }

  public ViewmodeListEntry(
      EntityObject entity,
      String text,
      int checkedColor,
      int uncheckedColor,
      BindableBoolean checked,
      ObservableInt color,
      Function2<? super EntityObject, ? super Boolean, Unit> onCheckedChanged) {
    super();
    Intrinsics.checkParameterIsNotNull(entity, "entity");
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(checked, "checked");
    Intrinsics.checkParameterIsNotNull(color, "color");
    Intrinsics.checkParameterIsNotNull(onCheckedChanged, "onCheckedChanged");
    this.entity = entity;
    this.getText = text;
    this.checkedColor = checkedColor;
    this.uncheckedColor = uncheckedColor;
    this.checked = checked;
    this.tint = color;
    // The cast only narrows the wildcard type, and toggle() invokes this same function object.
    this.onCheckedChanged = (Function2<EntityObject, Boolean, Unit>)onCheckedChanged;
  }
}
