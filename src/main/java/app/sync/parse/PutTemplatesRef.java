/*
 * Wraps ComponentParser.putTemplatesToComponents as a zero-argument Kotlin function reference, so
 * it can be handed to FunctionRunnable. Calling invoke runs the parser bound at construction and
 * returns Unit. The name, owner and signature methods describe the reference for Kotlin
 * reflection.
 */
package app.sync.parse;

import app.zalvero.component.parser.ComponentParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PutTemplatesRef extends FunctionReference implements Function0 {
   @Override
   public Object invoke() {
      this.putTemplatesToComponents();
      return Unit.INSTANCE;
   }

   public final void putTemplatesToComponents() {
      ((ComponentParser)this.receiver).putTemplatesToComponents();
   }

   @Override
   public final String getName() {
      return "putTemplatesToComponents";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ComponentParser.class);
   }

   @Override
   public final String getSignature() {
      return "putTemplatesToComponents()V";
   }

   PutTemplatesRef(ComponentParser componentParser) {
      // Arity 0, with the parser as the bound receiver that putTemplatesToComponents casts back.
      super(0, componentParser);
   }
}
