/*
 * Per-instance preference store for the fire flow. It holds the chosen event id, with 0 meaning
 * none, and a flag for whether the auth modal was shown. It also sends a label for the current
 * event through ApiManager. Instances come from a carrier keyed by AppInstance, and each uses its
 * own preference file, so instances do not share values.
 */
package app.engine.manager;

import app.network.ApiManager;
import app.prefs.PreferencesWrapper;
import app.profile.response.LabelRequest;
import app.user.ApiResult;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import io.reactivex.Single;
import retrofit2.Response;

/**
 * The fire flow of an instance: the event the user fires marks on (0 = none) and whether the auth
 * modal was offered already. Kept in the preferences of the instance and user.
 */
public final class FireTagManager extends PreferencesWrapper {

    public static final Companion Companion = new Companion();

    /**
     * Preference keys. Renaming them would drop values already saved under the old names.
     */
    private static final String EVENT_ID = "FIRE_EVENT_ID";
    private static final String AUTH_MODAL_SHOWN = "AUTH_MODAL_SHOWN";

    public FireTagManager(AppInstance appInstance) {
        // The preference file is named "fire_tag_manager" and scoped to the given instance.
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("fire_tag_manager", appInstance));
    }

    /** The fire tag manager of the current instance. */
    public static FireTagManager getInstance() {
        return Companion.getInstance();
    }

    /** The fire flow runs in the fire apps only. */
    public boolean isActive() {
        // Depends only on which app is running, not on saved preferences.
        return ZalveroUtil.appIs("bmfire") || ZalveroUtil.appIs("ctcprototype");
    }

    public int eventId() {
        // Returns 0 when no event has been saved, which hasEvent treats as no event.
        return getInt(EVENT_ID, 0);
    }

    public boolean hasEvent() {
        return eventId() != 0;
    }

    public void setEvent(int eventId) {
        // Saving 0 makes hasEvent false again.
        save(EVENT_ID, Integer.valueOf(eventId));
    }

    /** The event the active events are asked relative to. */
    public int getActiveEventId() {
        return eventId();
    }

    public boolean isAuthModalShown() {
        return getBool(AUTH_MODAL_SHOWN, false);
    }

    public void setAuthModalShown(boolean shown) {
        save(AUTH_MODAL_SHOWN, Boolean.valueOf(shown));
    }

    /** Sends a mark of the given kind (a "fire" tap) on the current event. */
    public Single<Response<ApiResult>> internalTagTapped(String tag) {
        // Sends the stored event id, which is 0 if none was set, with null as the second field.
        // The Single does nothing until it is subscribed.
        return ApiManager.getInstance().createLabel(tag, new LabelRequest(eventId(), null));
    }

    public static final class Companion extends AppInstanceCarrier<FireTagManager> {
        private Companion() {
            // The carrier builds a FireTagManager from an AppInstance through this constructor
            // reference.
            super(FireTagManager::new);
        }
    }
}
