/*
 * Each instance pairs one Listener with an integer id that is fixed at construction. onClick adds
 * only that id to the clicked view, so a Listener that serves several views must switch on
 * sourceId to know which view was tapped.
 */
package app.campus.core.generated.callback;

import android.view.View;

/**
 * The click callback of the bindings: a view's click goes to the binding's Listener with the id of
 * the source the binding gave it, so one binding tells its clickable views apart.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onItemClick(int sourceId, View callbackArg_0);
    }
}
