/*
 * Kotlin property reference for the parsed property of EntityPair, with PARSED as its shared
 * instance; get reads the value through getParsed, and the owner and JVM signature describe that
 * getter.
 */
package app.zalvero.component.parser;

import app.entity.parser.model.EntityPair;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/** Property reference to {@link EntityPair#getParsed()}. */
final class ParsedPropertyReference extends PropertyReference1 {
   public static final KProperty1 PARSED = new ParsedPropertyReference();

   ParsedPropertyReference() {
   }

   @Override
   public Object get(Object _this) {
      // A receiver that is not an EntityPair throws ClassCastException.
      return ((EntityPair)_this).getParsed();
   }

   @Override
   public String getName() {
      return "parsed";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EntityPair.class);
   }

   @Override
   public String getSignature() {
      return "getParsed()Lbiz/i20/data/database/model/DCEntityModel;";
   }
}
