/*
 * Builds user-oriented components for a component object: a UserGenerateScreenComponent for
 * screens, a UserEntityComponent for entity views, and one of three row types for lists. The list
 * choice first reads the IS_USER_CONTACT flag of the view object and then looks at the type of the
 * parent.
 */
package biz.i20.campuzcore.ng.engine.component.generator;

import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.ui.list.component.NoteListComponent;
import app.home.cards.KeyedGroupListEntityComponent;
import app.home.cards.ListEntityComponent;
import app.home.cards.TitleListComponent;
import app.ui.list.user.ListUserComponent;
import screen.component.user.UserGenerateScreenComponent;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.DataObjectKt;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class UserContactComponentGenerator extends ObjectViewMapper {
   public UserContactComponentGenerator(ComponentObject<?, ?> obj) {
      super(obj);
   }

   @Override
   public GenerateScreenComponent generateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      Intrinsics.checkParameterIsNotNull(screen, "screen");
      // Both arguments are null-checked before the screen component is built.
      return new UserGenerateScreenComponent(obj, screen);
   }

   @Override
   public DCEntityComponent generateEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      return new UserEntityComponent(obj, parent);
   }

   @Override
   public ListEntityComponent generateListComponent(ViewComponentObject obj, DCComponent parent) {
      Intrinsics.checkParameterIsNotNull(obj, "obj");
      // the flag is read with the setting's own default value (mask 2)
      if (obj.getBoolean("IS_USER_CONTACT", false)) {
         // A true flag always gives a title row, whatever the parent is, and the read above passes
         // false as its default.
         return new TitleListComponent(obj, parent);
      } else {
         // When the flag is false, a NoteListComponent parent gives a
         // KeyedGroupListEntityComponent. Any other parent gives a ListUserComponent, and that
         // includes null, because instanceof is false for null.
         return parent instanceof NoteListComponent ? new KeyedGroupListEntityComponent(obj, parent)
            : new ListUserComponent(obj, parent);
      }
   }
}
