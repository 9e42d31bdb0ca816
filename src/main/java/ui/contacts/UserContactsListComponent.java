package ui.contacts;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import app.network.ApiManager;
import app.network.response.ListResponse;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.zalvero.list.core.ListComponent;
import app.home.cards.ListEntityComponent;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.util.type.CollectionType;
import app.event.util.spec.NamedEntityType;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0003H\u0014J\b\u0010\n\u001a\u00020\u000bH\u0014\u00a8\u0006\f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/contactslist/UserContactsListComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/list/core/ListComponent;", "obj",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "createItem", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;", "itemObj",
        "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/CollectionModelFlowI;",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class UserContactsListComponent extends ListComponent {
  public UserContactsListComponent(ViewComponentObject obj, DCComponent parent) {
    super(obj, parent);
    Intrinsics.checkParameterIsNotNull(obj, "obj");
  }

  @Override
  protected CollectionModelFlowI howToFlow() {
    SimpleCollectionModelFlow.Companion companion = SimpleCollectionModelFlow.Companion;
    // Default-arguments call: the mask 58 leaves the null-passed parameters at their defaults
    return companion
        .create(this, null, new ContactsGenerator(), null, null, null);
  }

  @Override
  protected ListEntityComponent createItem(ViewComponentObject itemObj) {
    Intrinsics.checkParameterIsNotNull(itemObj, "itemObj");
    return new UserContactsListItem(itemObj, this);
  }

  @Metadata(d1 = "\0-\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\n\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u0016J!\u0010\u0004\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00060\u00052\u0006\u0010\b\u001a\u00020\tH\u0016\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r", d2 = {"biz/i20/campuzcore/ng/engine/component/userpoint/contactslist/UserContactsListComponent$howToFlow$1",
          "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/SimpleGenerator;",
          "defineCollectionType", "Lbiz/i20/data/util/type/CollectionType;", "generate", "Lio/reactivex/Observable;", "",
          "Lbiz/i20/data/database/object/EntityObject;", "params", "", "(Lkotlin/Unit;)Lio/reactivex/Observable;",
          "isRemoteGenerator", "", "campuzcore_release"}, mv = {1, 1, 16})
  public static final class ContactsGenerator implements SimpleGenerator {
    ContactsGenerator() {
    }

    @Override
    public CollectionType defineCollectionType() {
      return new NamedEntityType("user");
    }

    @Override
    public Observable<List<EntityObject>> generate(Unit params) {
      Intrinsics.checkParameterIsNotNull(params, "params");

      Observable observable = ApiManager.companion.getCurrent().getMyContacts().map(
          EntityMapper.instance).toObservable();
      Intrinsics.checkExpressionValueIsNotNull(observable,
          "ZalveroApiManager.current…          .toObservable()");
      return observable;
    }

    @Override
    public boolean isRemoteGenerator() {
      return true;
    }

    static final class EntityMapper<T, R> implements Function {
      public static final EntityMapper instance = new EntityMapper();

      EntityMapper() {
      }

      @Override
      public Object apply(Object o) {
        return toEntities((ListResponse) o);
      }

      public final List<EntityObject> toEntities(ListResponse<JsonObject> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Default-arguments call: the mask 4 leaves the third parameter at its default
        Iterable entities = ZalveroNgWrapper.Companion.createDefault().parseEntitiesOutside(it.getDataList(), "user", true);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator iterator = entities.iterator();
        while (true) {
          if (!iterator.hasNext()) {
            break;
          }
          Object item = iterator.next();
          DCEntityModel model = (DCEntityModel) item;
          Collection collection = destination;
          EntityObject dataObject = new EntityObject(model);
          collection.add(dataObject);
        }
        return (List) destination;
      }
    }
  }
}
