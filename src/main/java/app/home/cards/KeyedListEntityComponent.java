/*
 * Presents a note as an event list item in which getEntity answers with the note's target, while
 * getNote and the tap action use the note itself.
 */
package app.home.cards;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder;
import app.entity.factory.ActionBuilder;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyedListEntityComponent extends EventListItemHolder {
   @Override
   public DCActionObject buildActionForGenerateScreen() {
      return ActionBuilder.noteAction(this.getEntityObject(), true, false);
   }

   @Override
   public int getType() {
      // Fixed view-type constant, the same for every instance.
      return 984188535;
   }

   @Override
   @NotNull
   public EntityObject getEntity() {
      // A missing target throws NullPointerException, so this never returns null.
      EntityObject target = this.getNote().getNoteTarget();
      if(target == null) {
         Intrinsics.throwNpe();
      }

      return target;
   }

   @NotNull
   public final EntityObject getNote() {
      return this.getEntityObject();
   }

   public KeyedListEntityComponent(@NotNull ComponentObject<?, ?> obj, @NotNull DCComponent parent) {
      super(obj, parent);
   }
}
