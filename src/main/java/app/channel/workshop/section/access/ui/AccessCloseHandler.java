/*
 * Handles clicks on the image of each access row in a FastAdapter list. onBind chooses that image
 * as the click target, and onClick passes the row's access model to a close listener. The access
 * section registers it with a bound reference to its cancel handler, which removes the access and
 * refreshes the list.
 */
package app.channel.workshop.section.access.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentImageBinding;
import app.garterix.FensaTecAccessModel;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessCloseHandler extends ClickEventHook<AccessItem> {
    private final Function1<FensaTecAccessModel, Unit> closeListener;

    public AccessCloseHandler(Function1<? super FensaTecAccessModel, Unit> closeListener) {
        Intrinsics.checkParameterIsNotNull(closeListener, "closeListener");
        // The cast narrows the wildcard listener type to the field's type, and the listener only
        // ever receives access models.
        this.closeListener = (Function1<FensaTecAccessModel, Unit>) closeListener;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Rows whose holder is another type return null, so no click target is bound for them.
        if (viewHolder instanceof AccessViewHolder) {
            return ((AccessViewHolder) viewHolder).getBinding().image;
        }
        return null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<AccessItem> fastAdapter, AccessItem item) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(fastAdapter, "fastAdapter");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The listener gets the access inside the item's model, so it identifies the row by that
        // access and not by position.
        this.closeListener.invoke(item.getModel().getAccess());
    }
}
