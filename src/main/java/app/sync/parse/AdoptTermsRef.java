/*
 * Wraps TermHierarchyBuilder.linkTerms as a zero-argument Kotlin function reference, so it can be
 * handed to FunctionRunnable. Calling invoke runs linkTerms on the bound builder and returns Unit.
 */
package app.sync.parse;

import app.zalvero.component.parser.TermHierarchyBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AdoptTermsRef extends FunctionReference implements Function0 {
   @Override
   public Object invoke() {
      this.adoptTerms();
      return Unit.INSTANCE;
   }

   public final void adoptTerms() {
      ((TermHierarchyBuilder)this.receiver).linkTerms();
   }

   @Override
   public final String getName() {
      return "adoptTerms";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(TermHierarchyBuilder.class);
   }

   @Override
   public final String getSignature() {
      return "adoptTerms()V";
   }

   AdoptTermsRef(TermHierarchyBuilder termHierarchyBuilder) {
      // Arity 0, with the builder kept as the bound receiver that adoptTerms casts back.
      super(0, termHierarchyBuilder);
   }
}
