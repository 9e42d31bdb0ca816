package app.stream.list;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current status of stream's selection states.
 */
public final class StreamSelector {

    /**
     * Replays the last emitted list to new subscribers; nothing is emitted until the first
     * selection change.
     */
    private final BehaviorSubject<List<StreamItem>> selectionSubject;

    private final List<StreamItem> streams;

    public StreamSelector()
    {
        selectionSubject = BehaviorSubject.create();
        streams = new ArrayList<>();
    }

    /**
     * Returns the list of streams.
     */
    public final List<StreamItem> getStreams()
    {
        return streams;
    }


    /**
     * Selects the stream matching the given one by id and unselects all others.
     */
    public final void selectStream(final StreamItem stream)
    {
        if (stream.isSelected()) {
            // already selected, nothing changes
            return;
        }

        // Clearing every item first keeps at most one stream selected after the call.
        for (StreamItem otherStreams : streams) {
            otherStreams.setSelected(false);
        }

        StreamItem match = null;
        for (StreamItem target : streams) {
            // Matching by id lets a caller pass an item that is not in this list; if no id
            // matches, all items end up unselected.
            if (target.getStream().getId() == stream.getStream().getId()) {
                match = target;
                break;
            }
        }


        StreamItem streamItem = match;
        if (streamItem != null) {
            // The early return means the passed item is unselected here, so the match is always
            // set to selected.
            streamItem.setSelected(!stream.isSelected());
        }

        // Emits a copy of the list, but the items in it are the same mutable objects held in this
        // list.
        selectionSubject.onNext(new ArrayList<>(streams));
    }

    /**
     * Returns an observable of the stream dataset.
     * Each [selectStream] call that changes the selection emits a copy of the streams.
     */
    public final Observable<List<StreamItem>> observeStreams()
    {
        return selectionSubject.hide();
    }
}
