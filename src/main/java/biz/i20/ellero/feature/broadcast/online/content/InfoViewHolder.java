/*
 * Binds the broadcast info list item: bind hands the screen view model to the data binding and
 * then passes the binding's description TextView to DescriptionHelper.setup.
 */
package biz.i20.ellero.feature.broadcast.online.content;

import android.widget.TextView;

import adapter.BindingViewHolder;
import biz.i20.ellero.base.util.DescriptionHelper;
import biz.i20.ellero.databinding.ItemBroadcastInfoBinding;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

import kotlin.jvm.internal.Intrinsics;

public final class InfoViewHolder extends BindingViewHolder<BroadcastOnlineVm, ItemBroadcastInfoBinding> {
   public InfoViewHolder(ItemBroadcastInfoBinding binding) {
      super(binding);
      // The null check runs after super, so the parent constructor has already received the
      // binding by then.
      Intrinsics.checkParameterIsNotNull(binding, "binding");
   }

   @Override
   public void bind(BroadcastOnlineVm vm) {
      ItemBroadcastInfoBinding itemBinding = this.getBinding();
      Intrinsics.checkExpressionValueIsNotNull(itemBinding, "binding");
      itemBinding.setVm(vm);
      DescriptionHelper helper = DescriptionHelper.INSTANCE;
      TextView description = this.getBinding().description;
      Intrinsics.checkExpressionValueIsNotNull(description, "binding.description");
      // setup runs on every bind, so a reused holder runs it again for each view model it is bound
      // to.
      helper.setup(description);
   }
}
