/*
 * Adds no members of its own: the constructor hands the component, root, local field count and
 * RecyclerView straight to RecyclerBinding5.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of view_video_set_list under the name the video set item uses.
 */
public abstract class ViewFenroRioBinding extends RecyclerBinding5 {

    protected ViewFenroRioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView);
    }
}
