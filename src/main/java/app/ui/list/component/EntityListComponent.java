/*
 * Alphabet list specialization whose rows are built by ComponentFactory's user-component builder,
 * with this list given as each row's parent; the constructor only forwards to the superclass.
 */
package app.ui.list.component;

import app.engine.manager.ComponentFactory;
import app.home.cards.ListEntityComponent;
import app.ui.component.AlphabetListComponent;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ViewComponentObject;

public final class EntityListComponent extends AlphabetListComponent {
   @Override
   protected ListEntityComponent createItem(ViewComponentObject itemObj) {
      return ComponentFactory.INSTANCE.createUserComponent(itemObj, this);
   }

   public EntityListComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
   }
}
