/*
 * Shows the polls and quizzes of one section, or of all sections when no section type is set, as a
 * grouped list with a timed refresh. howToFlow builds a remote generator that runs createPollQuery
 * and maps the single response through handleDataNew. handleDataNew parses both lists, copies quiz
 * fields onto the keys poll rows use, and tags each entity with the section id and type.
 * howToRefresh merges an interval timer, the onVoted subject fed by onEvent, and the parent's
 * refresh stream. groupDataEntity hands the rows to PollListGrouper to split them into active and
 * finished groups.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import android.content.Context;
import android.view.View;

import app.util.type.CollectionSpec;
import app.databinding.StringIds;
import app.network.ApiManager;
import app.ui.component.DCComponent;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import guide.ui.GuideProvider;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import biz.i20.campuzcore.ng.engine.component.topbar.MenuIconFactory;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.settings.AppConfig;
import app.event.Event;
import app.broadcast.PollsAndQuizzesResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.wrap.Quiz;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PollListComponent extends ListComponent {
   // Refresh interval in seconds, read from the app configuration.
   private static final long POLL_TIMEOUT = AppConfig.Companion.getInstance().getPollTimeout();
   /**
    * Emits one Unit per pollWasVoted event. Because it is merged into howToRefresh, a vote
    * produces a refresh signal at once instead of waiting for the next timer tick.
    */
   private final PublishSubject<Unit> onVoted;
   public static final PollListComponent.Companion Companion = new PollListComponent.Companion((DefaultConstructorMarker)null);

   public PollListComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
      PublishSubject<Unit> onVoted = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(onVoted, "PublishSubject.create<Unit>()");
      this.onVoted = onVoted;
   }

   /**
    * The endpoint depends on the section type. A blank type, such as empty or whitespace-only,
    * loads all polls and quizzes, ignoring the id. Any other type requests that type together with
    * the section id. Either Single then goes through throwErrorsIfExists before it is returned.
    */
   private final Single<PollsAndQuizzesResponse> createPollQuery() {
      String sectionType = this.getSectionType();
      int sectionId = this.getSectionId();
      ApiManager apiManager = ApiManager.Companion.getInstance();
      return ThrowErrorsKt.throwErrorsIfExists(StringsKt.isBlank((CharSequence)sectionType) ? apiManager.loadPollsAndQuizzes() : apiManager.getPollsAndQuizzes(sectionType, sectionId));
   }

   private final int getSectionId() {
      return this.getComponentObject().getIntOrZero("PARAM_SECTION_ID");
   }

   private final String getSectionType() {
      return this.getComponentObject().getStringOrEmpty("PARAM_SECTION_TYPE");
   }

   /**
    * Parses polls under the name poll and quizzes under the name quiz. It then returns them as
    * EntityObjects, polls first and quizzes after, in the order each list was parsed.
    */
   private final List<EntityObject> handleDataNew(PollsAndQuizzesResponse response) {
      String st = this.getSectionType();
      int id = this.getSectionId();
      ZalveroNgWrapper wrapper = ZalveroNgWrapper.Companion.getInstance();
      List<DCEntityModel> polls = wrapper.parseEntitiesAndSave(response.getPolls(), "poll");
      List<DCEntityModel> quizzes = wrapper.parseEntitiesAndSave(response.getQuizzes(), "quiz");
      Iterator<DCEntityModel> quizIterator = quizzes.iterator();

      // Gives each quiz model the fields poll rows use. quiz_status becomes status, name becomes
      // question, and active is computed by Quiz.isActive on a fresh wrapper of the same model.
      // This happens before wrapping, so the entities built below see these params.
      while(quizIterator.hasNext()) {
         DCEntityModel e = quizIterator.next();
         biz.i20.data.database.model.ModelWithType.DefaultImpls.setParamAsync(e, "status", e.getString("quiz_status"));
         biz.i20.data.database.model.ModelWithType.DefaultImpls.setParamAsync(e, "active", Boolean.valueOf(new Quiz(new EntityObject(e)).isActive()));
         biz.i20.data.database.model.ModelWithType.DefaultImpls.setParamAsync(e, "question", e.getString("name"));
      }

      Iterable all = (Iterable)CollectionsKt.flatten((Iterable)CollectionsKt.listOf(new List[]{polls, quizzes}));
      // flatten returns a List, so the real combined size is used for capacity; 10 is the fallback
      // only for a non-Collection iterable.
      ArrayList<EntityObject> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
      Iterator allIterator = all.iterator();

      while(allIterator.hasNext()) {
         Object item = allIterator.next();
         entities.add(new EntityObject((DCEntityModel)item));
      }

      Iterator<EntityObject> entityIterator = entities.iterator();

      while(entityIterator.hasNext()) {
         EntityObject entity = entityIterator.next();
         // Every row carries the section id and type read above, including when the type is blank
         // and the query covered all sections.
         entity.put("PARAM_SECTION_ID", Integer.valueOf(id));
         entity.put("PARAM_SECTION_TYPE", (Object)st);
      }

      return entities;
   }

   /**
    * Static bridge that lets HandleDataNew, a separate class, reach the private handleDataNew; it
    * passes the component and response straight through.
    */
   public static final List access$handleDataNew(PollListComponent component, PollsAndQuizzesResponse response) {
      return component.handleDataNew(response);
   }

   @Override
   protected SimpleCollectionModelFlow howToFlow() {
      // Builds the flow around one remote generator; the remaining positional arguments are given
      // as null.
      return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, new SimpleGenerator() {
         @Override
         public Observable<List<EntityObject>> generate(Unit params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            Single pollQuery = PollListComponent.this.createPollQuery();
            HandleDataNew handleDataNew = new HandleDataNew(PollListComponent.this);
            return pollQuery.map(new FunctionMapper(handleDataNew)).toObservable();
         }

         @Override
         public CollectionSpec defineCollectionType() {
            return SimpleGenerator.DefaultImpls.defineCollectionType(this);
         }

         @Override
         public boolean isRemoteGenerator() {
            return true;
         }
      }, null, null, null, 58, null);
   }

   @Override
   protected String computeEmptyDataMessage() {
      // The message comes from the current activity's resources, so an activity must be available
      // when the list turns out empty.
      String message = this.getCurrentActivity().getString(StringIds.section_has_no_active_votes);
      Intrinsics.checkExpressionValueIsNotNull(message, "getCurrentActivity().get…tion_has_no_active_votes)");
      return message;
   }

   @Override
   public Observable<Unit> howToRefresh() {
      // Three sources are merged: a tick every POLL_TIMEOUT seconds, mapped to Unit by TickMapper,
      // each vote from onVoted, and the parent's stream, which listOfNotNull drops if it is null.
      // For example, with a 30 second timeout, signals arrive at 30 s, 60 s and so on. An extra
      // signal arrives right after any vote.
      return Observable.merge((Iterable)CollectionsKt.listOfNotNull(new Observable[]{Observable.interval(POLL_TIMEOUT, TimeUnit.SECONDS).map(TickMapper.INSTANCE), this.onVoted, super.howToRefresh()}));
   }

   @Override
   public void onEvent(Event eventObject) {
      Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
      String eventType = eventObject.getEventType();
      // The hashCode test is a cheap pre-check before equals. Only pollWasVoted is handled here,
      // and it returns without reaching super. Every other event type goes to the parent.
      if (eventType.hashCode() == -1431534032 && eventType.equals("pollWasVoted")) {
         this.onVoted.onNext(Unit.INSTANCE);
         return;
      }

      super.onEvent(eventObject);
   }

   @Override
   public void onViewCreated(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      super.onViewCreated(v);
      // The question icon is added only when the guide can be shown and the current screen has a
      // top bar. super.onViewCreated has already run.
      if (GuideProvider.Companion.question().canShowGuide()) {
         TopBarComponent topBar = this.fetchCurrentScreen().getTopBar();
         if (topBar != null) {
            Context context = v.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
            topBar.addIcon(context, MenuIconFactory.INSTANCE.createQuestionParams());
         }
      }
   }

   @Override
   public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      // A new grouper is built for each call and holds no state between calls.
      return (new PollListGrouper()).groupEntities(data);
   }

   /**
    * Static helpers. One filters already-built poll rows, and one creates the component object
    * whose section keys this class reads.
    */
   public static final class Companion {
      // Keeps polls that are closed and have votes, or that the user already voted on.
      public final List<EntityObject> filterActivePolls(List<EntityObject> pollsList) {
         Intrinsics.checkParameterIsNotNull(pollsList, "pollsList");
         ArrayList<EntityObject> result = new ArrayList<>();
         Iterator<EntityObject> iterator = pollsList.iterator();

         while(iterator.hasNext()) {
            EntityObject poll = iterator.next();
            boolean active = poll.getBoolean("active", false);
            boolean voted = poll.getBoolean("voted", false);
            boolean hasVotes = poll.getIntOrZero("votes") != 0;
            // A missing active or voted flag reads as false. For example, active=false with
            // votes=3 is kept. active=true with voted=false is dropped, and so is active=false
            // with votes=0 and voted=false.
            if (!active && hasVotes || voted) {
               result.add(poll);
            }
         }

         // Each kept poll is marked as not open for voting. The result holds the same objects as
         // the input list, so the flag is written onto those input entities too.
         Iterator<EntityObject> resultIterator = result.iterator();

         while(resultIterator.hasNext()) {
            resultIterator.next().put("PARAM_OPEN_VOTE", Boolean.valueOf(false));
         }

         return result;
      }

      /**
       * Returns a list_poll component object. The section keys are written only when both id and
       * type are non-null; if either is null, neither key is set.
       */
      public final ViewComponentObject createPollEntity(Integer sectionId, String sectionType) {
         ViewComponentObject obj = new ViewComponentObject(null, 1, null);
         obj.setName("list_poll");
         if (sectionId != null && sectionType != null) {
            obj.put("PARAM_SECTION_ID", sectionId);
            obj.put("PARAM_SECTION_TYPE", (Object)sectionType);
         }

         return obj;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
