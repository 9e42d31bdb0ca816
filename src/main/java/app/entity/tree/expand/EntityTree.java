/*
 * Builds a tree of entities in which only parentless entities become top-level nodes. Each
 * top-level node builds its own subtree from its entity's accessed children and restores every
 * expanded flag saved in ExpandInfoStorage. addItem writes a node's expanded flag back to the same
 * storage.
 */
package app.entity.tree.expand;

import app.base.client.ng.engine.component.list.tree.BaseEntityTree;
import app.base.client.ng.engine.component.list.tree.BaseTreeNode;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EntityTree extends BaseEntityTree {
   private final ExpandInfoStorage expandInfo;

   // Default-argument constructor: bit 1 of the mask selects an empty item collection.
   public EntityTree(Collection items, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : items);
   }

   public EntityTree(Collection<EntityObject> items) {
      super();
      // expandInfo is set before addVisible runs, so any createNode call made while adding finds
      // the storage ready.
      this.expandInfo = new ExpandInfoStorage();
      this.addVisible(items);
   }

   /**
    * The node is built with a null parent, which makes it a root; expandAll then restores the
    * saved flags for the whole subtree in one pass.
    */
   public BaseTreeNode<EntityObject> createNode(EntityObject item) {
      BaseTreeNode node = (BaseTreeNode)(new EntityNode(item, (EntityNode)null));
      ((EntityNode)node).expandAll(this.expandInfo);
      return node;
   }

   @Override
   public BaseTreeNode createNode(Object item) {
      return this.createNode((EntityObject)item);
   }

   // Only entities without a parent are added as top-level nodes.
   @Override
   public void addVisible(Collection data) {
      Collection roots = (Collection)(new ArrayList());
      Iterator iterator = data.iterator();

      while(iterator.hasNext()) {
         EntityObject item = (EntityObject)iterator.next();
         // An entity that has a parent is skipped here but still shows up as a child, because its
         // parent's EntityNode builds it from the accessed children.
         if(!item.getHasParent()) {
            roots.add(item);
         }
      }

      super.addVisible(roots);
   }

   public BaseTreeNode<EntityObject> addItem(EntityObject item) {
      BaseTreeNode node = super.addItem(item);
      // When super.addItem returns null, nothing is stored.
      if(node != null) {
         this.expandInfo.setExpanded((EntityObject)node.getItem(), node.isExpanded());
      }

      return node;
   }
}
