package app.update.processor;

import app.access.UserAccessPolicy;
import app.engine.manager.ZenvirenSettingsManager;
import app.engine.manager.ScreenManager;
import app.engine.manager.DCUserManager;
import app.paging.ErrorMappingKt;
import app.screen.actions.ActionReplacer;
import app.screen.actions.ScreenStack;
import app.screen.component.ScreenComponent;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.gallery.core.GalleryComponent;
import app.update.strategy.AppUpdateStrategy;
import app.user.UserInfoResponse;
import app.user.UserProgram;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.Foreground;
import biz.i20.campuzcore.util.ScreenAccessChecker;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Handles the app coming back to the foreground: starts an app update check
 * and refreshes the user info, restarting the screens when the user's roles changed.
 */
@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\b\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\tH\u0002J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016J\u0006\u0010\r\u001a\u00020\u000bJ\u0006\u0010\u000e\u001a\u00020\u000bJ\b\u0010\u000f\u001a\u00020\u000bH\u0002J\u0006\u0010\u0010\u001a\u00020\u0004J\u0006\u0010\u0011\u001a\u00020\u000bR\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/UpdateProcessor;", "Lbiz/i20/campuzcore/util/Foreground$Listener;", "()V", "projectInfoSubscription", "Lio/reactivex/disposables/Disposable;", "sleeping", "", "userInfoSubscription", "needToRestartByUserInfo", "Lio/reactivex/Single;", "onBecameBackground", "", "onBecameForeground", "requestUser", "sleep", "tryToRequestInfo", "tryToUpdate", "wakeUp", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class UpdateProcessor implements Foreground.Listener {
    public static final Companion companion = new Companion();
    private Disposable userInfoSubscription;
    private Disposable projectInfoSubscription;
    private boolean sleeping = true;

    @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007J\b\u0010\b\u001a\u00020\tH\u0002\u00a8\u0006\n", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/updateprocessor/UpdateProcessor$Companion;", "", "()V", "getUserInfo2", "Lio/reactivex/Single;", "Lbiz/i20/data/ng/model/server/UserInfoResponse;", "zalveroInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "updatingIsPrevented", "", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion {
        private Companion() {
        }

        // Updating is skipped while the current screen shows one of these components.
        private final boolean getUpdatingIsPrevented() {
            ActionReplacer lastLine = ScreenStack.INSTANCE.lastLine();
            ScreenActivity activity;
            ScreenComponent screenComponent;
            if (lastLine != null && (activity = lastLine.getScreenActivity()) != null) {
                screenComponent = activity.getCurrentComponent();
            } else {
                screenComponent = null;
            }
            Function0<Boolean>[] checks = new Function0[6];
            checks[0] = () -> screenComponent != null && screenComponent.hasComponentsOfType(CollectionsKt.listOf("auth"));
            checks[1] = () -> screenComponent != null && screenComponent.hasComponentsOfType(CollectionsKt.listOf("NEWS_WORKSHOP"));
            checks[2] = () -> screenComponent != null && screenComponent.hasComponentsOfType(CollectionsKt.listOf("CHANNEL_WORKSHOP_COMPONENT"));
            checks[3] = () -> screenComponent != null && screenComponent.hasComponentsOfType(CollectionsKt.listOf("privateOffice_EDIT"));
            checks[4] = () -> screenComponent != null && screenComponent.hasComponentsOfType(CollectionsKt.listOf("channel"));
            checks[5] = () -> {
                DCComponent found;
                if (screenComponent != null) {
                    found = screenComponent.getComponent("assetGallery");
                } else {
                    found = null;
                }
                GalleryComponent gallery = (GalleryComponent) (found instanceof GalleryComponent ? found : null);
                return gallery != null && UserAccessPolicy.canPerformFunctionWithDefaults$default(UserAccessPolicy.instance, gallery.getEntity(), "canAddImageToGallery", null, 4, null);
            };
            List<Function0<Boolean>> checkList = CollectionsKt.listOf(checks);
            for (Function0<Boolean> check : checkList) {
                if (check.invoke()) {
                    return true;
                }
            }
            return false;
        }

        public final Single<UserInfoResponse> getUserInfo2(final ZalveroInstance zalveroInstance) {
            final ZenvirenSettingsManager zenvirenSettingsManager = zalveroInstance.zenvirenSettings();
            Single<UserInfoResponse> single = ErrorMappingKt.mapErrorsToNetworkException(zalveroInstance.api().getUserInfo()).doOnSuccess(new Consumer<UserInfoResponse>() {
                @Override
                public final void accept(UserInfoResponse userInfoResponse) {
                    UserInfoResponse.UserInfo data = userInfoResponse.getData();
                    zalveroInstance.userManager().saveUser(data);
                    zenvirenSettingsManager.setPayedPrograms(data.getProgramPaid());
                    zenvirenSettingsManager.setAccessPrograms(data.getProgramAccess());
                }
            });
            return single;
        }
    }

    private final Single<Boolean> needToRestartByUserInfo() {
        Single<Boolean> single = companion.getUserInfo2(ZalveroServerInfoStorage.INSTANCE.getCurrentServer()).map(new Function<UserInfoResponse, Boolean>() {
            @Override
            public Boolean apply(UserInfoResponse userInfoResponse) {
                return Boolean.valueOf(rolesChanged(userInfoResponse));
            }

            public final boolean rolesChanged(UserInfoResponse userInfo) {
                UserInfoResponse.UserInfo newUserInfo = userInfo.getData();
                List navigatorRolesSet = CollectionsKt.sorted(newUserInfo.getRoles());
                UserInfoResponse.UserInfo currentUserInfo = DCUserManager.Companion.getInstance().getUserInfo();
                boolean areRolesSame = Intrinsics.areEqual(CollectionsKt.sorted(currentUserInfo.getRoles()), navigatorRolesSet);
                List<UserProgram> currentProgramRoles = currentUserInfo.getProgramRoles();
                List<UserProgram> newProgramRoles = newUserInfo.getProgramRoles();
                List[] lists = new List[2];
                lists[0] = currentProgramRoles;
                lists[1] = newProgramRoles;
                Iterable<List> programRoleLists = CollectionsKt.listOf(lists);
                // Sort both program lists and their roles so that the comparison ignores order.
                for (List list : programRoleLists) {
                    if (list.size() > 1) {
                        CollectionsKt.sortWith(list, new Comparator<UserProgram>() {
                            @Override
                            public final int compare(UserProgram first, UserProgram second) {
                                return ComparisonsKt.compareValues(first.getProgramId(), second.getProgramId());
                            }
                        });
                    }
                }
                Iterator iterator = CollectionsKt.flatten((Iterable) programRoleLists).iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.sort(((UserProgram) iterator.next()).getRoles());
                }
                boolean areProgramRolesSame = Intrinsics.areEqual(currentProgramRoles, newProgramRoles);
                return !areRolesSame || !areProgramRolesSame;
            }
        });
        return single;
    }

    private final void tryToRequestInfo() {
        boolean featureEnabled = ScreenAccessChecker.INSTANCE.isFeatureEnabled();
        boolean canResubscribe = true;
        boolean instanceSelected = featureEnabled && SaasServerInfoStorage.INSTANCE.isInstanceSelected();
        // A finished subscription is not restarted while the feature is on and no instance is selected.
        if (featureEnabled && !instanceSelected) {
            canResubscribe = false;
        }
        Disposable disposable = this.projectInfoSubscription;
        if (disposable != null) {
            if (disposable.isDisposed() && canResubscribe) {
                this.projectInfoSubscription = tryToUpdate();
            }
        } else {
            this.projectInfoSubscription = tryToUpdate();
        }
        requestUser();
    }

    @Override
    public void onBecameBackground() {
    }

    @Override
    public void onBecameForeground() {
        if (this.sleeping) {
            Timber.d("Became foreground while sleep", new Object[0]);
            wakeUp();
        } else if (companion.getUpdatingIsPrevented()) {
            Timber.d("Became foreground on blocking components.", new Object[0]);
        } else {
            Timber.d("Became foreground. Trying to update.", new Object[0]);
            tryToRequestInfo();
        }
    }

    public final void requestUser() {
        boolean featureEnabled = ScreenAccessChecker.INSTANCE.isFeatureEnabled();
        boolean canResubscribe = true;
        boolean instanceSelected = featureEnabled && SaasServerInfoStorage.INSTANCE.isInstanceSelected();
        if (featureEnabled && !instanceSelected) {
            canResubscribe = false;
        }
        Disposable disposable = this.userInfoSubscription;
        if (disposable != null) {
            if (!disposable.isDisposed() || !canResubscribe) {
                return;
            }
        }
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            this.userInfoSubscription = needToRestartByUserInfo().onErrorResumeNext(new Function<Throwable, SingleSource<? extends Boolean>>() {
                @Override
                public final Single<Boolean> apply(Throwable error) {
                    Timber.e(error);
                    return Single.just(Boolean.valueOf(false));
                }
            }).filter(new Predicate<Boolean>() {
                @Override
                public final boolean test(Boolean needToRestart) {
                    return needToRestart;
                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean needToRestart) {
                    ScreenManager.instance.replaceAllWithBestScreen();
                }
            }, Timber::e);
        }
    }

    public final void sleep() {
        this.sleeping = true;
    }

    public final Disposable tryToUpdate() {
        Disposable disposable = AppUpdateStrategy.factory.defineStrategy().tryToUpdate().onErrorResumeNext(new Function<Throwable, CompletableSource>() {
            @Override
            public final Completable apply(Throwable err) {
                Timber.e(err);
                return Completable.complete();
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
            }
        }, Timber::e);
        return disposable;
    }

    public final void wakeUp() {
        this.sleeping = false;
    }
}
