/*
 * Holds three views of the synopsis info layout: the video and share button containers, both
 * FrameLayouts, and the info RecyclerView. Its single bindable variable is a
 * ShowSynopsisComponent, set through the abstract setComponent. The two containers are plain
 * frames, so whatever they display is added as children at run time rather than described by this
 * binding.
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
 * Binding of layout/component_synopsis_show_info: the video container above the synopsis info list and the
 * share button container, with the show component as its variable.
 */
public abstract class ComponentSynopsisShowInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.FrameLayout shareButtonContainer;
    /**
     * Declared last although the layout places it above the list, because constructor parameters
     * follow field name order rather than screen order.
     */
    @NonNull
    public final android.widget.FrameLayout videoContainer;

    /**
     * Null until assigned, and getComponent returns it unchanged.
     */
    @Bindable
    protected app.ui.component.ShowSynopsisComponent mComponent;

    protected ComponentSynopsisShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView list
            , android.widget.FrameLayout shareButtonContainer
            , android.widget.FrameLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.shareButtonContainer = shareButtonContainer;
        this.videoContainer = videoContainer;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void setComponent(@Nullable app.ui.component.ShowSynopsisComponent component);

    @Nullable
    public app.ui.component.ShowSynopsisComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synopsis_show_info, root, attachToRoot);
    }

    @NonNull
    public static ComponentSynopsisShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the result itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synopsis_show_info, null, false);
    }

    public static ComponentSynopsisShowInfoBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
