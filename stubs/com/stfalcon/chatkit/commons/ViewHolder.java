// Stand-in for com.stfalcon.chatkit.commons.ViewHolder (ChatKit, which no registry serves): a row
// of the message list that binds one value (a message or a date header).
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
