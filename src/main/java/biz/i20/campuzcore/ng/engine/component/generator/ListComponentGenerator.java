/*
 * Renders list rows for a component object as DefaultCard instances, and overrides only the list
 * hook of ObjectViewMapper.
 */
package biz.i20.campuzcore.ng.engine.component.generator;

import app.ui.component.DCComponent;
import app.home.cards.DefaultCard;
import app.home.cards.ListEntityComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class ListComponentGenerator extends ObjectViewMapper {
   public ListComponentGenerator(ComponentObject<?, ?> obj) {
      super(obj);
   }

   @Override
   public ListEntityComponent generateListComponent(ViewComponentObject obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      // obj must be non-null, while parent is passed on unchecked, and a new card is built on each
      // call.
      return new DefaultCard(obj, parent);
   }
}
