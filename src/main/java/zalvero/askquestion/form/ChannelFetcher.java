/*
 * Second stage of the question request: takes the channel entity built by ChannelMapper and sends
 * the captured theme, body and anonymous flag through QuestionDelegate, returning its Single.
 */
package zalvero.askquestion.form;

import app.question.QuestionDelegate;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

final class ChannelFetcher implements Function {
   final String theme;
   final String body;
   final boolean anonymous;

   ChannelFetcher(String theme, String body, boolean anonymous) {
      this.theme = theme;
      this.body = body;
      this.anonymous = anonymous;
   }

   public final Single<EntityResponse<JsonObject>> fetchChannelItems(EntityObject channel) {
      Intrinsics.checkParameterIsNotNull(channel, "channel");
      return QuestionDelegate.INSTANCE.askQuestion(channel, this.theme, this.body, this.anonymous);
   }

   /**
    * Untyped hook used by flatMap; it casts each emission to EntityObject, so any other type
    * throws ClassCastException.
    */
   @Override
   public Object apply(Object value) {
      return fetchChannelItems((EntityObject) value);
   }
}
