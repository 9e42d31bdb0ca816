package app.meeting.screen;

import biz.i20.campuzcore.R;
import app.synopsis.FavoriteUtils;
import biz.i20.campuzcore.data.myschedule2.controller.CommonScheduleController;
import app.myschedule.local.ScheduleControllerI;
import app.paging.ErrorMappingKt;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.request.MeetingCreateRequest;
import app.network.response.ObjectResponse;
import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor;
import app.screen.component.ScreenComponent;
import app.meeting.create.Event;
import app.engine.manager.DCUserManager;
import app.engine.manager.DCUserManager.UserStatus;
import app.engine.manager.ScreenManager;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.saas.AppInstance;
import app.alert.AlertManager;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import app.user.ApiResult;
import rx.Response;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class MeetingsInteractor {

  public static final Companion Companion = new Companion();

  /** The current instance's interactor (for Kotlin callers). */
  public static MeetingsInteractor getInstance() {
    return Companion.getInstance();
  }

  private final AppInstance appInstance;
  private final DCUserManager userManager;
  private final ZalveroApiManager api;
  private final ScheduleControllerI scheduleController;
  private final BehaviorSubject<Unit> reloadSubject;
  private final List<EntityObject> meetingsList;
  private final BehaviorSubject<List<EntityObject>> meetings;
  private final BehaviorSubject<Response<LoadState>> meetingsLoadingStatus;

  public MeetingsInteractor(AppInstance appInstance) {
    this.appInstance = appInstance;
    this.userManager = appInstance.userManager();
    this.api = this.appInstance.api();
    ScreenComponent screenComponent = ScreenManager.instance.getCurrentScreenComponent();
    scheduleController = CommonScheduleController.Companion
        .createDefault(screenComponent != null ? screenComponent.getCurrentActivity() : null);
    reloadSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
    meetingsList = new ArrayList<>();
    meetings = BehaviorSubject.createDefault(meetingsList);
    meetingsLoadingStatus = BehaviorSubject.create();

    // The current status, then every user status change, hands over to the reload requests; each
    // request made while logged in loads the meetings again and falls back to an empty list on errors.
    userManager.onUserStatusChanged()
        .startWith(userManager.getCurrentStatus())
        .distinctUntilChanged()
        .switchMap(new Function<UserStatus, ObservableSource<? extends Unit>>() {
          @Override
          public ObservableSource<? extends Unit> apply(UserStatus userStatus) {
            return reloadSubject;
          }
        })
        .filter(new Predicate<Unit>() {
          @Override
          public boolean test(Unit it) {
            return userManager.isLoggedIn();
          }
        })
        .doOnNext(new Consumer<Unit>() {
          @Override
          public void accept(Unit unit) {
            meetingsLoadingStatus.onNext(Response.Companion.ofState(LoadState.LOADING));
          }
        })
        .flatMapSingle(new Function<Unit, SingleSource<? extends List<EntityObject>>>() {
          @Override
          public SingleSource<? extends List<EntityObject>> apply(Unit it) {
            return ErrorMappingKt.mapErrorsToNetworkException(api.getMeetings())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MeetingsMapper.INSTANCE)
                .doOnError(new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable it) {
                    meetingsLoadingStatus.onNext(Response.Companion.ofError(it));
                  }
                })
                .doOnSuccess(new Consumer<List<? extends EntityObject>>() {
                  @Override
                  public void accept(List<? extends EntityObject> it) {
                    meetingsLoadingStatus.onNext(Response.Companion.ofState(LoadState.READY));
                  }
                })
                .onErrorResumeNext(MeetingsErrorFallback.INSTANCE);
          }
        })
        .doOnNext(new Consumer<List<? extends EntityObject>>() {
          @Override
          public void accept(List<? extends EntityObject> it) {
            Timber.d("Got " + it.size() + " meetings from server");
            meetingsList.clear();
            meetingsList.addAll(it);
            commit();
          }
        })
        .subscribe();
  }

  private void commit() {
    Timber.d("Commiting " + meetingsList.size() + " meetings");
    meetings.onNext(new ArrayList<>(meetingsList));
  }

  public BehaviorSubject<List<EntityObject>> getMeetings() {
    return meetings;
  }

  public Observable<EntityObject> onMeetingUpdated(final int id) {
    return meetings.flatMapMaybe(new MeetingLookup(id));
  }

  public Single<ApiResult> acceptMeeting(final EntityObject entity) {
    Single<ApiResult> s =
        ErrorMappingKt.mapErrorsToNetworkException(api.changeMeetingStatus(entity.getId(),
            MeetingStatus.ACCEPTED).flatMap(
            new Function<retrofit2.Response<ApiResult>, SingleSource<? extends retrofit2.Response<ApiResult>>>() {
              @Override
              public SingleSource<? extends retrofit2.Response<ApiResult>> apply(final retrofit2.Response<ApiResult> response) {
                return scheduleController.registerEventAsync(entity).map(new AcceptResponseMapper(response));
              }
            }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<retrofit2.Response<ApiResult>>() {
          @Override
          public void accept(retrofit2.Response<ApiResult> result) {
            // Mark the current user's own participation as accepted
            EntityObject entityObject = null;
            for (EntityObject e : entity.getChoices()) {
              if (e.getId() == userManager.getUserId()) {
                entityObject = e;
                break;
              }
            }

            if (entityObject != null) {
              entityObject.setValue("status", MeetingStatus.ACCEPTED.toString());
            }
            commit();
          }
        })).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<ApiResult>() {
      @Override
      public void accept(ApiResult result) {
        reloadMeetings();
      }
    });
    return s;
  }

  public Single<EntityObject> createMeeting(final Event event) {
    return ErrorMappingKt.mapErrorsToNetworkException(api.createMeeting(Companion.createMeetingCreateRequest(event)))
        .flatMap(new Function<ObjectResponse, SingleSource<? extends ObjectResponse>>() {
          @Override
          public SingleSource<? extends ObjectResponse> apply(final ObjectResponse response) {
            return scheduleController.registerEventAsync(event.getEntity()).map(new CreateEventMapper(response));
          }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<ObjectResponse, EntityObject>() {
      @Override
      public EntityObject apply(ObjectResponse it) {
        EntityObject newMeeting = new EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("meeting", it.getData()));

        meetingsList.add(newMeeting);
        Timber.d("Adding new meeting " + newMeeting.getId());
        commit();

        return newMeeting;
      }
    });
  }

  public boolean isMeetingsAvailable(UserStatus status) {
    return status == UserStatus.AUTHORIZED;
  }

  public BehaviorSubject<Response<LoadState>> getMeetingsLoadingStatus() {
    return meetingsLoadingStatus;
  }

  public Single<ApiResult> removeMeeting(final int meetingId) {
    final EntityObject e = EntityObject.Companion.create(meetingId, "meeting");
    return ErrorMappingKt.mapErrorsToNetworkException(api.removeMeeting(meetingId).flatMap(
        new Function<retrofit2.Response<ApiResult>, SingleSource<? extends retrofit2.Response<ApiResult>>>() {
          @Override
          public SingleSource<? extends retrofit2.Response<ApiResult>> apply(final retrofit2.Response<ApiResult> response) {
            return scheduleController.unregisterEventAsync(e).map(new RemoveResponseMapper(response));
          }
        })).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<ApiResult>() {
      @Override
      public void accept(ApiResult result) {
        if  (CollectionsKt.removeAll(meetingsList, new Function1<EntityObject, Boolean>() {
          @Override
          public Boolean invoke(EntityObject it) {
            return it.getId() == meetingId;
          }
        })) {
          Timber.d("Removing " + meetingId + " meeting");
          commit();
        }
      }
    });
  }

  public Single<ApiResult> declineMeeting(final EntityObject entity) {
    return ErrorMappingKt.mapErrorsToNetworkException(api.changeMeetingStatus(entity.getId(),
        MeetingStatus.DECLINED).flatMap(
        new Function<retrofit2.Response<ApiResult>, SingleSource<? extends retrofit2.Response<ApiResult>>>() {
          @Override
          public SingleSource<? extends retrofit2.Response<ApiResult>> apply(final retrofit2.Response<ApiResult> response) {
            return scheduleController.unregisterEventAsync(entity).map(new DeclineResponseMapper(response));
          }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<retrofit2.Response<ApiResult>>() {
      @Override
      public void accept(retrofit2.Response<ApiResult> result) {
        meetingsList.remove(entity);
        commit();
      }
    })).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<ApiResult>() {
      @Override
      public void accept(ApiResult result) {
        if  (CollectionsKt.removeAll(meetingsList, new Function1<EntityObject, Boolean>() {
          @Override
          public Boolean invoke(EntityObject it) {
            return it.getId() == entity.getId();
          }
        })) {
          Timber.d("Removing " + entity.getId() + " meeting");
          commit();
        }
      }
    });
  }

  public Single<EntityObject> editMeeting(final Event event) {
    return ErrorMappingKt.mapErrorsToNetworkException(api.editMeeting(event.getId(), Companion.createMeetingCreateRequest(event))).observeOn(AndroidSchedulers.mainThread())
        .map(new Function<ObjectResponse, EntityObject>() {
          @Override
          public EntityObject apply(ObjectResponse it) {
            EntityObject editedMeeting = new EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("meeting", it.getData()));

            int idx = -1;
            int position = 0;
            for (EntityObject e : meetingsList) {
              if (e.getId() == editedMeeting.getId()) {
                idx = position;
                break;
              }
              position++;
            }

            if (idx != -1) {
              meetingsList.set(idx, editedMeeting);
            } else {
              meetingsList.add(editedMeeting);
            }

            Timber.d("Replacing meeting " + editedMeeting.getId() + " with new");
            commit();

            return editedMeeting;
          }
        });
  }

  public boolean isMeetingsAvailable() {
    return isMeetingsAvailable(userManager.getCurrentStatus());
  }

  public void reloadMeetings() {
    Timber.d("Reloading meetings");
    reloadSubject.onNext(Unit.INSTANCE);
  }

  public static final class Companion extends ZalveroInstanceCarrier<MeetingsInteractor> {

    private Companion() {
      super(InteractorFactory.INSTANCE);
    }

    private MeetingCreateRequest createMeetingCreateRequest(Event event) {
      return new MeetingCreateRequest(event.getName(), event.getInfo(),
          event.getPlace() != null ? event.getPlace().getId() : null,
          CollectionsKt.toList(CollectionsKt.map(event.getParticipants(), new Function1<EntityObject, Integer>() {
            @Override
            public Integer invoke(EntityObject it) {
              return it.getId();
            }
          })), event.getDateStart().toEpochSecond(), event.getDateEnd().toEpochSecond(),
          event.getMeetingCategory());
    }

    public void goToCreateMeeting(final Integer userId) {
      AccessInteractor interactor = AccessInteractor.Companion.getInstance();

      if (ZalveroUtil.appIs("fmsh") && interactor.hasVerificationRole() && !interactor.iAmVerified()) {
        AlertManager.INSTANCE.showErrorResource(R.string.component_meeting_create_only_verified_users_can_create_meetings, null);
      } else {
        FavoriteUtils.execute(ScreenDslKt.actionNext("MEETING_CREATE", new MeetingCreateConfigurer(userId)));
      }
    }

    public void goToMeetingList(final Integer userId) {
      FavoriteUtils.execute(ScreenDslKt.actionNext("MEETING_LIST", new MeetingListConfigurer(userId)));
    }

  }
}
