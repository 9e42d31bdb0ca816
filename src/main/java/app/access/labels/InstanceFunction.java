package app.access.labels;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.permission.Permission;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0007\b\u0086\b\u0018\u0000 (2\u00020\u0001:\u0001(B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u000e\b\u0002\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005¢\u0006\u0002\u0010\u0007J\t\u0010\u0010\u001a\u00020\u0003HÆ\u0003J\u000f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005HÆ\u0003J#\u0010\u0012\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u00032\u000e\b\u0002\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005HÆ\u0001J\u0013\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0001HÖ\u0003J&\u0010\u0016\u001a\u00020\u00142\u0012\u0010\u0017\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00140\u00182\b\b\u0002\u0010\u0019\u001a\u00020\u001aH\u0002J\u0010\u0010\u001b\u001a\u00020\u00142\b\b\u0002\u0010\u0019\u001a\u00020\u001aJ\u0018\u0010\u001c\u001a\u00020\u00142\u0006\u0010\u001d\u001a\u00020\u001e2\b\b\u0002\u0010\u0019\u001a\u00020\u001aJ\u0018\u0010\u001f\u001a\u00020\u00142\u0006\u0010 \u001a\u00020\u001e2\b\b\u0002\u0010\u0019\u001a\u00020\u001aJ4\u0010\u001f\u001a\u00020\u00142\u0006\u0010!\u001a\u00020\"2\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\"0\u00052\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\"0\u00052\b\b\u0002\u0010\u0019\u001a\u00020\u001aJ\t\u0010%\u001a\u00020\"HÖ\u0001J\u001c\u0010&\u001a\u00020\u00142\u0012\u0010\u0017\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00140\u0018H\u0002J\b\u0010'\u001a\u00020\u0003H\u0016R$\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0006@\u0006X\u0087\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f¨\u0006)"},
   d2 = {"Lbiz/i20/campuzcore/ng/model/server/dcinstance/ZalveroFunction;", "", "machineName", "", "accesses", "", "Lbiz/i20/campuzcore/ng/model/server/dcinstance/FunctionAccess;", "(Ljava/lang/String;Ljava/util/List;)V", "getAccesses", "()Ljava/util/List;", "setAccesses", "(Ljava/util/List;)V", "getMachineName", "()Ljava/lang/String;", "setMachineName", "(Ljava/lang/String;)V", "component1", "component2", "copy", "equals", "", "other", "hasAccessFor", "accessMethod", "Lkotlin/Function1;", "readOperator", "Lbiz/i20/data/ng/engine/manager/functions/Operator;", "hasAccessForAnonymous", "hasAccessForAnotherTo", "userAnother", "Lbiz/i20/data/database/object/EntityObject;", "hasAccessForMeTo", "userMe", "id", "", "roles", "groups", "hashCode", "hideFor", "toString", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class InstanceFunction {
   @SerializedName("machine_name")
   private String machineName;
   @SerializedName("access")
   private List<FunctionAccess> accesses;
   private static final List<String> CHAT_PERMISSION_KEYS;

   public InstanceFunction(String machineName, List<FunctionAccess> accesses) {
      Intrinsics.checkParameterIsNotNull(machineName, "machineName");
      Intrinsics.checkParameterIsNotNull(accesses, "accesses");
      this.machineName = machineName;
      this.accesses = accesses;
   }

   public final String getMachineName() {
      return this.machineName;
   }

   public final void setMachineName(String machineName) {
      Intrinsics.checkParameterIsNotNull(machineName, "<set-?>");
      this.machineName = machineName;
   }

   public final List<FunctionAccess> getAccesses() {
      return this.accesses;
   }

   // True only for a chat-like function whose HIDE access entry passes the given check
   private final boolean hideFor(final Function1<? super FunctionAccess, Boolean> accessMethod) {
      Function0<Boolean> chatCheck = new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return this.check();
         }

         public final boolean check() {
            return InstanceFunction.CHAT_PERMISSION_KEYS.contains(InstanceFunction.this.getMachineName());
         }
      };
      Function0<Boolean> hiddenCheck = new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return this.check();
         }

         public final boolean check() {
            Iterator<FunctionAccess> iterator = InstanceFunction.this.getAccesses().iterator();

            FunctionAccess found;
            while(true) {
               if (iterator.hasNext()) {
                  FunctionAccess element = iterator.next();
                  if (!Intrinsics.areEqual(element.getOperatorName(), Permission.HIDE.getMachineName())) {
                     continue;
                  }

                  found = element;
                  break;
               }

               found = null;
               break;
            }

            FunctionAccess hidden = found;
            if (hidden != null) {
               boolean allowed = accessMethod.invoke(hidden);
               return allowed;
            } else {
               return false;
            }
         }
      };
      return chatCheck.invoke().booleanValue() && hiddenCheck.invoke().booleanValue();
   }

   // VIEW and READ are granted by a READ, VIEW, WRITE or EDIT entry, WRITE by a WRITE or EDIT entry,
   // any other operator only by an entry of its own
   private final boolean hasAccessFor(final Function1<? super FunctionAccess, Boolean> accessMethod, final Permission readOperator) {
      Function0<Boolean> hideMatchFunc = new Function0<Boolean>() {
         @Override
         public Boolean invoke() {
            return this.check();
         }

         public final boolean check() {
            Iterable<Permission> operators;
            switch(readOperator) {
            case VIEW:
            case READ:
               operators = CollectionsKt.listOf(new Permission[]{Permission.READ, Permission.VIEW, Permission.WRITE, Permission.EDIT});
               break;
            case WRITE:
               operators = CollectionsKt.listOf(new Permission[]{Permission.WRITE, Permission.EDIT});
               break;
            default:
               operators = CollectionsKt.listOf(readOperator);
               break;
            }

            List<String> permissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operators, 10));
            for (Permission operator : operators) {
               permissions.add(operator.getMachineName());
            }

            List<FunctionAccess> matching = new ArrayList<>();
            for (FunctionAccess access : InstanceFunction.this.getAccesses()) {
               if (permissions.contains(access.getOperatorName())) {
                  matching.add(access);
               }
            }

            boolean granted = false;
            if (!matching.isEmpty()) {
               for (FunctionAccess access : matching) {
                  if (accessMethod.invoke(access).booleanValue()) {
                     granted = true;
                     break;
                  }
               }
            }

            return granted;
         }
      };
      return !this.hideFor(accessMethod) && hideMatchFunc.invoke().booleanValue();
   }

   public final boolean hasAccessForAnonymous(Permission readOperator) {
      Intrinsics.checkParameterIsNotNull(readOperator, "readOperator");
      return this.hasAccessFor((Function1)InstanceFunction$AnonymousAccess.INSTANCE, readOperator);
   }

   public final boolean hasAccessForMeTo(EntityObject userMe, Permission readOperator) {
      Intrinsics.checkParameterIsNotNull(userMe, "userMe");
      Intrinsics.checkParameterIsNotNull(readOperator, "readOperator");
      return this.hasAccessFor((Function1)(new InstanceFunction$MeUser(userMe)), readOperator);
   }

   public final boolean hasAccessForAnotherTo(EntityObject userAnother, Permission readOperator) {
      Intrinsics.checkParameterIsNotNull(userAnother, "userAnother");
      Intrinsics.checkParameterIsNotNull(readOperator, "readOperator");
      return this.hasAccessFor((Function1)(new InstanceFunction$AnotherUser(userAnother)), readOperator);
   }

   public final boolean hasAccessForMeTo(int id, List<Integer> roles, List<Integer> groups, Permission readOperator) {
      Intrinsics.checkParameterIsNotNull(roles, "roles");
      Intrinsics.checkParameterIsNotNull(groups, "groups");
      Intrinsics.checkParameterIsNotNull(readOperator, "readOperator");
      return this.hasAccessFor((Function1)(new InstanceFunction$RolesGroups(id, roles, groups)), readOperator);
   }

   // Bit 2 of the mask selects the default operator VIEW
   public static boolean hasAccessForMeTo$default(InstanceFunction function, EntityObject userMe, Permission readOperator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         readOperator = Permission.VIEW;
      }

      return function.hasAccessForMeTo(userMe, readOperator);
   }

   // Bit 1 of the mask selects the default operator VIEW
   public static boolean hasAccessForAnonymous$default(InstanceFunction function, Permission readOperator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         readOperator = Permission.VIEW;
      }

      return function.hasAccessForAnonymous(readOperator);
   }

   @Override
   public String toString() {
      return this.machineName;
   }

   @Override
   public int hashCode() {
      String name = this.machineName;
      int result = (name != null ? name.hashCode() : 0) * 31;
      List<FunctionAccess> accessList = this.accesses;
      return result + (accessList != null ? accessList.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InstanceFunction) {
            InstanceFunction that = (InstanceFunction)other;
            if (Intrinsics.areEqual(this.machineName, that.machineName) && Intrinsics.areEqual(this.accesses, that.accesses)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   static {
      // the companion instance is created but not kept
      new InstanceFunction.Companion((DefaultConstructorMarker)null);
      CHAT_PERMISSION_KEYS = CollectionsKt.listOf(new String[]{"rolesWithWhomWeCanChat", "rolesWithWhomWeCanMeeting", "rolesWithWhomWeCanQuestion"});
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
