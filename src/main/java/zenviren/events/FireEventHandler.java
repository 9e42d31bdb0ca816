package zenviren.events;

import app.banner.request.FireBmEventModel;
import app.profile.response.AboutMeResponse;
import app.network.ZenvirenApiManager;
import app.engine.manager.ZenvirenSettingsManager;
import app.engine.manager.TimeManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0006\u0010\u0011\u001a\u00020\u000eJ\b\u0010\u0012\u001a\u00020\u000eH\u0002R\u001c\u0010\u0003\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u000b\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\f0\f0\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbiz/i20/campuzcore/ng/delegate/FireBmEventHandler;",
        "", "()V", "createEvents", "Lio/reactivex/subjects/PublishSubject;",
        "Lbiz/i20/campuzcore/model/server/zenviren/request/FireBmEventModel;", "kotlin.jvm.PlatformType",
        "protoSettings", "Lbiz/i20/campuzcore/ng/engine/manager/ZenvirenSettingsManager;", "zenvirenApi",
        "Lbiz/i20/campuzcore/network/ZenvirenApiManager;", "updateEvents", "", "createEvent", "", "streamId", "",
        "createFinishEvent", "init", "campuzcore_release"}, mv = {1, 1, 16})
public final class FireEventHandler {
    private final ZenvirenApiManager zenvirenApi;
    private final ZenvirenSettingsManager protoSettings;
    private final PublishSubject<FireBmEventModel> createEvents;
    private final PublishSubject<Long> updateEvents;

    // Marks the latest created event as finished on every update and sends it; resubscribes after an error.
    private final void subscribeUpdates() {
        this.createEvents.hide().switchMap((Function) new Function<FireBmEventModel, Observable<FireBmEventModel>>() {
            public final Observable<FireBmEventModel> apply(final FireBmEventModel created) {
                return FireEventHandler.this.updateEvents.hide().map(new Function<Long, FireBmEventModel>() {
                    public final FireBmEventModel apply(Long endTime) throws Exception {
                        return (FireBmEventModel) ((BiFunction) ModelFinisher.INSTANCE).apply(created, endTime);
                    }
                });
            }
        }).flatMapSingle((Function) new Function<FireBmEventModel, Single<FireBmEventModel>>() {
            public final Single<FireBmEventModel> apply(FireBmEventModel model) {
                Intrinsics.checkParameterIsNotNull(model, "model");
                ZenvirenApiManager apiManager = FireEventHandler.this.zenvirenApi;
                Integer modelId = model.getModelId();
                int id = modelId != null ? modelId.intValue() : 0;
                return apiManager.updateFireBmEventModel(id, model);
            }
        }).subscribe((Consumer) NoOpConsumer.INSTANCE, (Consumer) (new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                Timber.e(e);
                FireEventHandler.this.subscribeUpdates();
            }
        }));
    }

    public final void finishStream() {
        PublishSubject subject = this.updateEvents;
        long endTime = TimeManager.instance.currentTimeSeconds();
        subject.onNext(endTime);
    }

    public final void createEvent(int streamId) {
        final Integer profileId = this.protoSettings.getProfileId();
        long startTime = TimeManager.instance.currentTimeSeconds();
        final FireBmEventModel model = new FireBmEventModel((Integer)null, profileId, streamId, FireBmEventModel.EventState.STARTED, startTime, (Long)null);
        Single invoke;
        String description;
        if (profileId == null) {
            // Without a stored profile id, load it from the server first and store the returned ids.
            invoke = this.zenvirenApi.getInfoAboutMe().doOnSuccess((Consumer)(new Consumer<AboutMeResponse>() {
                public final void accept(AboutMeResponse it) {
                    AboutMeResponse.PlatformClient platformClient = it.getPlatformClient();
                    if (platformClient != null) {
                        FireEventHandler.this.protoSettings.setPlatformClientId(platformClient.getId());
                    }

                    AboutMeResponse.Profile profile = it.getProfile();
                    if (profile != null) {
                        FireEventHandler.this.protoSettings.setProfileId(profile.getId());
                    }

                }
            })).map((Function)(new Function<AboutMeResponse, Integer>() {
                public final Integer apply(AboutMeResponse it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Integer storedProfileId = FireEventHandler.this.protoSettings.getProfileId();
                    if (storedProfileId == null) {
                        Intrinsics.throwNpe();
                    }

                    return storedProfileId;
                }
            })).map((Function)(new Function<Integer, FireBmEventModel>() {
                public final FireBmEventModel apply(Integer fetchedProfileId) {
                    return new FireBmEventModel((Integer)null, fetchedProfileId, streamId, FireBmEventModel.EventState.STARTED, startTime, (Long)null);
                }
            }));
            description = "zenvirenApi.getInfoAbo\u2026\n          .map { model }";
        } else {
            invoke = Single.just(model);
            description = "Single.just(model)";
        }

        Intrinsics.checkExpressionValueIsNotNull(invoke, description);
        invoke.flatMap((Function)(new Function<FireBmEventModel, Single<FireBmEventModel>>() {
            public final Single<FireBmEventModel> apply(FireBmEventModel createModel) {
                Intrinsics.checkParameterIsNotNull(createModel, "createModel");
                return FireEventHandler.this.zenvirenApi.createFireBmEventModel(createModel);
            }
        })).subscribe((Consumer)(new FunctionConsumer((Function1)(new OnNextRef(this.createEvents)))), (Consumer)(new FunctionConsumer((Function1)ErrorLogger.INSTANCE)));
    }

    // $FF: synthetic method
    public static final ZenvirenSettingsManager access$getProtoSettings$p(FireEventHandler $this) {
        return $this.protoSettings;
    }

    // $FF: synthetic method
    public static final ZenvirenApiManager access$getZenvirenApi$p(FireEventHandler $this) {
        return $this.zenvirenApi;
    }

    // $FF: synthetic method
    public static final void access$subscribeUpdates(FireEventHandler $this) {
        $this.subscribeUpdates();
    }

    public FireEventHandler() {
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<FireBmEventModel>()");
        this.createEvents = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Long>()");
        this.updateEvents = subject;
        this.zenvirenApi = ZenvirenApiManager.Companion.getInstance();
        this.protoSettings = ZenvirenSettingsManager.Companion.getInstance();
        this.subscribeUpdates();
    }
}
