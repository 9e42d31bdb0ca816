package app.garterix;

import app.access.labels.FunctionAccess;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010!\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0019\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\b\u0018\0 +2\u00020\u0001:\u0001+BA\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bB;\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\f\u0012\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\r\u0012\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\r\u00a2\u0006\u0002\u0010\u000eJ\u000b\u0010\u001d\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\t\u0010\u001e\u001a\u00020\fH\u00c6\u0003J\u000f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00060\rH\u00c6\u0003J\u000f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00060\rH\u00c6\u0003J?\u0010!\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u00032\b\b\u0002\u0010\u0004\u001a\u00020\f2\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\rH\u00c6\u0001J\u0013\u0010\"\u001a\u00020\n2\b\u0010#\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010$\u001a\u00020\u0006H\u00d6\u0001J\u0006\u0010%\u001a\u00020\nJ\u0006\u0010&\u001a\u00020'J\u0006\u0010(\u001a\u00020)J\t\u0010*\u001a\u00020\u0003H\u00d6\u0001R \u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0004\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR \u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0010\"\u0004\b\u001c\u0010\u0012\u00a8\u0006,", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;",
        "", "operation", "", "roles", "", "", "users", "groups", "allRoles", "",
        "(Ljava/lang/String;Ljava/util/List;Ljava/util/List;Ljava/util/List;Z)V",
        "Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModelRoles;", "",
        "(Ljava/lang/String;Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModelRoles;Ljava/util/List;Ljava/util/List;)V",
        "getGroups", "()Ljava/util/List;", "setGroups", "(Ljava/util/List;)V", "getOperation", "()Ljava/lang/String;",
        "setOperation", "(Ljava/lang/String;)V", "getRoles",
        "()Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModelRoles;", "setRoles",
        "(Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModelRoles;)V", "getUsers", "setUsers",
        "component1", "component2", "component3", "component4", "copy", "equals", "other", "hashCode", "isValid",
        "toEntity", "Lbiz/i20/data/database/object/EntityObject;", "toFunctionAccess",
        "Lbiz/i20/campuzcore/ng/model/server/dcinstance/FunctionAccess;", "toString", "Companion", "campuzcore_release"}, mv = {1,
        1, 16})
public final class FensaTecAccessModel {
   private String operation;
   private FensaTecAccessModelRoles roles;
   private List<Integer> users;
   private List<Integer> groups;
   public static final FensaTecAccessModel.Companion Companion = new FensaTecAccessModel.Companion((DefaultConstructorMarker) null);

   public final List<Integer> getGroups() {
      return this.groups;
   }

   public final void setRoles(FensaTecAccessModelRoles roles) {
      Intrinsics.checkParameterIsNotNull(roles, "<set-?>");
      this.roles = roles;
   }

   public final void setOperation(String operation) {
      this.operation = operation;
   }

   public final void setGroups(List<Integer> groups) {
      Intrinsics.checkParameterIsNotNull(groups, "<set-?>");
      this.groups = groups;
   }

   public final String getOperation() {
      return this.operation;
   }

   public final void setUsers(List<Integer> users) {
      Intrinsics.checkParameterIsNotNull(users, "<set-?>");
      this.users = users;
   }

   public final FensaTecAccessModelRoles getRoles() {
      return this.roles;
   }

   public final List<Integer> getUsers() {
      return this.users;
   }

   public final boolean hasAccess() {
      return this.roles.hasAnyRole() || !this.users.isEmpty() || !this.groups.isEmpty();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FensaTecAccessModel) {
            FensaTecAccessModel model = (FensaTecAccessModel) other;
            if (Intrinsics.areEqual(this.operation, model.operation) && Intrinsics.areEqual(this.roles, model.roles) && Intrinsics.areEqual(this.users, model.users) && Intrinsics.areEqual(this.groups, model.groups)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final EntityObject toEntity() {
      String json = CommonUtils.GSON.toJson(this);
      EntityObject db = new EntityObject();
      db.setValue("operation", json);
      return db;
   }

   public final FunctionAccess toFunctionAccess() {
      String operation = this.operation;
      return new FunctionAccess(operation == null ? "" : operation, this.roles.getRoles(), this.users, this.groups, this.roles.isAllRoles());
   }

   @Override
   public int hashCode() {
      String operation = this.operation;
      int result = (operation != null ? operation.hashCode() : 0) * 31;
      FensaTecAccessModelRoles roles = this.roles;
      result = (result + (roles != null ? roles.hashCode() : 0)) * 31;
      List<Integer> users = this.users;
      result = (result + (users != null ? users.hashCode() : 0)) * 31;
      List<Integer> groups = this.groups;
      return result + (groups != null ? groups.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "FensaTecAccessModel(operation=" + this.operation + ", roles=" + this.roles + ", users=" + this.users + ", groups=" + this.groups + ")";
   }

   public FensaTecAccessModel() {
      this(null, null, null, null, 15, null);
   }

   public FensaTecAccessModel(String operation, FensaTecAccessModelRoles roles, List<Integer> users, List<Integer> groups) {
      Intrinsics.checkParameterIsNotNull(roles, "roles");
      Intrinsics.checkParameterIsNotNull(users, "users");
      Intrinsics.checkParameterIsNotNull(groups, "groups");
      this.operation = operation;
      this.roles = roles;
      this.users = users;
      this.groups = groups;
   }

   public FensaTecAccessModel(String operation, FensaTecAccessModelRoles roles, List users, List groups, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : operation,
            (mask & 2) != 0 ? new FensaTecAccessModelRoles(null, false, 3, null) : roles,
            (mask & 4) != 0 ? new ArrayList() : users,
            (mask & 8) != 0 ? new ArrayList() : groups);
   }

   public FensaTecAccessModel(String operation, List<Integer> roles, List<Integer> users, List<Integer> groups, boolean allRoles) {
      this(operation, new FensaTecAccessModelRoles(roles, allRoles), users, groups);
   }

   public static final class Companion {
      public final FensaTecAccessModel fromEntity(EntityObject e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         String jsonExisting = e.getStringOrEmpty("operation");
         Object fromJson = CommonUtils.GSON.fromJson(jsonExisting, FensaTecAccessModel.class);
         Intrinsics.checkExpressionValueIsNotNull(fromJson, "Util.gson.fromJson(jsone\u2026rAccessModel::class.java)");
         return (FensaTecAccessModel) fromJson;
      }

      public final FensaTecAccessModel create(String operation) {
         return new FensaTecAccessModel(operation, null, null, null, 14, null);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
