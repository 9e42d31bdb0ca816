/*
 * Binds the show synopsis layout: a video container, a list, a constraint view for the list and a
 * seek bar. inflate or bind returns a concrete subclass whose constructor stores the four views.
 * There is no included binding, so nothing is registered as contained. The show component is set
 * through setComponent and kept in the field presenter, which getComponent returns.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_editorial_synopsis_show_info: the video container above the synopsis
 * info list, with the show component as its variable (full screen turns the container black).
 */
public abstract class ComponentEditorialSynopsisShowInfoBinding extends ViewDataBinding {
    /**
     * This is a plain SeekBar held like any other view of the layout; this class does nothing with
     * it.
     */
    @NonNull
    public final android.widget.SeekBar dummySeekBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.view.View listConstraint;
    @NonNull
    public final android.widget.RelativeLayout videoContainer;

    /**
     * Written through setComponent and read by getComponent despite the different name; it is null
     * until set.
     */
    @Bindable
    protected app.ui.component.ShowEditorialSynopsisComponent presenter;

    protected ComponentEditorialSynopsisShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.SeekBar dummySeekBar
            , androidx.recyclerview.widget.RecyclerView list
            , android.view.View listConstraint
            , android.widget.RelativeLayout videoContainer) {
        // Passes _localFieldCount to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dummySeekBar = dummySeekBar;
        this.list = list;
        this.listConstraint = listConstraint;
        this.videoContainer = videoContainer;
    }

    /**
     * Abstract: the concrete subclass writes presenter and refreshes the expressions that depend
     * on it.
     */
    public abstract void setComponent(@Nullable app.ui.component.ShowEditorialSynopsisComponent component);

    @Nullable
    public app.ui.component.ShowEditorialSynopsisComponent getComponent() {
        return presenter;
    }

    @NonNull
    public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_editorial_synopsis_show_info, root, attachToRoot);
    }

    @NonNull
    public static ComponentEditorialSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the view with no parent, so the caller adds it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_editorial_synopsis_show_info, null, false);
    }

    public static ComponentEditorialSynopsisShowInfoBinding bind(@NonNull View view) {
        // Casting happens at the return, so a mismatched binding throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
