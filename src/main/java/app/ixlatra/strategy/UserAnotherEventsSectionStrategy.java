package app.ixlatra.strategy;

import app.entity.factory.ActionResolver;
import app.ui.ixlatra.WatchAllComponent;
import app.util.type.CollectionType;
import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.object.wrap.user.User;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\n\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J!\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u00102\u0006\u0010\u0013\u001a\u00020\u0014H\u0016\u00a2\u0006\u0002\u0010\u0015R\u0016\u0010\u0005\u001a\u0004\u0018\u00010\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0017", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/ixlatra/strategy/UserAnotherEventsSectionStrategy;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/ixlatra/strategy/EntityEventsSectionStrategy;", "viewObj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "(Lbiz/i20/data/database/object/ViewComponentObject;)V",
        "maxEvents", "", "getMaxEvents", "()Ljava/lang/Integer;", "computeWatchAllActionAction",
        "Lbiz/i20/data/database/object/DCActionObject;", "component",
        "Lbiz/i20/campuzcore/ng/engine/component/list/ixlatra/WatchAllComponent;", "defineCollectionType",
        "Lbiz/i20/data/util/type/CollectionType;", "generate", "Lio/reactivex/Observable;", "",
        "Lbiz/i20/data/database/object/EntityObject;", "params", "", "(Lkotlin/Unit;)Lio/reactivex/Observable;",
        "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserAnotherEventsSectionStrategy extends EntityEventsSectionStrategy {
   private static String eventType;

   @Override
   public Integer getMaxEvents() {
      return null;
   }

   @Override
   public CollectionType defineCollectionType() {
      return new NamedEntityType(eventType);
   }

   @Override
   public Observable<List<EntityObject>> generate(Unit params) {
      Observable<List<EntityObject>> observable = Single.just(this.getViewObj().getEntity().getRelationshipsOfType(eventType)).toObservable();
      return observable;
   }

   @Override
   public DCActionObject computeWatchAllActionAction(WatchAllComponent component) {
      ViewComponentObject viewObject = component.getViewComponentObject();
      String displayCategory = (new User(viewObject.getEntity())).getFullName();
      DCActionObject action = ActionResolver.INSTANCE.watchAllAction(displayCategory, viewObject.getEntities());
      return action;
   }

   public UserAnotherEventsSectionStrategy(ViewComponentObject viewObj) {
      super(viewObj);
   }

   static {
      UserAnotherEventsSectionStrategy.eventType = "event";
      new UserAnotherEventsSectionStrategy.Companion(null);
      UserAnotherEventsSectionStrategy.eventType = "event";
   }

   public static final class Companion {
       private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
