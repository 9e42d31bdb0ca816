/*
 * Keeps the entity a view component shows in step with local storage, the server and in-app update
 * broadcasts, and exposes it as a stream. The current entity lives in a field and is also pushed
 * into a BehaviorSubject, so a subscriber first receives the latest value set through the
 * constructor or defineEntitySafe. createUpdateSource merges that subject with one server fetch
 * and with matching broadcast updates. Values from those two sources are written back into the
 * field and the component object before they reach subscribers.
 */
package app.ui.component;

import app.access.filter.ContentManager;
import app.table.EntityTable;

import biz.i20.campuzcore.network.ZalveroApiManager;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

public abstract class DCEntityComponent extends ViewComponent {
    /**
     * Current entity, replaced by defineEntitySafe and by each value from the server or broadcast
     * sources while a createUpdateSource stream is subscribed.
     */
    private EntityObject entity;
    /**
     * Replays the last value given to the constructor or defineEntitySafe to each new subscriber;
     * updates applied only by justSetEntity are not pushed here.
     */
    private final BehaviorSubject<EntityObject> oEntity;

    public DCEntityComponent(ComponentObject<?, ?> componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
        EntityObject objectEntity = componentObject.getEntity();
        this.entity = objectEntity;
        objectEntity.getId();
        this.entity.getType();
        BehaviorSubject<EntityObject> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "BehaviorSubject.create()");
        this.oEntity = subject;
        // Seeding the subject means a subscriber to onEntityUpdated gets the entity at once,
        // before any server reply.
        this.oEntity.onNext(this.entity);
    }

    /**
     * Stores the entity in the field and in the component object without notifying the subject,
     * because the values it receives already travel through the merged stream.
     */
    private final void justSetEntity(EntityObject entityObject) {
        this.entity = entityObject;
        getObj().setEntity(entityObject);
        entityObject.getId();
        entityObject.getType();
    }

    /**
     * Each call builds a fresh stream with its own server request chain.
     */
    public final Observable<EntityObject> onEntityUpdated() {
        return createUpdateSource();
    }

    /**
     * Looks the entity up in local storage and, when found, defines it through defineEntitySafe.
     * Returns false when both ids are zero or nothing is stored. Example: generated id 5 with
     * server id 0 looks up generated id 5, while server id 12 looks up by type and 12 whatever the
     * generated id is.
     */
    public final boolean updateEntityIfPossible() {
        EntityObject entityObject = this.entity;
        int localId = entityObject.getGeneratedId();
        int id = entityObject.getId();
        if (localId != 0 || id != 0) {
            EntityTable transactor = ContentManager.Companion.getTransactor();
            EntityObject stored;
            // Without a server id the entity can only be found by its local id
            if (id == 0) {
                stored = transactor.getObjectByGeneratedId(localId);
            } else {
                stored = transactor.getObject(entityObject.getType(), Integer.valueOf(id));
            }
            if (stored != null) {
                defineEntitySafe(stored);
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the entity's JSON by its type and server id, switches to the main thread, parses it
     * into a model for that type, then wraps the model in a new EntityObject; subclasses may
     * override this.
     */
    protected Single<EntityObject> updateFromServerRequest() {
        EntityObject entityObject = this.entity;
        String type = entityObject.getType();
        Single single = ZalveroApiManager.Companion.getCurrent().getEntityJsonFromServer(type, (long) entityObject.getId()).observeOn(AndroidSchedulers.mainThread()).map(new JsonToEntityMapper(type));
        EntityModelWrapper entityModelWrapper = EntityModelWrapper.INSTANCE;
        Object mapper = entityModelWrapper;
        // EntityModelWrapper turns each parsed model into an EntityObject.
        Single<EntityObject> mapped = single.map((Function) (mapper != null ? new FunctionMapper(entityModelWrapper) : mapper));
        Intrinsics.checkExpressionValueIsNotNull((Object) mapped, "ZalveroApiManager.current\u2026     .map(::EntityObject)");
        return mapped;
    }

    /**
     * A null argument is replaced by a fresh entity carrying the current id and type, so the field
     * never becomes null here; the result is then stored and emitted to subscribers.
     */
    public final void defineEntitySafe(EntityObject entityObject) {
        if (entityObject == null) {
            EntityObject.Companion companion = EntityObject.Companion;
            entityObject = companion.create(this.entity.getId(), this.entity.getType());
        }
        justSetEntity(entityObject);
        this.oEntity.onNext(entityObject);
    }

    public Observable<EntityObject> createUpdateSource() {
        // The broadcast branch keeps only lists whose first entity has this entity's id and type.
        // Empty lists fail the check, which lets FirstEntityMapper take the first element without
        // failing.
        Observable updates = Observable.merge(updateFromServerRequest().toObservable(), fetchInputContext().getUpdatesSubject().filter(new Predicate<List<EntityObject>>() {
            @Override
            public boolean test(List<EntityObject> entities) {
                Intrinsics.checkParameterIsNotNull(entities, "entities");
                EntityObject first = kotlin.collections.CollectionsKt.firstOrNull(entities);
                return first != null && DCEntityComponent.this.getEntity().getId() == first.getId() && DCEntityComponent.this.getEntity().isOfType(first.getType());
            }
        }).map(FirstEntityMapper.INSTANCE));
        // Function object over justSetEntity, bound to this component as its receiver, so doOnNext
        // can store each server or broadcast value.
        final class JustSetEntityReference extends FunctionReference implements Function1 {
            JustSetEntityReference(DCEntityComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "justSetEntity";
            }

            public final void invoke(EntityObject p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((DCEntityComponent) receiver).justSetEntity(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((EntityObject) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DCEntityComponent.class);
            }

            @Override
            public final String getSignature() {
                return "justSetEntity(Lbiz/i20/data/database/object/EntityObject;)V";
            }
        }
        JustSetEntityReference justSetEntityReference = new JustSetEntityReference(this);
        // Applies each server or broadcast value to the field and component object before it is
        // emitted.
        Observable storedUpdates = updates.doOnNext(new ConsumerAdapter(justSetEntityReference));
        // Merged with the subject so a subscriber gets the current entity first. If any source
        // fails, the current entity is emitted in place of the error and the stream completes.
        Observable<EntityObject> result = Observable.merge(this.oEntity, storedUpdates).onErrorReturn(new Function<Throwable, EntityObject>() {
            @Override
            public EntityObject apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return DCEntityComponent.this.getEntity();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) result, "Observable.merge(oEntity\u2026.onErrorReturn { entity }");
        return result;
    }

    /**
     * Reads the same field as getEntity but cannot be overridden; getEntity can be, and it is what
     * the broadcast filter and the error fallback read.
     */
    public final EntityObject getEntityObject() {
        return this.entity;
    }

    public EntityObject getEntity() {
        return this.entity;
    }
}
