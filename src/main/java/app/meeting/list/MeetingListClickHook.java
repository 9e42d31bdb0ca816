/*
 * Handles taps on the participation button of a meeting row in a FastAdapter list. onBind picks
 * the view the hook listens to. onClick uses the meeting's current participation to choose between
 * accepting and declining, then calls the shared interactor. On the main thread it asks the
 * adapter to redraw the tapped position, after success and after failure alike, so the button is
 * drawn again from the meeting's state.
 */
package app.meeting.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertManager;
import app.list.holder.ListEntityViewHolder;
import app.meeting.screen.MeetingsInteractor;
import app.ui.list.items.EventFlow;
import app.ui.binding.TagsBinding;
import app.ui.list.items.model.ModelAdapter;
import biz.i20.data.database.entity.EntityObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The participation check box of a meeting row: checking it accepts the invitation, unchecking it
 * declines. On failure the box goes back.
 */
public final class MeetingListClickHook extends ClickEventHook<ModelAdapter> {
    private final EventFlow flow;

    public MeetingListClickHook(EventFlow flow) {
        this.flow = flow;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type get null, so no click listener is attached to them.
        if (viewHolder instanceof ListEntityViewHolder) {
            Object binding = ((ListEntityViewHolder) viewHolder).getCompositeDisposable();
            if (binding instanceof TagsBinding) {
                return ((TagsBinding) binding).favoriteButton;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
        // Items whose model is not a MeetingListItem are ignored.
        if (!(item.getModel() instanceof MeetingListItem)) {
            return;
        }
        MeetingListItem component = (MeetingListItem) item.getModel();
        EntityObject meeting = component.getEntity();
        // A user who already takes part (accepted or author) declines on tap; anyone else accepts.
        boolean accept = !MeetingParticipationChecker.isParticipating(meeting);
        MeetingsInteractor interactor = MeetingsInteractor.Companion.getInstance();
        (accept ? interactor.acceptMeeting(meeting) : interactor.declineMeeting(meeting))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fastAdapter.notifyItemChanged(position), error -> {
                    // A failure is logged and shown through AlertManager before the row is
                    // redrawn.
                    Timber.e(error);
                    AlertManager.INSTANCE.reportError(error, null);
                    fastAdapter.notifyItemChanged(position);
                });
    }
}
