/*
 * Gives typed handles to the views of an inflated channel discussion layout. The static inflate
 * and bind methods return a concrete subclass, whose constructor receives the thirteen views
 * already found and stores each in a final field. editPostInfo is the only included binding, so
 * only it is registered as contained. The channel component reaches the layout through the
 * abstract setComponent, and getComponent reads it back from mComponent.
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
 * Binding of layout/component_channel_personal, a channel's discussion: the messages list with its
 * refresh and no-data views, and the message input with its attachments and the included edit row.
 */
public abstract class ComponentChannelPersonalBinding extends ViewDataBinding {
    /**
     * Every view field is public and final: it is assigned once in the constructor and never
     * reassigned, so callers may keep the reference for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView action;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.view.View attachmentDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachments;
    @NonNull
    public final android.widget.RelativeLayout componentListNoDataContainer;
    @NonNull
    public final android.widget.ImageView componentListNoDataRefresh;
    @NonNull
    public final android.widget.TextView componentListNoDataText;
    /**
     * This is an included layout's binding, not a view: its own fields reach its views, and its
     * updates run with this binding's because of the setContainedBinding call in the constructor.
     */
    @NonNull
    public final app.ui.binding.InfoRowBinding editPostInfo;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.view.View inputSubstrate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputContainer;
    @NonNull
    public final com.stfalcon.chatkit.messages.MessagesList messages;
    @NonNull
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout;

    /**
     * Holds null until setComponent has been called; getComponent returns it as it is, with no
     * default.
     */
    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent mComponent;

    /**
     * Parameters arrive in the same order as the fields are assigned below; only editPostInfo gets
     * the extra registration step.
     */
    protected ComponentChannelPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView action
            , android.widget.ImageView addImage
            , android.view.View attachmentDivider
            , androidx.recyclerview.widget.RecyclerView attachments
            , android.widget.RelativeLayout componentListNoDataContainer
            , android.widget.ImageView componentListNoDataRefresh
            , android.widget.TextView componentListNoDataText
            , app.ui.binding.InfoRowBinding editPostInfo
            , android.widget.EditText input
            , android.view.View inputSubstrate
            , androidx.constraintlayout.widget.ConstraintLayout inputContainer
            , com.stfalcon.chatkit.messages.MessagesList messages
            , com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.addImage = addImage;
        this.attachmentDivider = attachmentDivider;
        this.attachments = attachments;
        this.componentListNoDataContainer = componentListNoDataContainer;
        this.componentListNoDataRefresh = componentListNoDataRefresh;
        this.componentListNoDataText = componentListNoDataText;
        this.editPostInfo = editPostInfo;
        // Without this registration the included row's pending bindings would not run with this
        // binding's pass.
        setContainedBinding(this.editPostInfo);
        this.input = input;
        this.inputSubstrate = inputSubstrate;
        this.inputContainer = inputContainer;
        this.messages = messages;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract; the concrete subclass stores the component in mComponent and refreshes the layout
     * from it.
     */
    public abstract void setComponent(@Nullable biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent component);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates component_channel_personal and attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_personal, root, attachToRoot);
    }

    @NonNull
    public static ComponentChannelPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller adds the root view to its container.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_personal, null, false);
    }

    public static ComponentChannelPersonalBinding bind(@NonNull View view) {
        // The result is cast to this type at the return, so a view from another binding layout
        // throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
