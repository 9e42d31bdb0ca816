package app.push.action;

import android.content.Intent;

import app.push.PushMessage;
import app.push.PushUtils;

import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.data.database.entity.DCActionObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0016R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0010"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushIncomingChannelMessage;", "Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushController;", "title", "", "message", "channelId", "", "(Ljava/lang/String;Ljava/lang/String;I)V", "getChannelId", "()I", "createAction", "Lio/reactivex/Maybe;", "Lbiz/i20/data/database/object/DCActionObject;", "toJson", "Lcom/google/gson/JsonObject;", "Companion", "campuzcore_release"}
)
public final class PushChannelMessage extends PushController {
   public static final PushChannelMessage.Companion Companion = new PushChannelMessage.Companion((DefaultConstructorMarker)null);
   private final int channelId;

   @Override
   public Maybe<DCActionObject> createAction() {
      Maybe<DCActionObject> action = PushUtils.INSTANCE.getActionObjectForEntity(this.channelId, "channel").toMaybe();
      Intrinsics.checkExpressionValueIsNotNull(action, "PushUtils.getActionObjec…ANNEL)\n        .toMaybe()");
      return action;
   }

   @Override
   public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("PARAM_TYPE", PushChannelMessage.Companion.getTYPE());
      json.addProperty("PARAM_TITLE", this.getTitle());
      json.addProperty("PARAM_MESSAGE", this.getMessage());
      json.addProperty("PARAM_CHANNEL_ID", Integer.valueOf(this.channelId));
      return json;
   }

   public final int getChannelId() {
      return this.channelId;
   }

   public PushChannelMessage(String title, String message, int channelId) {
      super(title, message);
      this.channelId = channelId;
   }

   @Metadata(
      mv = {1, 1, 16},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0004\u000b\f\r\u000eB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u00022\u0006\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushIncomingChannelMessage$Companion;", "Lbiz/i20/campuzcore/ng/engine/manager/push/PushMeta;", "Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushIncomingChannelMessage;", "()V", "PARAM_CHANNEL_ID", "", "from", "intent", "Landroid/content/Intent;", "json", "Lcom/google/gson/JsonObject;", "Post", "PushJson", "PushJsonComponent", "PushJsonEntity", "campuzcore_release"}
   )
   public static final class Companion extends PushMessage<PushChannelMessage> {
      @Override
      public PushChannelMessage from(Intent intent) {
         Intrinsics.checkParameterIsNotNull(intent, "intent");
         String title = intent.getStringExtra("title");
         // the "params" extra carries the JSON payload of the push
         String message = intent.getStringExtra("params");
         PushChannelMessage result = null;
         PushChannelMessage.Companion.PushJson json = message != null ? CommonUtils.GSON.fromJson(message, PushChannelMessage.Companion.PushJson.class) : null;
         if (json != null) {
            if (!json.isValid()) {
               json = null;
            }
            if (json != null) {
               PushChannelMessage.Companion.PushJsonComponent component = json.getComponent();
               if (component != null) {
                  PushChannelMessage.Companion.PushJsonEntity entity = component.getEntity();
                  if (entity != null) {
                     result = new PushChannelMessage(title, "", entity.getId());
                  }
               }
            }
         }
         return result;
      }

      @Override
      public PushChannelMessage from(JsonObject json) {
         Intrinsics.checkParameterIsNotNull(json, "json");
         JsonPrimitive type = json.getAsJsonPrimitive("PARAM_TYPE");
         Intrinsics.checkExpressionValueIsNotNull(type, "json.getAsJsonPrimitive(PARAM_TYPE)");
         PushChannelMessage result;
         if (Intrinsics.areEqual((Object)type.getAsString(), (Object)this.getTYPE())) {
            JsonElement titleElement = json.get("PARAM_TITLE");
            String title = titleElement != null && !titleElement.isJsonNull() ? titleElement.getAsString() : null;
            JsonPrimitive messagePrimitive = json.getAsJsonPrimitive("PARAM_MESSAGE");
            Intrinsics.checkExpressionValueIsNotNull(messagePrimitive, "json.getAsJsonPrimitive(PARAM_MESSAGE)");
            String message = messagePrimitive.getAsString();
            JsonPrimitive channelIdPrimitive = json.getAsJsonPrimitive("PARAM_CHANNEL_ID");
            Intrinsics.checkExpressionValueIsNotNull(channelIdPrimitive, "json.getAsJsonPrimitive(PARAM_CHANNEL_ID)");
            int channelId = channelIdPrimitive.getAsInt();
            result = new PushChannelMessage(title, message, channelId);
         } else {
            result = null;
         }
         return result;
      }

      private Companion() {
         super("INCOMING_CHANNEL_MESSAGE");
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private static final class PushJson {
         @SerializedName("component")
         private final PushChannelMessage.Companion.PushJsonComponent component;

         // Kotlin default-argument bridge: bit 1 of the mask selects the default component
         public PushJson(PushChannelMessage.Companion.PushJsonComponent component, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new PushChannelMessage.Companion.PushJsonComponent((PushChannelMessage.Companion.PushJsonEntity)null, 1, (DefaultConstructorMarker)null) : component);
         }

         public final PushChannelMessage.Companion.PushJsonComponent getComponent() {
            return this.component;
         }

         public final boolean isValid() {
            PushChannelMessage.Companion.PushJsonEntity entity = this.component != null ? this.component.getEntity() : null;
            if (entity == null) {
               return false;
            }
            int id = entity.getId();
            return id > 0 && Intrinsics.areEqual((Object)entity.getType(), (Object)"channel");
         }

         public PushJson(PushChannelMessage.Companion.PushJsonComponent component) {
            Intrinsics.checkParameterIsNotNull(component, "component");
            this.component = component;
         }

         public PushJson() {
            this((PushChannelMessage.Companion.PushJsonComponent)null, 1, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushChannelMessage.Companion.PushJson) {
                  PushChannelMessage.Companion.PushJson other = (PushChannelMessage.Companion.PushJson)o;
                  if (Intrinsics.areEqual(this.component, other.component)) {
                     return true;
                  }
               }
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            PushChannelMessage.Companion.PushJsonComponent component = this.component;
            return component != null ? component.hashCode() : 0;
         }

         @Override
         public String toString() {
            return "PushJson(component=" + this.component + ")";
         }
      }

      private static final class PushJsonComponent {
         @SerializedName("entity")
         private final PushChannelMessage.Companion.PushJsonEntity entity;

         // Kotlin default-argument bridge: bit 1 of the mask selects the default entity
         public PushJsonComponent(PushChannelMessage.Companion.PushJsonEntity entity, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new PushChannelMessage.Companion.PushJsonEntity(0, (String)null, (List)null, 7, (DefaultConstructorMarker)null) : entity);
         }

         public final PushChannelMessage.Companion.PushJsonEntity getEntity() {
            return this.entity;
         }

         public PushJsonComponent(PushChannelMessage.Companion.PushJsonEntity entity) {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            this.entity = entity;
         }

         public PushJsonComponent() {
            this((PushChannelMessage.Companion.PushJsonEntity)null, 1, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushChannelMessage.Companion.PushJsonComponent) {
                  PushChannelMessage.Companion.PushJsonComponent other = (PushChannelMessage.Companion.PushJsonComponent)o;
                  if (Intrinsics.areEqual(this.entity, other.entity)) {
                     return true;
                  }
               }
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            PushChannelMessage.Companion.PushJsonEntity entity = this.entity;
            return entity != null ? entity.hashCode() : 0;
         }

         @Override
         public String toString() {
            return "PushJsonComponent(entity=" + this.entity + ")";
         }
      }

      private static final class PushJsonEntity {
         @SerializedName("id")
         private final int id;
         @SerializedName("type")
         private final String type;
         @SerializedName("posts")
         private final List<Object> posts;

         // Kotlin default-argument bridge: each mask bit selects the default of one parameter
         public PushJsonEntity(int id, String type, List posts, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? new ArrayList() : posts);
         }

         public final int getId() {
            return this.id;
         }

         public final String getType() {
            return this.type;
         }

         public PushJsonEntity(int id, String type, List<Object> posts) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(posts, "posts");
            this.id = id;
            this.type = type;
            this.posts = posts;
         }

         public PushJsonEntity() {
            this(0, (String)null, (List)null, 7, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushChannelMessage.Companion.PushJsonEntity) {
                  PushChannelMessage.Companion.PushJsonEntity other = (PushChannelMessage.Companion.PushJsonEntity)o;
                  if (this.id == other.id && Intrinsics.areEqual((Object)this.type, (Object)other.type) && Intrinsics.areEqual(this.posts, other.posts)) {
                     return true;
                  }
               }
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            int idHash = this.id * 31;
            String type = this.type;
            int typeHash = (idHash + (type != null ? type.hashCode() : 0)) * 31;
            List<Object> posts = this.posts;
            return typeHash + (posts != null ? posts.hashCode() : 0);
         }

         @Override
         public String toString() {
            return "PushJsonEntity(id=" + this.id + ", type=" + this.type + ", posts=" + this.posts + ")";
         }
      }
   }
}
