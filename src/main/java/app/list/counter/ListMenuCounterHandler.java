/*
 * Fills a menu row's badge with a count. The count is the number of unviewed posts in every stored
 * channel, the number of events in progress now, or both, as the constructor flags choose. The
 * count is recomputed on bind and on onResume. bind must come first, because update does nothing
 * while no badge is set, and onDestroy clears it again. A row created sleeping shows no number
 * until onResume.
 */
package app.list.counter;

import android.widget.TextView;

import app.access.filter.ContentManager;
import app.home.cards.ListEntityComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import org.threeten.bp.LocalDateTime;

/**
 * The counter badge of a menu row: the unread messages of all channels and/or the events going on
 * now, counted from the stored content whenever the row is bound or shown again. A row asked to
 * sleep on start shows no count until it is first resumed.
 */
public final class ListMenuCounterHandler {
    private final ListEntityComponent owner;
    private final boolean messagesCounter;
    private final boolean eventsCounter;
    /**
     * While true, update computes zero and the counting methods are not called at all.
     */
    private boolean sleeping;
    /**
     * Null before bind and after onDestroy; update returns early then.
     */
    private TextView badge;

    public ListMenuCounterHandler(ListEntityComponent owner, boolean messagesCounter, boolean eventsCounter, boolean sleepOnStart) {
        this.owner = owner;
        this.messagesCounter = messagesCounter;
        this.eventsCounter = eventsCounter;
        this.sleeping = sleepOnStart;
    }

    public final ListEntityComponent getOwner() {
        return owner;
    }

    public final void bind(TextView title, TextView badge) {
        this.badge = badge;
        update();
    }

    public final void onResume() {
        sleeping = false;
        update();
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        badge = null;
    }

    private void update() {
        if (badge == null) {
            return;
        }
        // Both counters add up, e.g. 2 unread posts and 1 running event give 3.
        int count = sleeping ? 0 : (messagesCounter ? countUnreadMessages() : 0) + (eventsCounter ? countCurrentEvents() : 0);
        // A zero count passes null, so the badge gets no number rather than "0".
        ViewUtilsKt.setTextOrGone(badge, count > 0 ? String.valueOf(count) : null);
    }

    private static int countUnreadMessages() {
        int unread = 0;
        for (EntityObject entity : ContentManager.Companion.getEntitiesByType("channel")) {
            for (Post post : new Channel(entity).getPosts()) {
                // Counts unviewed posts one by one across all channels, not channels with
                // something unread.
                if (!post.getViewed()) {
                    unread++;
                }
            }
        }
        return unread;
    }

    private static int countCurrentEvents() {
        LocalDateTime now = LocalDateTime.now();
        int current = 0;
        for (EntityObject event : ContentManager.Companion.getEntitiesByType("event")) {
            LocalDateTime start = event.getDateTimeOrNull("dateStart");
            LocalDateTime end = event.getDateTimeOrNull("dateEnd");
            // Start counts but end does not: an event from 10:00 to 11:00 counts at 10:00 and not
            // at 11:00; events lacking either date are never counted.
            if (start != null && end != null && !now.isBefore(start) && now.isBefore(end)) {
                current++;
            }
        }
        return current;
    }
}
