/*
 * Shows a poll's choices as a list and records a vote when one is tapped. The poll is found from
 * the POLL_ID and POLL_TYPE values stored on the component object, which Companion.fromPoll
 * writes. It is loaded once through a lazy delegate. Each list load takes the first related entity
 * of every participant and copies vote fields onto it with VoteWriter. A tap copies the same
 * fields and starts the vote; on success the poll, the chosen participant and the tapped entity
 * are marked voted before refresh() rebuilds the list.
 */
package zalvero.component.vote.v2;

import app.databinding.StringIds;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.zalvero.list.core.ListComponent;
import app.home.cards.ListEntityComponent;
import app.access.filter.ContentManager;
import app.table.EntityTable;
import app.util.type.CollectionSpec;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class EntityVoteInterceptionListComponent extends ListComponent {

    /**
     * Holds the poll after the first getPoll() call. With Kotlin's default lazy, an exception from
     * the initializer is not cached, so a later call tries the lookup again.
     */
    private final Lazy poll$delegate = LazyKt.lazy(new PollFunctionRef(this));

    public EntityVoteInterceptionListComponent(ViewComponentObject obj,
                                               DCComponent parent) {
        super(obj, parent);
    }

    /**
     * Reads POLL_ID and POLL_TYPE from the component's stored values and fetches that object
     * through the shared transactor. A missing object raises a RuntimeException whose message is
     * the localized vote_not_found string, so the component cannot work without its poll.
     */
    private final EntityObject computePoll() {
        int pollId = getComponentObject().getIntOrZero("POLL_ID");
        String pollType = getComponentObject().getStringOrEmpty("POLL_TYPE");
        EntityObject poll = ContentManager.Companion.getTransactor().getObject(pollType, pollId);
        if (poll == null) {
            throw new RuntimeException(getCurrentActivity().getString(StringIds.vote_not_found));
        }
        return poll;
    }

    /**
     * Runs VoteWriter inside an EntityTable edit, so the poll id, the poll's voted flag, the
     * choice key and the choice's voted flag are written onto entity.
     */
    private final void adjustEntityToChoice(EntityObject entity, EntityObject choice) {
        new EntityTable().edit(
                entity,
                new VoteWriter(choice)
        );
    }

    /**
     * Runs on the main thread with the choice id emitted by the vote request. The poll gets
     * voted=true, the first participant whose key equals choiceId gets voted and POLL_VOTED, and
     * the tapped entity gets the same two flags. If no key matches, only the poll and the entity
     * are written.
     */
    private final void onEntityVoted(EntityObject entity, String choiceId) {
        new EntityTable()
                .edit(getPoll(), MarkVoted.INSTANCE);

        EntityObject choice4NewPoll = null;
        for (EntityObject candidate : getPoll().getParticipants()) {
            if (Intrinsics.areEqual(
                    candidate.getStringOrEmpty("key"),
                    choiceId
            )) {
                choice4NewPoll = candidate;
                break;
            }
        }

        EntityObject entityObject = null;
        if (choice4NewPoll != null) {
            entityObject = new EntityTable()
                    .edit(choice4NewPoll, MarkVotedWithPoll.INSTANCE);
        }

        new EntityTable()
                .edit(entity, MarkVotedFlags.INSTANCE);

        // Runs after all three writes, so the generator and VoteWriter run again for every
        // participant.
        refresh();
    }

    @Override
    protected CollectionModelFlowI howToFlow() {
        return SimpleCollectionModelFlow.Companion.create$default(
                SimpleCollectionModelFlow.Companion,
                this,
                null,
                new SimpleGenerator() {
                    @Override
                    public boolean isRemoteGenerator() {
                        return DefaultImpls.isRemoteGenerator(this);
                    }

                    @Override
                    public CollectionSpec defineCollectionType() {
                        return DefaultImpls.defineCollectionType(this);
                    }

                    @Override
                    public Observable<List<EntityObject>> generate(
                            Unit p
                    ) {
                        List<EntityObject> list = new ArrayList<>();

                        // A participant with no related entities adds nothing. For the others only
                        // the first related entity is listed, after it receives that participant's
                        // vote fields. Example: three participants where the second has none give
                        // a two-entity list in participant order.
                        for (EntityObject choiceHolder : getPoll().getParticipants()) {
                            EntityObject choice = CollectionsKt.firstOrNull(
                                    choiceHolder.getAllRelated()
                            );
                            if (choice != null) {
                                adjustEntityToChoice(choice, choiceHolder);
                            }
                            if (choice != null) {
                                list.add(choice);
                            }
                        }
                        return Single.just(list).toObservable();
                    }
                },
                null,
                null,
                null,
                // bit mask of the arguments left at their defaults
                58,
                null
        );
    }

    /**
     * Returns the cached poll and runs computePoll on first use, so this call can throw when the
     * poll is missing.
     */
    public final EntityObject getPoll() {
        Lazy lazy = this.poll$delegate;
        KProperty property = delegatedProperties[0];
        return (EntityObject) lazy.getValue();
    }

    @Override
    public boolean onItemClick(ListEntityComponent listItem) {
        Intrinsics.checkParameterIsNotNull(listItem, "listItem");
        EntityObject entity = listItem.getEntity();

        EntityObject choice = null;
        for (EntityObject candidate : getPoll().getParticipants()) {
            if (Intrinsics.areEqual(
                    candidate.getStringOrEmpty("key"),
                    entity.getStringOrEmpty("choice_id")
            )) {
                choice = candidate;
                break;
            }
        }

        if (choice != null) {
            adjustEntityToChoice(entity, choice);
        }

        Disposable event = goVoteForEntity(listItem.getEntity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public final void accept(String it) {
                                onEntityVoted(entity, it);
                            }
                        },
                        new FunctionConsumer<Throwable>(LogError.INSTANCE)
                );

        connect(
                event
        );
        return true;
    }

    /**
     * Edit callback bound to one choice. It writes the current poll's id and voted flag, plus the
     * choice's key and voted flag, onto the edited model; false is passed as the fallback for both
     * flags.
     */
    final class VoteWriter
            extends Lambda
            implements Function2 {
        private final EntityObject choice;

        VoteWriter(EntityObject choice) {
            super(2);
            this.choice = choice;
        }

        public final void writeVoteFields(
                Realm r,
                DCEntityModel e
        ) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(
                    r,
                    "r"
            );
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(
                    e,
                    "e"
            );
            e.setParam(
                    r,
                    "poll_id",
                    getPoll().getId()
            );
            e.setParam(
                    r,
                    "POLL_VOTED",
                    getPoll().getBoolean("voted", false)
            );
            e.setParam(
                    r,
                    "choice_id",
                    choice.getStringOrEmpty("key")
            );
            e.setParam(
                    r,
                    "voted",
                    choice.getBoolean("voted", false)
            );
        }

        @Override
        public Object invoke(Object o, Object o1) {
            writeVoteFields(
                    (Realm) o,
                    (DCEntityModel) o1
            );
            return Unit.INSTANCE;
        }
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * Builds the descriptor this component reads back: the name ENTITY_VOTE_INTERCEPTION_LIST,
         * the poll's id under POLL_ID and its name under POLL_TYPE. These are the two keys
         * computePoll uses to find the poll again.
         */
        public final ViewComponentObject fromPoll(
                EntityObject poll
        ) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(
                    poll, "poll"
            );
            ViewComponentObject component =
                    new ViewComponentObject(null, 1, null);
            component.setName(
                    "ENTITY_VOTE_INTERCEPTION_LIST"
            );
            component.put(
                    "POLL_ID",
                    poll.getId()
            );
            component.put(
                    "POLL_TYPE",
                    (Object) poll.getName()
            );
            return component;
        }

        public Companion(
                DefaultConstructorMarker $constructor_marker
        ) {
            this();
        }
    }

    /**
     * Lazy initializer for poll. invoke loads the poll through pollOf on the component given at
     * construction, and the owner, name and signature overrides describe computePoll for Kotlin
     * reflection.
     */
    static final class PollFunctionRef
            extends FunctionReference
            implements Function0 {
        PollFunctionRef(
                EntityVoteInterceptionListComponent receiver
        ) {
            super(0, receiver);
        }

        @Override
        public final EntityObject invoke() {
            return pollOf(
                    (EntityVoteInterceptionListComponent) receiver
            );
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(
                    EntityVoteInterceptionListComponent.class
            );
        }

        @Override
        public final String getName() {
            return "computePoll";
        }

        @Override
        public final String getSignature() {
            return "computePoll()Lbiz/i20/data/database/object/EntityObject;";
        }
    }

    /**
     * Reflection descriptor for the poll property; getPoll reads it at index 0.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(
                                    EntityVoteInterceptionListComponent.class
                            ),
                            "poll",
                            "getPoll()Lbiz/i20/data/database/object/EntityObject;"
                    )
            )
    };

    /**
     * Static bridge that lets nested classes reach the private computePoll. The two static methods
     * below do the same for adjustEntityToChoice and onEntityVoted.
     */
    public static final EntityObject pollOf(
            EntityVoteInterceptionListComponent entityVoteInterceptionListComponent
    ) {
        return entityVoteInterceptionListComponent.computePoll();
    }

    public static final Companion Companion = new Companion(null);

    public static final void adjustEntityStatic(EntityVoteInterceptionListComponent entityVoteInterceptionListComponent,
                                                EntityObject entity,
                                                EntityObject choice) {
        entityVoteInterceptionListComponent.adjustEntityToChoice(entity, choice);
    }

    public static final void onEntityVotedStatic(EntityVoteInterceptionListComponent entityVoteInterceptionListComponent,
                                                 EntityObject entity,
                                                 String choice) {
        entityVoteInterceptionListComponent.onEntityVoted(entity, choice);
    }

}
