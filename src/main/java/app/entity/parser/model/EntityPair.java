/*
 * Immutable holder that pairs a parsed entity with the raw JSON object it came from; it is the
 * value stored under each id in EntityPairMap.
 */
package app.entity.parser.model;

import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

/** A parsed entity together with the raw JSON it was parsed from. */
public final class EntityPair {
   private final DCEntityModel parsed;
   private final JsonObject raw;

   @Override
   public String toString() {
      return "EntityPair(parsed=" + this.parsed + ", raw=" + this.raw + ")";
   }

   @Override
   public int hashCode() {
      DCEntityModel parsed = this.parsed;
      // Computes 31 times the parsed hash plus the raw hash, with a null field counting as 0, so
      // it agrees with equals.
      int result = (parsed != null ? parsed.hashCode() : 0) * 31;
      JsonObject raw = this.raw;
      return result + (raw != null ? raw.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EntityPair) {
            EntityPair pair = (EntityPair)other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            if(Intrinsics.areEqual(this.parsed, pair.parsed) && Intrinsics.areEqual(this.raw, pair.raw)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public EntityPair(DCEntityModel parsed, JsonObject raw) {
      this.parsed = parsed;
      this.raw = raw;
   }

   public final DCEntityModel getParsed() {
      return this.parsed;
   }

   public final JsonObject getRaw() {
      return this.raw;
   }
}
