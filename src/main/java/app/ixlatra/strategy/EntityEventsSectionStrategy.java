package app.ixlatra.strategy;

import app.collection.remote.generator.SimpleGenerator;
import app.ui.ixlatra.WatchAllComponent;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u000b\u001a\u0004\u0018\u00010\f2\u0006\u0010\r\u001a\u00020\u000eH&R\u0014\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\u0002\u001a\u00020\u0003X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0010", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/ixlatra/strategy/EntityEventsSectionStrategy;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/SimpleGenerator;",
        "viewObj", "Lbiz/i20/data/database/object/ViewComponentObject;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;)V", "maxEvents", "", "getMaxEvents",
        "()Ljava/lang/Integer;", "getViewObj", "()Lbiz/i20/data/database/object/ViewComponentObject;",
        "computeWatchAllActionAction", "Lbiz/i20/data/database/object/DCActionObject;", "component",
        "Lbiz/i20/campuzcore/ng/engine/component/list/ixlatra/WatchAllComponent;", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public abstract class EntityEventsSectionStrategy implements SimpleGenerator {
  public static final EntityEventsSectionStrategy.Companion Companion = new EntityEventsSectionStrategy.Companion(null);
  private final ViewComponentObject viewObj;

  public abstract Integer getMaxEvents();

  @Override
  public boolean isRemoteGenerator() {
    return SimpleGenerator.DefaultImpls.isRemoteGenerator(this);
  }

  public abstract DCActionObject computeWatchAllActionAction(WatchAllComponent component);

  protected final ViewComponentObject getViewObj() {
    return this.viewObj;
  }

  public EntityEventsSectionStrategy(ViewComponentObject viewObj) {
    super();
    this.viewObj = viewObj;
  }

  public static final class Companion {
    public final EntityEventsSectionStrategy createFor(ViewComponentObject viewComponentObject) {
      String strategy = viewComponentObject.getStringOrEmpty("strategy");
      // Picks the strategy by its name; unknown names fall back to the default strategy.
      switch(strategy.hashCode()) {
      case -147132788:
         if (strategy.equals("user_me")) {
            return new UserMeEventsSectionStrategy(viewComponentObject);
         }
         break;
      case 106748167:
         if (strategy.equals("place")) {
            return new IxlaTraSectionStrategy(viewComponentObject);
         }
         break;
      case 674471567:
         if (strategy.equals("user_another")) {
            return new UserAnotherEventsSectionStrategy(viewComponentObject);
         }
      }

      return new DefaultEventsSectionStrategy(viewComponentObject);
   }

    private Companion() {
    }

   public Companion(DefaultConstructorMarker marker) {
      this();
   }
}
}
