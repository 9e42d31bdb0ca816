/*
 * Runs the verify-user flow for a profile component. verifyUser shows a confirmation dialog, and
 * its positive button sends a verification request through the current AccessInteractor. On
 * success, the configured verification points are appended to the user entity, the component gets
 * a fresh User wrapper and is refreshed. Errors are logged and reported but leave the component
 * unchanged.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import androidx.appcompat.app.AlertDialog;

import app.databinding.StringIds;
import app.settings.AppConfig;
import app.rxtrackable.RxTrackableKt;

import biz.i20.campuzcore.ng.engine.component.access.AccessInteractor;
import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.util.ErrorReporter;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.object.wrap.user.User;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public final class UserVerifier {


    private final UserEntityComponent profileComponent;


    public UserVerifier(UserEntityComponent profileComponent) {
        this.profileComponent = profileComponent;
    }

    private void onVerifyError(Throwable err) {
        Timber.e(err);
        ErrorReporter.reportThrowable(err);
    }

    // Stores the points granted for verification on the user and refreshes the component.
    private void onVerifySuccess() {
        EntityWrapper user = profileComponent.getEntityWrapper();
        // Read from app config when the request succeeds, not when the dialog was shown.
        int points = AppConfig.Companion.getInstance().getVerificationPoints();

        EntityObject userEntity = user.getEntity();
        // Each successful verification appends one more points entry to the entity.
        userEntity.edit(new PointsAppender(points));

        // Wraps the edited entity in a new User so the following refresh works from it.
        profileComponent.setEntityWrapper(new User(userEntity));

        profileComponent.refresh();
    }

    private void onVerifyPositiveClick() {
        Completable completable = AccessInteractor.Companion.getCurrent().verifyUser(AccessUser.Companion.from(profileComponent.getEntityWrapper()))
                .observeOn(AndroidSchedulers.mainThread());

        Disposable subscription = completable.subscribe(this::onVerifySuccess, this::onVerifyError);
        // Passes the subscription to track with the component as owner.
        RxTrackableKt.track(subscription, profileComponent);
    }

    public void verifyUser() {
        AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.create(profileComponent.getActivity(), StringIds.component_user_entity_are_you_sure_want_verify);
        builder.setPositiveButton(StringIds.component_user_entity_verify, (dialog, which) -> onVerifyPositiveClick());
        // Cancel has no listener, so dismissing the dialog sends no request.
        builder.setNegativeButton(StringIds.cancel, null);

        builder.show();
    }
}
