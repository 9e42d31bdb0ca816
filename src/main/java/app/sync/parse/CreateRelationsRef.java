/*
 * Wraps EntityRelationshipLinker.linkAllRelationships as a zero-argument Kotlin function
 * reference, so it can be handed to FunctionRunnable. Calling invoke runs the linker bound at
 * construction and returns Unit. The name, owner and signature methods describe the reference for
 * Kotlin reflection.
 */
package app.sync.parse;

import app.zalvero.component.parser.EntityRelationshipLinker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CreateRelationsRef extends FunctionReference implements Function0 {
   @Override
   public Object invoke() {
      this.createRelations();
      return Unit.INSTANCE;
   }

   public final void createRelations() {
      ((EntityRelationshipLinker)this.receiver).linkAllRelationships();
   }

   @Override
   public final String getName() {
      return "createRelations";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EntityRelationshipLinker.class);
   }

   @Override
   public final String getSignature() {
      return "createRelations()V";
   }

   CreateRelationsRef(EntityRelationshipLinker relationshipLinker) {
      // Arity 0, with the linker as the bound receiver that createRelations casts back.
      super(0, relationshipLinker);
   }
}
