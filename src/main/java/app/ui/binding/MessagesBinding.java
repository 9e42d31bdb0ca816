/*
 * Abstract binding that adds no fields to the channel binding it extends. Its constructor receives
 * twelve views and one included info row binding and forwards them unchanged.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentChannelPersonalBinding and its implementation
 * (layout/component_channel_personal); the views are those of ComponentChannelPersonalBinding.
 */
public abstract class MessagesBinding extends biz.i20.campuzcore.databinding.ComponentChannelPersonalBinding {

    protected MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // The argument order must match the superclass constructor exactly. Several arguments
        // share a type, such as the three ImageViews, so swapping two of them still compiles but
        // binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount, action, addImage, attachmentDivider, attachments, componentListNoDataContainer, componentListNoDataRefresh, componentListNoDataText, editPostInfo, input, inputSubstrate, inputContainer, messages, refreshLayout);
    }
}
