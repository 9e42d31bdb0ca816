/*
 * Funnels the app's on-screen alerts through one shared stream. The show*, info, error and report
 * methods turn a string resource, a text or a Throwable into an Alert whose icon matches its kind
 * (error, info, success or warning). The Alert is then pushed to alertSubject, which the view
 * layer reads through observeAlertObtained. The view reports dismissed alerts back through
 * notifyAlertClosed, and observeAlertClosed passes them on to whoever is subscribed at that
 * moment. All text is resolved with one static context, while showToast skips the stream entirely.
 */
package app.alert;

import android.content.Context;
import android.widget.Toast;

import app.R;
import app.alert.model.Alert;
import app.entity.factory.ActionBuilder;
import app.favorite.FavoritesComponent;
import app.myschedule.MyScheduleUtils;
import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.util.ErrorMessageFormatter;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Singleton that publishes alerts to be shown on screen and reports alerts that were closed.
 */
public final class AlertManager {

    /**
     * Single shared instance. The constructor is private, so every caller goes through INSTANCE
     * and the static subjects below.
     */
    public static final AlertManager INSTANCE = new AlertManager();

    private AlertManager() {
    }


    /**
     * Resolved once, when the class loads. Every getString and toast call uses this context rather
     * than a caller's.
     */
    private static final Context context = ViewUtilsKt.getAppContext();

    /**
     * A PublishSubject delivers only to observers subscribed at the time of onNext, so an alert
     * pushed before the view subscribes is lost.
     */
    private static final PublishSubject<Alert> alertSubject = PublishSubject.create();

    /**
     * Same delivery rule as alertSubject. It is fed only by notifyAlertClosed.
     */
    private static final PublishSubject<Alert> closedSubject = PublishSubject.create();

    // Default-argument bridges: bit 2 of the mask means the second argument was left out
    public static void showErrorResource$default(AlertManager alertManager, int i2, String str, int mask, Object obj) {
        alertManager.showErrorResource(i2, (mask & 2) != 0 ? null : str);
    }

    public static void showError$default(AlertManager alertManager, String str, String str2, int mask, Object obj) {
        alertManager.showError(str, (mask & 2) != 0 ? null : str2);
    }

    /**
     * Despite its name, this bridge goes to reportError rather than showError, so a null throwable
     * shows nothing.
     */
    public static void showError$default(AlertManager alertManager, Throwable th, String str, int mask, Object obj) {
        alertManager.reportError(th, (mask & 2) != 0 ? null : str);
    }

    public static void reportError$default(AlertManager alertManager, Throwable th, String str, int mask, Object obj) {
        alertManager.reportError(th, (mask & 2) != 0 ? null : str);
    }

    public static void error$default(AlertManager alertManager, Throwable th, String str, int mask, Object obj) {
        alertManager.reportError(th, (mask & 2) != 0 ? null : str);
    }

    public static void showMessage$default(AlertManager alertManager, int resourceId, String str, int mask, Object obj) {
        alertManager.showMessage(resourceId, (mask & 2) != 0 ? null : str);
    }

    // One-argument forms of the calls above, for callers that leave the second argument out
    public final void showErrorResource(int resourceId) {
        showErrorResource(resourceId, null);
    }

    public final void showError(String message) {
        showError(message, null);
    }

    public final void showError(int resourceId) {
        showErrorResource(resourceId, null);
    }

    public final void showError(Throwable throwable) {
        reportError(throwable, null);
    }

    public final void reportError(Throwable throwable) {
        reportError(throwable, null);
    }

    public final void error(Throwable throwable) {
        reportError(throwable, null);
    }

    public final void error(String message) {
        showError(message, null);
    }

    public final void info(int resourceId) {
        showInfoResource(resourceId);
    }

    /** A neutral (info) alert with the given text; key as in showError. */
    public final void showMessage(int resourceId, String key) {
        // Uses the info icon but passes 4 in the fifth position, the value createError passes,
        // whereas createInfo, createSuccess and createWarning pass 12.
        alertSubject.onNext(new Alert(R.drawable.ic_alert_info, context.getString(resourceId), null, key, 4, null));
    }

    public final void showMessage(int resourceId) {
        showMessage(resourceId, null);
    }

