package app.zalvero.component.parser;

import android.util.SparseArray;

import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.DCComponentModel;
import biz.i20.data.database.model.ScreenComponent;
import biz.i20.data.database.model.ScreenRegion;
import biz.i20.data.database.model.ViewComponentModel;

import io.realm.Realm;

import java.util.Iterator;

public final class ComponentLinker {
   public static final ComponentLinker INSTANCE;

   /**
    * Points each action at a ScreenComponent, looked up by its componentId index; actions whose
    * component is missing or of another type are left unchanged.
    */
   public final void linkActionsToComponents(Realm realm, ActionParser actionParser, ComponentParser componentParser) {
      Iterable actions = actionParser.getActions();
      SparseArray<DCComponentModel> components = componentParser.getComponents();
      Iterator iterator = actions.iterator();

      while(iterator.hasNext()) {
         DCActionModel action = (DCActionModel)iterator.next();
         DCComponentModel component = components.get(action.getInt("componentId"));
         // Screens are attached as they are, while plain view components need a screen around them
         // first.
         if(component instanceof ScreenComponent) {
            action.setComponent((ScreenComponent)component);
         } else if(component instanceof ViewComponentModel) {
            // Wrap a bare view component in a screen with a single content region
            ScreenComponent screen = ScreenComponent.factory.create(realm);
            // The type string is set by hand because the factory-made screen is not given one
            // here.
            screen.setType("screen");
            ScreenRegion contentRegion = ScreenRegion.factory.create(realm, "content");
            contentRegion.addComponent((ViewComponentModel)component);
            screen.addRegion(contentRegion);
            // The factory created the wrapper screen in the realm, and it stays there, as the
            // action can link only to a stored object.
            action.setComponent(screen);
         }
      }

   }

   private ComponentLinker() {
   }

   static {
      INSTANCE = new ComponentLinker();
   }
}
