/*
 * Pairs an optional section header with the entities listed under it. Equality and hashing use
 * both fields, so two groups with equal headers and equal entity lists compare equal.
 */
package app.zalvero.list.datagrouper;

import app.ui.list.items.text.TextItemModel;
import biz.i20.data.database.entity.EntityObject;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntityGroup {
   private final List<EntityObject> data;
   private final TextItemModel sectionHeader;

   /**
    * The header may be null, which means the group has no section header; data must not be null.
    */
   public EntityGroup(TextItemModel sectionHeader, List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      this.sectionHeader = sectionHeader;
      this.data = data;
   }

   /**
    * Bit 1 of mask replaces the given header with null, so the group has no header.
    */
   public EntityGroup(TextItemModel sectionHeader, List data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : sectionHeader, data);
   }

   public final List<EntityObject> getData() {
      return this.data;
   }

   public final TextItemModel getSectionHeader() {
      return this.sectionHeader;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      // An identical reference is equal at once; otherwise only another EntityGroup can match.
      if(this != other) {
         if(other instanceof EntityGroup) {
            EntityGroup group = (EntityGroup)other;
            if(Intrinsics.areEqual(this.sectionHeader, group.sectionHeader) && Intrinsics.areEqual(this.data, group.data)) {
               equal = true;
            } else {
               equal = false;
            }

            return equal;
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      TextItemModel header = this.sectionHeader;
      int dataHash = 0;
      int headerHash;
      if(header != null) {
         headerHash = header.hashCode();
      } else {
         headerHash = 0;
      }

      // Combines the two hashes as headerHash * 31 + dataHash. Example: a null header with an
      // empty list gives 0 * 31 + 1 = 1, since an empty list hashes to 1.
      int result = headerHash * 31;
      List<EntityObject> entities = this.data;
      if(entities != null) {
         dataHash = entities.hashCode();
      }

      return result + dataHash;
   }

   @Override
   public String toString() {
      return "EntityGroup(sectionHeader=" + this.sectionHeader + ", data=" + this.data + ")";
   }
}