    /** A short system toast instead of an alert. */
    public final void showToast(int resourceId) {
        // Shown with LENGTH_SHORT and nothing is emitted on alertSubject, so observers of
        // observeAlertObtained never see toasts.
        Toast.makeText(context, resourceId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The second argument is passed unchanged into the Alert's fourth argument. For example,
     * createError(null, "k") yields an error alert whose text is the unknown_error string and
     * whose fourth argument is "k".
     */
    private final Alert createError(String message,String message2) {
        String str;
        int drawable = R.drawable.ic_alert_error;
        if (message != null) {
            str = message;
        } else {
            str = context.getString(R.string.unknown_error);
        }
        return new Alert(drawable, str, null, message2, 4, null);
    }

    private final Alert createInfo(String message) {
        return new Alert(R.drawable.ic_alert_info, message, null, null, 12, null);
    }

    private final Alert createSuccess(String message) {
        return new Alert(R.drawable.ic_alert_success, message, null, null, 12, null);
    }

    private final Alert createWarning(String message) {
        return new Alert(R.drawable.ic_alert_warning, message, null, null, 12, null);
    }

    public final void showBookmarked() {
        int messageId = R.string.entity_is_bookmarked;
        String message = context.getString(messageId);
        Alert createSuccess = createSuccess(message);
        // The success alert is built first and then given the action returned by
        // FavoritesComponent.bookmarkAction before it is emitted.
        createSuccess.setAction(FavoritesComponent.Companion.bookmarkAction());
        alertSubject.onNext(createSuccess);
    }

    public final void showInfoResource(int resourceId) {
        String string = context.getString(resourceId);
        showInfo(string);
    }

    public final void showErrorResource(int resourceId, String message) {
        String string = context.getString(resourceId);
        showError(string, message);
    }

    public final void showEventStatus(EntityObject event) {
        // One conflict check decides both the text and the kind of alert. An occupied time gives a
        // warning with time_is_occupied_by_other_event plus a "list"/"event" content-date action
        // titled with the favorites menu string. Otherwise the result is a success alert with
        // event_is_liked and no action.
        boolean hasTimeConflict = MyScheduleUtils.INSTANCE.checkTimeOccupied(event);
        int messageId = hasTimeConflict ? R.string.time_is_occupied_by_other_event : R.string.event_is_liked;
        String statusMsg = context.getString(messageId);
        Alert alert;
        if (hasTimeConflict) {
            alert = createWarning(statusMsg);
        } else {
            alert = createSuccess(statusMsg);
        }
        if (hasTimeConflict) {
            String str3 = context.getString(R.string.menu_title_favorites);
            alert.setAction(ActionBuilder.contentDateAction("list", str3, "event"));
        }
        alertSubject.onNext(alert);
    }

    public final void notifyAlertClosed(Alert model) {
        closedSubject.onNext(model);
    }

    public final void showInfo(String message) {
        Alert alert = createInfo(message);
        alertSubject.onNext(alert);
    }

    public final void showError(String message,String message2) {
        Alert alert = createError(message, message2);
        alertSubject.onNext(alert);
    }

    public final void showUnknownError() {
        // Mask 2 replaces the second argument with null, so this is the same as
        // showErrorResource(R.string.unknown_error, null).
        showErrorResource$default(this, R.string.unknown_error, null, 2, null);
    }

    public final void reportError(Throwable throwable,String message) {
        // A null throwable is dropped silently. Otherwise the formatted text goes through
        // showError, and a null formatter result falls back to the unknown_error string inside
        // createError.
        if (throwable != null) {
            String error = ErrorMessageFormatter.INSTANCE.format(throwable);
            INSTANCE.showError(error, message);
        }
    }

    public final Observable<Alert> observeAlertClosed() {
        // hide() exposes only the Observable, so subscribers cannot push into the subject.
        return closedSubject.hide();
    }

    public final void showSuccessResource(int resourceId) {
        String string = context.getString(resourceId);
        showSuccess(string);
    }

    public final void showSuccess(int resourceId) {
        showSuccessResource(resourceId);
    }

    public final void showSuccess(String message) {
        Alert alert = createSuccess(message);
        alertSubject.onNext(alert);
    }

    public final Observable<Alert> observeAlertObtained() {
        // Same wrapping as observeAlertClosed; only the methods of this class emit alerts.
        return alertSubject.hide();
    }

    public final void showWarningResource(int resourceId) {
        String str = context.getString(resourceId);
        showWarning(str);
    }

    public final void showWarning(String message) {
        Alert alert = createWarning(message);
        alertSubject.onNext(alert);
    }
}
