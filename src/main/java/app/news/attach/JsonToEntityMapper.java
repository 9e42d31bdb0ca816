/*
 * First mapping step of the news loading chain: the JSON returned by ZalveroApiManager.getEntity
 * becomes a DCEntityModel of the entity's own type.
 */
package app.news.attach;

import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.data.database.model.DCEntityModel;

import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

// Parses the fetched JSON as an entity of the given type.
final class JsonToEntityMapper implements Function {
   final String type;

   JsonToEntityMapper(String type) {
      super();
      this.type = type;
   }

   @Override
   public Object apply(Object it) {
      return this.toEntity((JsonElement)it);
   }

   public final DCEntityModel toEntity(JsonElement it) {
      ZalveroNgWrapper wrapper = ZalveroNgWrapper.Companion.getInstance();
      // getAsJsonObject throws if the response is not a JSON object; inside the Single that error
      // goes to the subscriber's error path, onNewsFetchError.
      return wrapper.parseEntityOutside(this.type, it.getAsJsonObject());
   }
}
