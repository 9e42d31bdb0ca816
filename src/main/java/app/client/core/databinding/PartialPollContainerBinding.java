/*
 * Gives the poll container its own binding type. It takes the vote title, the description, the
 * documents and the items container from BaseVoteBinding unchanged.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseVoteBinding;

/**
 * Base binding of partial_poll_container under the name the poll result view uses.
 */
public abstract class PartialPollContainerBinding extends BaseVoteBinding {

    protected PartialPollContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView componentVoteTitle, TextView description, LinearLayout documents, LinearLayout componentVoteItemsContainer) {
        // The views are passed by position, so the order must match BaseVoteBinding's constructor.
        super(_bindingComponent, _root, _localFieldCount, componentVoteTitle, description, documents, componentVoteItemsContainer);
    }
}
