/*
 * Notes list sorted by most recent edit, whose contents reload both on the inherited refresh
 * triggers and whenever a "notesIsUpdated" event arrives. The constructor tags the view object
 * with a note grouper, and the sorter is installed on the simple collection flow when that flow is
 * created. When the app config enables news, rows come from ItemComponentFactory and the screen's
 * top bar gains an icon that launches a new-note action. Otherwise rows use the inherited builder
 * and no icon is added.
 */
package app.ui.list.component;

import android.view.View;

import app.databinding.DrawableIds;
import app.entity.factory.ActionBuilder;
import app.event.Event;
import app.feed.factory.ItemComponentFactory;
import app.home.cards.ListEntityComponent;
import app.settings.AppConfig;
import app.synopsis.FavoriteUtils;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.sort.ConfigurableSorter;
import biz.i20.data.database.sort.DCSortObject;
import collection.flow.model.CollectionDataSource;
import collection.flow.model.SimpleCollectionModelFlow;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NoteListComponent extends ListComponent {
   /**
    * Emits once per "notesIsUpdated" event; it is merged into howToRefresh to force a reload.
    */
   private final PublishSubject<Unit> onNotesUpdated;

   public NoteListComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
      this.onNotesUpdated = PublishSubject.create();
      // Writes into the caller's view object, so the grouping key is visible to anything else
      // holding obj.
      obj.put("typeOfGrouping", (Object)"NOTE_LIST_GROUPER");
   }

   /**
    * Descending sort on the PARAM_EDIT_DATE key, so notes with the latest edit dates come first.
    */
   private final ConfigurableSorter createNoteSorter() {
      DCSortObject sorter = new DCSortObject(null, 1, null);
      sorter.put("ascending", Boolean.valueOf(false));
      sorter.put("type", (Object)"key");
      sorter.put("key", (Object)"PARAM_EDIT_DATE");
      return sorter;
   }

   private final void onNoteAddClick() {
      // Builds the note action around a freshly constructed EntityObject and runs it immediately.
      DCActionObject action = ActionBuilder.noteAction(new EntityObject(null, 1, null), false, true);
      FavoriteUtils.execute(action);
   }

   @Override
   protected CollectionDataSource createCollectionModelFlow() {
      SimpleCollectionModelFlow flow = SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, null, null, null, null, 62, null);
      flow.getSorterFlow().setSorter(this.createNoteSorter());
      return flow;
   }

   @Override
   public Observable<Unit> howToRefresh() {
      // listOfNotNull drops a null superclass observable, so the merge still works with only the
      // notes subject; hide() keeps subscribers from casting back to the subject.
      return Observable.merge((Iterable)CollectionsKt.listOfNotNull(new Observable[]{super.howToRefresh(), this.onNotesUpdated.hide()}));
   }

   @Override
   protected ListEntityComponent createItem(ViewComponentObject itemObj) {
      ListEntityComponent item;
      if(AppConfig.Companion.getInstance().isNewsEnabled()) {
         item = ItemComponentFactory.instance.create(itemObj, this);
      } else {
         item = super.createItem(itemObj);
      }

      return item;
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      if(AppConfig.Companion.getInstance().isNewsEnabled()) {
         TopBarComponent topBar = this.getScreen().getTopBar();
         // Screens without a top bar get no add icon.
         if(topBar != null) {
            TopBarComponent.addIcon$default(topBar, DrawableIds.note_menu, new OnNoteAddClick(this), null, 4, null);
         }
      }

   }

   @Override
   public void onEvent(Event eventObject) {
      String event = eventObject.getEventType();
      // Only this event is consumed here; any other event type is handed to the superclass.
      if(event.hashCode() == -1229061520 && event.equals("notesIsUpdated")) {
         this.onNotesUpdated.onNext(Unit.INSTANCE);
      } else {
         super.onEvent(eventObject);
      }

   }

   // Function reference to onNoteAddClick, used as the action of the top bar icon.
   final class OnNoteAddClick extends FunctionReference implements Function0 {
      OnNoteAddClick(NoteListComponent component) {
         super(0, component);
      }

      @Override
      public Object invoke() {
         ((NoteListComponent)this.receiver).onNoteAddClick();
         // Unit is returned because Function0 requires a value.
         return Unit.INSTANCE;
      }

      @Override
      public final String getName() {
         return "onNoteAddClick";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(NoteListComponent.class);
      }

      @Override
      public final String getSignature() {
         return "onNoteAddClick()V";
      }
   }
}
