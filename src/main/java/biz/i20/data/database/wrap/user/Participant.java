package biz.i20.data.database.wrap.user;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Represents a user together with the status of the user's participation.
 */

@Metadata(mv = {1, 1, 16}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u000bB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001d\u0010\u0005\u001a\u0004\u0018\u00010\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\f", d2 = {"Lbiz/i20/data/database/object/wrap/user/Participant;", "Lbiz/i20/data/database/object/wrap/user/User;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "status", "Lbiz/i20/data/database/object/wrap/user/Participant$Status;", "getStatus", "()Lbiz/i20/data/database/object/wrap/user/Participant$Status;", "status$delegate", "Lkotlin/Lazy;", "Status", "data_release"})
public final class Participant extends User {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Participant.class), "status", "getStatus()Lbiz/i20/data/database/object/wrap/user/Participant$Status;"))};
   private final Lazy status$delegate;

   public final Participant.Status getStatus() {
      Lazy delegate = this.status$delegate;
      KProperty property = $$delegatedProperties[0];
      return (Participant.Status)delegate.getValue();
   }

   public Participant(EntityObject entity) {
      super(entity);
      this.status$delegate = LazyKt.lazy((Function0)(new StatusLoader(entity)));
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\t\b\u0086\u0001\u0018\0 \u000b2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u000bB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\n\u00a8\u0006\f",
      d2 = {"Lbiz/i20/data/database/object/wrap/user/Participant$Status;", "", "machineName", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getMachineName", "()Ljava/lang/String;", "AUTHOR", "ACCEPTED", "INVITED", "DECLINED", "Companion", "data_release"}
   )
   public static enum Status {
      AUTHOR("author"),
      ACCEPTED("accepted"),
      INVITED("invited"),
      DECLINED("declined");

      private final String machineName;
      public static final Participant.Status.Companion Companion = new Participant.Status.Companion((DefaultConstructorMarker)null);

      public final String getMachineName() {
         return this.machineName;
      }

      private Status(String machineName) {
         this.machineName = machineName;
      }

      public static final class Companion {
         public final Participant.Status fromMachineName(String machineName) {
            Intrinsics.checkParameterIsNotNull(machineName, "machineName");
            Participant.Status[] statuses = Participant.Status.values();
            int index = 0;
            int length = statuses.length;

            while(true) {
               Object result;
               if(index < length) {
                  Participant.Status item = statuses[index];
                  if(!Intrinsics.areEqual(item.getMachineName(), machineName)) {
                     ++index;
                     continue;
                  }

                  result = item;
               } else {
                  result = null;
               }

               return (Participant.Status)result;
            }
         }

         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }
}
