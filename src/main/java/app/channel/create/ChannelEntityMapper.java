package app.channel.create;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the createChannel response into a "channel" entity model; the untyped apply exists so Rx
 * can call it, and casts, so non-EntityResponse input fails.
 */
final class ChannelEntityMapper<T, R> implements Function {
   public static final ChannelEntityMapper INSTANCE = new ChannelEntityMapper<>();

   public final DCEntityModel apply(EntityResponse<com.google.gson.m_2> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return ZalveroNgWrapper.Companion.getAppInstance().createEntityModel("channel", it.getData());
   }

   @Override
   public Object apply(Object o) {
      return apply((EntityResponse) o);
   }
}
