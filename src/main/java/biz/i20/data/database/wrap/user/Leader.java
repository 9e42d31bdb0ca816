package biz.i20.data.database.wrap.user;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import biz.i20.data.database.wrap.EntityWrapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Wraps entity of type <code>LEADER</code>. This entity holds a user's score and place on a leaderboard.
 */

@Metadata(mv = {1, 1, 16}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00162\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001b\u0010\u000b\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\n\u001a\u0004\b\f\u0010\bR\u001d\u0010\u000e\u001a\u0004\u0018\u00010\u000f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\n\u001a\u0004\b\u0010\u0010\u0011R\u001b\u0010\u0013\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\n\u001a\u0004\b\u0014\u0010\b\u00a8\u0006\u0017", d2 = {"Lbiz/i20/data/database/object/wrap/user/Leader;", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "place", "", "getPlace", "()I", "place$delegate", "Lkotlin/Lazy;", "score", "getScore", "score$delegate", "user", "Lbiz/i20/data/database/object/wrap/user/User;", "getUser", "()Lbiz/i20/data/database/object/wrap/user/User;", "user$delegate", "userId", "getUserId", "userId$delegate", "Companion", "data_release"})
public final class Leader extends EntityWrapper<Leader> {
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Leader.class), "userId", "getUserId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Leader.class), "user", "getUser()Lbiz/i20/data/database/object/wrap/user/User;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Leader.class), "score", "getScore()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Leader.class), "place", "getPlace()I"))};
   public static final Leader.Companion Companion = new Leader.Companion((DefaultConstructorMarker)null);
   private final Lazy place$delegate;
   private final Lazy score$delegate;
   private final Lazy user$delegate;
   private final Lazy userId$delegate;

   public Leader(EntityObject entity) {
      super(entity, (Function1)LeaderReference.INSTANCE);
      this.userId$delegate = LazyKt.lazy((Function0)(new UserIdLoader(entity)));
      this.user$delegate = LazyKt.lazy((Function0)(new Leader.UserLoader()));
      this.score$delegate = LazyKt.lazy((Function0)(new ScoreLoader(entity)));
      this.place$delegate = LazyKt.lazy((Function0)(new PlaceLoader(entity)));
   }

   public final int getUserId() {
      Lazy delegate = this.userId$delegate;
      KProperty property = $$delegatedProperties[0];
      return ((Number)delegate.getValue()).intValue();
   }

   public final User getUser() {
      Lazy delegate = this.user$delegate;
      KProperty property = $$delegatedProperties[1];
      return (User)delegate.getValue();
   }

   public final int getScore() {
      Lazy delegate = this.score$delegate;
      KProperty property = $$delegatedProperties[2];
      return ((Number)delegate.getValue()).intValue();
   }

   public final int getPlace() {
      Lazy delegate = this.place$delegate;
      KProperty property = $$delegatedProperties[3];
      return ((Number)delegate.getValue()).intValue();
   }

   public static final class Companion {
      public final Leader create(int userId, int score) {
         return new Leader(this.buildEntity(userId, score));
      }

      public final EntityObject buildEntity(int userId, int score) {
         EntityObject obj = new EntityObject(null, 1, null);
         obj.setType("LEADER");
         obj.put("USER_ID", userId);
         obj.put("score", score);
         return obj;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Loads the user referenced by USER_ID, or null when it is not stored.
   final class UserLoader extends Lambda<User> implements Function0<User> {
      UserLoader() {
         super(0);
      }

      @Override
      public final User invoke() {
         EntityObject obj = ContentManager.Companion.getInstance().getEntityOfType("user", Leader.this.getUserId());
         return obj != null ? new User(obj) : null;
      }
   }
}
