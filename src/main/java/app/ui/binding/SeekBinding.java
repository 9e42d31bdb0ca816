package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentEditorialSynopsisShowInfoBinding and its implementation
 * (layout/component_editorial_synopsis_show_info); the views are those of that class.
 */
public abstract class SeekBinding extends biz.i20.campuzcore.databinding.ComponentEditorialSynopsisShowInfoBinding {

    protected SeekBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.SeekBar dummySeekBar
            , androidx.recyclerview.widget.RecyclerView list
            , android.view.View listConstraint
            , android.widget.RelativeLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount, dummySeekBar, list, listConstraint, videoContainer);
    }
}
