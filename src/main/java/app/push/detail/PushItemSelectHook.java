/*
 * Adds a popup menu to push rows. The hook finds the row's icon view, and a click on it opens
 * PushActionsPopupMenu for the tapped push, then carries out the chosen action. Duplicate and edit
 * first fetch the detailed push through ListPushClickHookDelegate, built from the list's
 * EventFlow. Delete calls the API and removes the row once the call succeeds.
 */
package app.push.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertManager;
import app.databinding.ViewIds;
import app.entity.factory.ActionResolver;
import app.list.holder.ListEntityViewHolder;
import app.network.ApiManager;
import app.push.confirm.FenriRioView;
import app.push.ui.PushActionsPopupMenu;
import app.synopsis.FavoriteUtils;
import app.ui.binding.IconTextBinding2;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import biz.i20.data.database.object.wrap.Push;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The menu icon of a push row: duplicate, edit or delete the push (edit and delete only while it
 * is not sent).
 */
public final class PushItemSelectHook extends ClickEventHook<ModelAdapter> {
    private final ListPushClickHookDelegate delegate;

    public PushItemSelectHook(EventFlow flow) {
        this.delegate = new ListPushClickHookDelegate(flow);
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // push rows only: other rows of the list (the pager's) may have no binding
        if (viewHolder instanceof PushItemViewHolder) {
            Object binding = ((ListEntityViewHolder) viewHolder).getCompositeDisposable();
            if (binding instanceof IconTextBinding2) {
                return ((IconTextBinding2) binding).icon;
            }
        }
        // Returning null leaves the row without this click listener.
        return null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
        // Clicks on rows whose model is not a PushListItem are ignored.
        if (!(item.getModel() instanceof PushListItem)) {
            return;
        }
        Push push = new Push(item.getModel().getEntity());
        new PushActionsPopupMenu(push, actionId -> {
            // The adapter and position captured at the click are the ones used when the menu
            // action arrives.
            onAction(push, actionId, fastAdapter, position);
            return Unit.INSTANCE;
        }, v.getContext(), v).show();
    }

    private void onAction(Push push, int actionId, FastAdapter<ModelAdapter> fastAdapter, int position) {
        // Any other action id does nothing.
        if (actionId == ViewIds.duplicate) {
            delegate.fetchDetailedPushAnd(push, detailed -> {
                // The detailed push is turned into FenriRioView arguments, with 2 passed as given,
                // and the action resolved from those arguments is run.
                FavoriteUtils.execute(ActionResolver.INSTANCE.resolve(FenriRioView.Companion.createArguments(detailed, 2)));
                return Unit.INSTANCE;
            });
        } else if (actionId == ViewIds.edit) {
            delegate.fetchDetailedPushAndEdit(push);
        } else if (actionId == ViewIds.delete) {
            // The row is removed on the main thread, and only after the server call completes; it
            // comes out of the sub-adapter that holds that position.
            ApiManager.Companion.getInstance().deletePush(push.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> ((com.mikepenz.fastadapter.IItemAdapter<?, ModelAdapter>) fastAdapter.getAdapter(position)).remove(position), error -> {
                        // A failure leaves the row in place; the error is logged and then passed
                        // to AlertManager.
                        Timber.e(error);
                        AlertManager.INSTANCE.reportError(error, null);
                    });
        }
    }
}
