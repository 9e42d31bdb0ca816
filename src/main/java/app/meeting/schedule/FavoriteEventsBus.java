/*
 * Holds two shared event streams: one carries an entity whose favorite status changed, the other
 * carries bare refresh signals that MyScheduleComponent merges into its refresh triggers. Both are
 * BehaviorSubjects, so each new subscriber first gets the latest value. Callers see them only
 * through hide().
 */
package app.meeting.schedule;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

public final class FavoriteEventsBus {
    private static final BehaviorSubject<Unit> favoriteUpdaterTrigger;
    private static final BehaviorSubject<EntityObject> onEventFavoriteStatusChanged;
    public static final FavoriteEventsBus instance = new FavoriteEventsBus();

    static {
        favoriteUpdaterTrigger = BehaviorSubject.create();
        onEventFavoriteStatusChanged = BehaviorSubject.create();
        // This runs after both subjects are created and seeds the trigger, so the first subscriber
        // gets a refresh signal at once.
        instance.publishFavoriteStatus();
    }
    
    public final Observable<EntityObject> favoriteStatusEvents() {
        return onEventFavoriteStatusChanged.hide();
    }
    
    public final void publishFavoriteStatus(EntityObject event) {
        onEventFavoriteStatusChanged.onNext(event);
    }
    
    public final Observable<Unit> favoriteUpdaterEvents() {
        return favoriteUpdaterTrigger.hide();
    }
    
    public final void publishFavoriteStatus() {
        favoriteUpdaterTrigger.onNext(Unit.INSTANCE);
    }
    
    private FavoriteEventsBus() {
    }
}
