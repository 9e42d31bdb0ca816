/*
 * Binds an event's video-set screen, but inflates the layout component_video_set_list, not one
 * named after the class. inflate or bind returns a concrete subclass holding the tabs,
 * description, list and two frame containers. The tab model is set through setTabModel and read
 * back through getTabModel.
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
 * Binding of layout/component_video_set_list, the video sets of an event: the streams tabs, the current
 * stream's description, the list, the content and the container of the info messages.
 */
public abstract class ComponentFenroRioBinding extends ViewDataBinding {
    /**
     * content and infoMessagesContainer are empty frames in this class; whatever fills them is
     * added at run time by other code.
     */
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.TextView currentStreamDescription;
    @NonNull
    public final android.widget.FrameLayout infoMessagesContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.tabs.TabLayout streamsList;

    /**
     * Null until setTabModel is called; the getter returns it as it is.
     */
    @Bindable
    protected app.component.data.FenroRioComponent mTabModel;

    protected ComponentFenroRioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout content
            , android.widget.TextView currentStreamDescription
            , android.widget.FrameLayout infoMessagesContainer
            , androidx.recyclerview.widget.RecyclerView list
            , com.google.android.material.tabs.TabLayout streamsList) {
        // No included bindings, so the constructor only stores the five views after the super
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.currentStreamDescription = currentStreamDescription;
        this.infoMessagesContainer = infoMessagesContainer;
        this.list = list;
        this.streamsList = streamsList;
    }

    /**
     * Abstract: storing mTabModel and refreshing the layout are left to the concrete subclass.
     */
    public abstract void setTabModel(@Nullable app.component.data.FenroRioComponent tabModel);

    @Nullable
    public app.component.data.FenroRioComponent getTabModel() {
        return mTabModel;
    }

    @NonNull
    public static ComponentFenroRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id is component_video_set_list; a rename of either side must keep the two in
        // step.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_video_set_list, root, attachToRoot);
    }

    @NonNull
    public static ComponentFenroRioBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached with no parent.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_video_set_list, null, false);
    }

    public static ComponentFenroRioBinding bind(@NonNull View view) {
        // The cast happens at the return, so a view bound to another layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
