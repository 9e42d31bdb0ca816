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

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00122\u00020\u0001:\u0001\u0012B)\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0016J\b\u0010\u0010\u001a\u00020\u0011H\u0016R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0013"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushRedirectToEntityComponent;", "Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushController;", "title", "", "message", "entityId", "", "entityType", "(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)V", "getEntityId", "()I", "getEntityType", "()Ljava/lang/String;", "createAction", "Lio/reactivex/Maybe;", "Lbiz/i20/data/database/object/DCActionObject;", "toJson", "Lcom/google/gson/JsonObject;", "Companion", "campuzcore_release"}
)
public final class PushRedirectToEntityComponent extends PushController {
   public static final PushRedirectToEntityComponent.Companion Companion = new PushRedirectToEntityComponent.Companion((DefaultConstructorMarker)null);
   private final int entityId;
   private final String entityType;

   @Override
   public Maybe<DCActionObject> createAction() {
      Maybe<DCActionObject> action = PushUtils.INSTANCE.getActionObjectForEntity(this.entityId, this.entityType).toMaybe();
      Intrinsics.checkExpressionValueIsNotNull(action, "PushUtils.getActionObjec…yType)\n        .toMaybe()");
      return action;
   }

   @Override
   public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("PARAM_TYPE", PushRedirectToEntityComponent.Companion.getTYPE());
      json.addProperty("PARAM_TITLE", this.getTitle());
      json.addProperty("PARAM_MESSAGE", this.getMessage());
      json.addProperty("PARAM_ENTITY_ID", Integer.valueOf(this.entityId));
      json.addProperty("PARAM_ENTITY_TYPE", this.entityType);
      return json;
   }

   public PushRedirectToEntityComponent(String title, String message, int entityId, String entityType) {
      super(title, message);
      Intrinsics.checkParameterIsNotNull(entityType, "entityType");
      this.entityId = entityId;
      this.entityType = entityType;
   }

   @Metadata(
      mv = {1, 1, 16},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0003\f\r\u000eB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u0007\u001a\u0004\u0018\u00010\u00022\u0006\u0010\b\u001a\u00020\tH\u0016J\u0012\u0010\u0007\u001a\u0004\u0018\u00010\u00022\u0006\u0010\n\u001a\u00020\u000bH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushRedirectToEntityComponent$Companion;", "Lbiz/i20/campuzcore/ng/engine/manager/push/PushMeta;", "Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushRedirectToEntityComponent;", "()V", "PARAM_ENTITY_ID", "", "PARAM_ENTITY_TYPE", "from", "intent", "Landroid/content/Intent;", "json", "Lcom/google/gson/JsonObject;", "PushRedirectToEntityJson", "PushRedirectToEntityJsonComponent", "PushRedirectToEntityJsonEntity", "campuzcore_release"}
   )
   public static final class Companion extends PushMessage<PushRedirectToEntityComponent> {
      @Override
      public PushRedirectToEntityComponent from(Intent intent) {
         Intrinsics.checkParameterIsNotNull(intent, "intent");
         String title = intent.getStringExtra("title");
         // the "params" extra carries the JSON payload of the push
         String message = intent.getStringExtra("params");
         PushRedirectToEntityComponent result = null;
         PushRedirectToEntityComponent.Companion.PushRedirectToEntityJson json = message != null ? CommonUtils.GSON.fromJson(message, PushRedirectToEntityComponent.Companion.PushRedirectToEntityJson.class) : null;
         if (json != null) {
            if (!json.isValid()) {
               json = null;
            }
            if (json != null) {
               PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent component = json.getComponent();
               if (component != null) {
                  PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity = component.getEntity();
                  if (entity != null) {
                     result = new PushRedirectToEntityComponent(title, "", entity.getId(), entity.getType());
                  }
               }
            }
         }
         return result;
      }

      @Override
      public PushRedirectToEntityComponent from(JsonObject json) {
         Intrinsics.checkParameterIsNotNull(json, "json");
         JsonPrimitive type = json.getAsJsonPrimitive("PARAM_TYPE");
         Intrinsics.checkExpressionValueIsNotNull(type, "json.getAsJsonPrimitive(PARAM_TYPE)");
         PushRedirectToEntityComponent result;
         if (Intrinsics.areEqual((Object)type.getAsString(), (Object)this.getTYPE())) {
            JsonElement titleElement = json.get("PARAM_TITLE");
            String title = titleElement != null && !titleElement.isJsonNull() ? titleElement.getAsString() : null;
            JsonPrimitive messagePrimitive = json.getAsJsonPrimitive("PARAM_MESSAGE");
            Intrinsics.checkExpressionValueIsNotNull(messagePrimitive, "json.getAsJsonPrimitive(PARAM_MESSAGE)");
            String message = messagePrimitive.getAsString();
            JsonPrimitive entityIdPrimitive = json.getAsJsonPrimitive("PARAM_ENTITY_ID");
            Intrinsics.checkExpressionValueIsNotNull(entityIdPrimitive, "json.getAsJsonPrimitive(PARAM_ENTITY_ID)");
            int entityId = entityIdPrimitive.getAsInt();
            JsonPrimitive entityTypePrimitive = json.getAsJsonPrimitive("PARAM_ENTITY_TYPE");
            Intrinsics.checkExpressionValueIsNotNull(entityTypePrimitive, "json.getAsJsonPrimitive(PARAM_ENTITY_TYPE)");
            String entityType = entityTypePrimitive.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(entityType, "json.getAsJsonPrimitive(…RAM_ENTITY_TYPE).asString");
            result = new PushRedirectToEntityComponent(title, message, entityId, entityType);
         } else {
            result = null;
         }
         return result;
      }

      private Companion() {
         super("ENTITY_COMPONENT");
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private static final class PushRedirectToEntityJson {
         @SerializedName("component")
         private final PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent component;

         // Kotlin default-argument bridge: bit 1 of the mask selects the default component
         public PushRedirectToEntityJson(PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent component, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent((PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity)null, 1, (DefaultConstructorMarker)null) : component);
         }

         public final PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent getComponent() {
            return this.component;
         }

         public final boolean isValid() {
            PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity = this.component != null ? this.component.getEntity() : null;
            if (entity == null) {
               return false;
            }
            if (entity.getId() > 0) {
               CharSequence type = (CharSequence)entity.getType();
               if (!StringsKt.isBlank(type)) {
                  return true;
               }
            }

            return false;
         }

         public PushRedirectToEntityJson(PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent component) {
            Intrinsics.checkParameterIsNotNull(component, "component");
            this.component = component;
         }

         public PushRedirectToEntityJson() {
            this((PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent)null, 1, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushRedirectToEntityComponent.Companion.PushRedirectToEntityJson) {
                  PushRedirectToEntityComponent.Companion.PushRedirectToEntityJson other = (PushRedirectToEntityComponent.Companion.PushRedirectToEntityJson)o;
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
            PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent component = this.component;
            return component != null ? component.hashCode() : 0;
         }

         @Override
         public String toString() {
            return "PushRedirectToEntityJson(component=" + this.component + ")";
         }
      }

      private static final class PushRedirectToEntityJsonComponent {
         @SerializedName("entity")
         private final PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity;

         // Kotlin default-argument bridge: bit 1 of the mask selects the default entity
         public PushRedirectToEntityJsonComponent(PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity(0, (String)null, 3, (DefaultConstructorMarker)null) : entity);
         }

         public final PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity getEntity() {
            return this.entity;
         }

         public PushRedirectToEntityJsonComponent(PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity) {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            this.entity = entity;
         }

         public PushRedirectToEntityJsonComponent() {
            this((PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity)null, 1, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent) {
                  PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent other = (PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonComponent)o;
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
            PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity entity = this.entity;
            return entity != null ? entity.hashCode() : 0;
         }

         @Override
         public String toString() {
            return "PushRedirectToEntityJsonComponent(entity=" + this.entity + ")";
         }
      }

      private static final class PushRedirectToEntityJsonEntity {
         @SerializedName("id")
         private final int id;
         @SerializedName("type")
         private final String type;

         // Kotlin default-argument bridge: each mask bit selects the default of one parameter
         public PushRedirectToEntityJsonEntity(int id, String type, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : type);
         }

         public final int getId() {
            return this.id;
         }

         public final String getType() {
            return this.type;
         }

         public PushRedirectToEntityJsonEntity(int id, String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.id = id;
            this.type = type;
         }

         public PushRedirectToEntityJsonEntity() {
            this(0, (String)null, 3, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               if (o instanceof PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity) {
                  PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity other = (PushRedirectToEntityComponent.Companion.PushRedirectToEntityJsonEntity)o;
                  if (this.id == other.id && Intrinsics.areEqual((Object)this.type, (Object)other.type)) {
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
            return idHash + (type != null ? type.hashCode() : 0);
         }

         @Override
         public String toString() {
            return "PushRedirectToEntityJsonEntity(id=" + this.id + ", type=" + this.type + ")";
         }
      }
   }
}
