/*
 * Reflective getter that Kotlin code can pass where a KProperty1 is expected; get reads the act of
 * an ActDetailResponse, and the name, owner and signature describe that getter for reflection.
 */
package biz.i20.ellero.feature.broadcast.screen;

import app.network.response2.ActDetailResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to ActDetailResponse.act.
final class ActProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new ActProperty();

   @Override
   public String getName() {
      return "act";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ActDetailResponse.class);
   }

   @Override
   public String getSignature() {
      return "getAct()Lbiz/i20/ellero/network/response/ActInfo;";
   }

   @Override
   public Object get(Object receiver) {
      // Any receiver that is not an ActDetailResponse fails here with ClassCastException.
      return ((ActDetailResponse) receiver).getAct();
   }
}
