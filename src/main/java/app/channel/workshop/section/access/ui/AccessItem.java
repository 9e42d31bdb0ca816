/*
 * Wraps one access item model as a FastAdapter list item, using one layout resource id as both its
 * layout and its view type. Its identifier comes from the access operation's hash, and equality
 * compares models. Together these let diff-based list updates match rows and reuse them.
 */
package app.channel.workshop.section.access.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ContentImageBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccessItem extends ModelItem<AccessItemModel, AccessViewHolder> {
    private long identifier;
    /**
     * This id is also returned as the view type, so every access row shares a single type.
     */
    private final int layoutRes = LayoutIds.component_channel_workshop_section_access_item;

    public AccessItem(AccessItemModel model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        String operation = model.getAccess().getOperation();
        // Items whose accesses have equal operations get the same identifier, and a null operation
        // gives 0. The int hash is widened to long.
        setIdentifier(operation != null ? operation.hashCode() : 0);
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public void bindView(AccessViewHolder holder, List<?> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindView(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    @Override
    public AccessViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            return new AccessViewHolder((ContentImageBinding) binding);
        }
        // DataBindingUtil.bind returns null when the view has no binding layout. In that case a
        // NullPointerException is thrown instead of a holder being returned.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AccessItem)) {
            // Any object that is not an AccessItem is treated as null. So equals is false for it
            // unless this item's model is also null.
            obj = null;
        }
        AccessItem accessItem = (AccessItem) obj;
        return Intrinsics.areEqual(accessItem == null ? null : accessItem.getModel(), getModel());
    }
}
