package app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
    d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0018\b\u0086\u0001\u0018\0 \u001c2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u001cB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u000b\u001a\u00020\u0003H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016j\u0002\b\u0017j\u0002\b\u0018j\u0002\b\u0019j\u0002\b\u001aj\u0002\b\u001b\u00a8\u0006\u001d",
    d2 = {"Lbiz/i20/data/network/response/FieldType;", "", "jsonName", "", "weight", "", "(Ljava/lang/String;ILjava/lang/String;I)V", "getJsonName", "()Ljava/lang/String;", "getWeight", "()I", "toString", "AVATAR", "ROLES_LIST", "SMALL_AVATAR", "OLD_AVATAR", "SURNAME", "NAME", "OLD_SURNAME", "FULLNAME", "BIRTHDAY", "EMAIL", "PHONE", "COMPANY", "PROFESSION", "CITY", "INFO", "EDUCATION", "Companion", "data_release"},
    mv = {1, 1, 16}
)
public enum ProfileField {
   @SerializedName("image")
   AVATAR("image", 0),
   @SerializedName("rolesList")
   ROLES_LIST("rolesList", 9),
   @SerializedName("smallImage")
   SMALL_AVATAR("smallImage", 10),
   @SerializedName("oldImage")
   OLD_AVATAR("oldImage", 20),
   @SerializedName("surName")
   SURNAME("surName", 30),
   @SerializedName("name")
   NAME("name", 40),
   @SerializedName("oldSurName")
   OLD_SURNAME("oldSurName", 50),
   @SerializedName("fullName")
   FULLNAME("fullName", 60),
   @SerializedName("dateOfBirth")
   BIRTHDAY("dateOfBirth", 70),
   @SerializedName("email")
   EMAIL("email", 80),
   @SerializedName("phone")
   PHONE("phone", 90),
   @SerializedName("company")
   COMPANY("company", 100),
   @SerializedName("profession")
   PROFESSION("profession", 110),
   @SerializedName("city")
   CITY("city", 120),
   @SerializedName("info")
   INFO("info", 130),
   @SerializedName("userEducation")
   EDUCATION("userEducation", 140);

   public static final ProfileField.Lookup Companion = new ProfileField.Lookup((DefaultConstructorMarker)null);

   private final String jsonName;
   private final int weight;

   public final String getJsonName() {
      return this.jsonName;
   }

   public final int getWeight() {
      return this.weight;
   }

   @Override
   public String toString() {
      return this.jsonName;
   }

   private ProfileField(String jsonName, int weight) {
      this.jsonName = jsonName;
      this.weight = weight;
   }

   public static final class Lookup {
      private Lookup() {
      }

      public final ProfileField findByJsonName(String jsonName) {
         Intrinsics.checkParameterIsNotNull(jsonName, "jsonName");
         for (ProfileField field : ProfileField.values()) {
            if (Intrinsics.areEqual((Object)field.getJsonName(), (Object)jsonName)) {
               return field;
            }
         }

         return null;
      }

      public Lookup(DefaultConstructorMarker marker) {
         this();
      }
   }
}
