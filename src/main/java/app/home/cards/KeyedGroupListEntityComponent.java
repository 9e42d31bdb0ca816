/*
 * Wraps a note entity as a user-list item whose user is the note's target, while a tap builds a
 * note action from the note itself.
 */
package app.home.cards;

import app.ui.component.DCComponent;
import app.entity.factory.ActionBuilder;
import app.ui.list.user.ListUserComponent;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyedGroupListEntityComponent extends ListUserComponent {
  @Override
  public DCActionObject buildActionForGenerateScreen() {
    return ActionBuilder.noteAction(getEntityObject(), true, false);
  }

  @Override
  public int getType() {
    // Fixed view-type constant rather than a value derived from the data.
    return 339354598;
  }

  @Override
  @NotNull
  public EntityObject getUserEntity() {
    // When the note has no target this throws NullPointerException, so callers never receive null.
    EntityObject target = getEntity().getNoteTarget();
    if(target == null) {
      Intrinsics.throwNpe();
    }

    return target;
  }

  @NotNull
  public final EntityObject getEntity() {
    return this.getEntityObject();
  }

  public KeyedGroupListEntityComponent(@NotNull ViewComponentObject obj, @NotNull DCComponent parent) {
    super(obj, parent);
  }
}
