/*
 * Binds an access item model into a shared content-image layout. The title and value text go into
 * two text views, and the icon resource is loaded into the image view with Glide.
 */
package app.channel.workshop.section.access.ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.paging.BindingContextKt;
import app.binding.recycler.BindingViewHolder;
import app.ui.binding.ContentImageBinding;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class AccessViewHolder extends BindingViewHolder<AccessItemModel, ContentImageBinding> {
    public AccessViewHolder(ContentImageBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        TextView textView = binding.contentView.value;
        // The value color does not depend on the model, so it is set once per holder rather than
        // on every bind. The context comes from the binding's root.
        textView.setTextColor(ContextCompat.getColor(BindingContextKt.getRootContext(binding), ColorRes.saas_blue));
    }

    @Override
    public void bind(AccessItemModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        super.bind(model);
        TextView textView = getBinding().contentView.title;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.body.title");
        textView.setText(model.getTitle());
        TextView textView2 = getBinding().contentView.value;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.body.value");
        textView2.setText(model.getValue());
        // The icon resource id is boxed as an Integer, so Glide loads it as an Android resource.
        Glide.with(itemView).load(Integer.valueOf(model.getIconRes())).into(getBinding().contentView.icon);
    }
}
