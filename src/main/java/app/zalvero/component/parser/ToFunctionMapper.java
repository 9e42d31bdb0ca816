package app.zalvero.component.parser;

import app.access.labels.ZalveroFunction;
import biz.i20.campuzcore.util.CommonUtils;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one JSON object to a ZalveroFunction through the shared Gson instance.
 */
final class ToFunctionMapper extends Lambda<ZalveroFunction> implements Function1<JsonObject, ZalveroFunction> {
   final Class clazz;

   ToFunctionMapper(Class clazz) {
      super(1);
      this.clazz = clazz;
   }

   @Override
   public final ZalveroFunction invoke(JsonObject it) {
      // The cast assumes clazz is ZalveroFunction or a subtype; any other class fails here at
      // runtime.
      return (ZalveroFunction)CommonUtils.GSON.fromJson(it, this.clazz);
   }
}
