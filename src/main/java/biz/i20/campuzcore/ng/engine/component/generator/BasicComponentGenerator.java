/*
 * Builds a ContentSynopsisMapper as the entity component for a component object, and overrides
 * only the entity hook of ObjectViewMapper.
 */
package biz.i20.campuzcore.ng.engine.component.generator;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.menu.saas.image.ContentSynopsisMapper;
import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class BasicComponentGenerator extends ObjectViewMapper {
   public BasicComponentGenerator(ComponentObject<?, ?> obj) {
      super(obj);
   }

   @Override
   public DCEntityComponent generateEntityComponent(ComponentObject<?, ?> componentObject, DCComponent parentComponent) {
      Intrinsics.checkParameterIsNotNull(componentObject, "obj");
      // Only obj is null-checked, so a null parent is passed through as it is, and each call
      // builds a new mapper.
      return new ContentSynopsisMapper(componentObject, parentComponent);
   }
}
