package app.favorite.bookmark.callback;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import k.i0.d.s_2;
import k.i0.d.x;
import k.m0.m_2;

/**
 * Property reference to EntityResponse.getData, used as the mapper that unwraps the response
 * payload.
 */
final class DataProperty extends s_2 {
   public static final m_2 instance = new DataProperty();

   @Override
   public String a() {
      return "data";
   }

   @Override
   public Object get(Object receiver) {
      // The receiver must be an EntityResponse, or the cast fails.
      return ((EntityResponse)receiver).getData();
   }

   @Override
   public k.m0.d_2 j() {
      return x.a(EntityResponse.class);
   }

   @Override
   public String l() {
      return "getData()Ljava/lang/Object;";
   }
}
