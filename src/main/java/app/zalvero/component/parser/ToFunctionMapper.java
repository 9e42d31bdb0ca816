package app.zalvero.component.parser;

import app.access.labels.InstanceFunction;
import biz.i20.campuzcore.util.CommonUtils;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one JSON object to a InstanceFunction through the shared Gson instance.
 */
final class ToFunctionMapper extends Lambda<InstanceFunction> implements Function1<JsonObject, InstanceFunction> {
   final Class clazz;

   ToFunctionMapper(Class clazz) {
      super(1);
      this.clazz = clazz;
   }

   @Override
   public final InstanceFunction invoke(JsonObject it) {
      // The cast assumes clazz is InstanceFunction or a subtype; any other class fails here at
      // runtime.
      return (InstanceFunction)CommonUtils.GSON.fromJson(it, this.clazz);
   }
}
