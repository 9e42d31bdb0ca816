package app.entity.tree.expand;

import app.base.client.ng.engine.component.list.tree.BaseTreeNode;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EntityNode extends BaseTreeNode<EntityObject> {
   private final List<EntityNode> children;
   private final int weight;

   public EntityNode(EntityObject entity, EntityNode parent) {
      super(entity, parent);
      Iterable accessedChildren = this.getItem().getAccessedChildren();
      // The list is sized from the child collection when its size is known, falling back to 10
      // otherwise.
      Collection nodes = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(accessedChildren, 10)));
      Iterator iterator = accessedChildren.iterator();

      // Child nodes are created with this node as their parent.
      while(iterator.hasNext()) {
         // Each child is given this node as its parent, so every child
         // reports this node as its parent.
         nodes.add(new EntityNode((EntityObject)iterator.next(), this));
      }

      this.children = (List)nodes;
      // A missing "weight" value gives 0.
      this.weight = this.getItem().getIntOrZero("weight");
   }

   @Override
   public List<EntityNode> getChildren() {
      return this.children;
   }

   @Override
   public int getWeight() {
      return this.weight;
   }

   // Restores the stored expanded state of this node and all of its descendants.
   public final void expandAll(ExpandInfoStorage expandInfoStorage) {
      // An entity with no stored state comes back collapsed, since the lookup defaults to false.
      this.setExpanded(expandInfoStorage.isExpanded(this.getItem()));
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         ((EntityNode)iterator.next()).expandAll(expandInfoStorage);
      }

   }
}
