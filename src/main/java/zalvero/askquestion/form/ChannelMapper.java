/*
 * Turns the feedback-channel response into an EntityObject by parsing its data as a "channel"
 * entity; it is the map step that runs before ChannelFetcher.
 */
package zalvero.askquestion.form;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ChannelMapper implements Function {
   /**
    * It holds no state, so one shared instance serves every request.
    */
   public static final ChannelMapper INSTANCE = new ChannelMapper();

   public final EntityObject toChannel(EntityResponse<JsonObject> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      DCEntityModel model = ZalveroNgWrapper.Companion.getInstance().parseEntityOutside("channel", it.getData());
      return new EntityObject(model);
   }

   @Override
   public Object apply(Object value) {
      // A raw cast: a value that is not an EntityResponse throws ClassCastException.
      return toChannel((EntityResponse) value);
   }
}
