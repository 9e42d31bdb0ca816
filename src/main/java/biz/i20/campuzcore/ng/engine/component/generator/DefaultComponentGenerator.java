/*
 * Chooses catalog-style views for a component object by overriding three ObjectViewMapper hooks. A
 * screen gets a CatalogGenerateScreenComponent, a list row gets a CatalogItem, and the entity view
 * gets a PlaceholderComponent. Each hook builds a new instance on every call from the arguments it
 * receives.
 */
package biz.i20.campuzcore.ng.engine.component.generator;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.base.core.ng.engine.component.PlaceholderComponent;
import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.ng.engine.component.catalog.CatalogItem;
import screen.component.user.CatalogGenerateScreenComponent;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultComponentGenerator extends ObjectViewMapper {
   public DefaultComponentGenerator(ComponentObject<?, ?> obj) {
      super(obj);
   }

   @Override
   public GenerateScreenComponent generateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      // Both obj and screen must be non-null, and the checks above fail fast before the component
      // is built.
      return new CatalogGenerateScreenComponent(obj, screen);
   }

   @Override
   public DCEntityComponent generateEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      // Only obj is checked, so parent, which may be null, goes to the placeholder unchanged.
      return new PlaceholderComponent(obj, parent);
   }

   @Override
   public ListEntityComponent generateListComponent(ViewComponentObject obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      return new CatalogItem(obj, parent);
   }
}
