/*
 * Gives the video set list its own binding type. Its one view, the recycler view, comes from
 * ViewFenroRioBinding.
 */
package app.client.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewFenroRioBinding;

/**
 * Base binding of view_video_set_list under the name the video set holder uses: the list and its
 * adapter variable.
 */
public abstract class ViewVideoSetListBinding extends ViewFenroRioBinding {

    protected ViewVideoSetListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        // The recycler view goes straight to the parent constructor.
        super(_bindingComponent, _root, _localFieldCount, recyclerView);
    }
}
