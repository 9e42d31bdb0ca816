package biz.i20.campuzcore.ng.engine.fireto.broadcast;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.settings.AppConfig;
import app.ui.binding2.BroadcastOnlineBaseBinding;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\b"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/fireto/broadcast/ZalveroBroadcastOnlineVm;", "Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineVm;", "()V", "init", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ZalveroBroadcastOnlineVm extends BroadcastOnlineVm {
   public static final ZalveroBroadcastOnlineVm.Companion Companion = new ZalveroBroadcastOnlineVm.Companion(null);
   private HashMap viewCache10;

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache10;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   protected void init(Bundle savedInstanceState) {
      super.init(savedInstanceState);
      // the switcher is hidden when the app config disables it
      if(!AppConfig.Companion.getInstance().isBroadcastSwitcherEnabled()) {
         BroadcastOnlineBaseBinding binding = this.getItemBinding();
         if(binding != null) {
            FrameLayout switcher = binding.switcherContainer;
            if(switcher != null) {
               switcher.setVisibility(android.view.View.GONE);
            }
         }
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   /** For Kotlin callers, which can't reach Companion. */
   public static ZalveroBroadcastOnlineVm newInstance(int onlineId) {
      return Companion.newInstance(onlineId);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ZalveroBroadcastOnlineVm newInstance(int onlineId) {
         ZalveroBroadcastOnlineVm fragment = new ZalveroBroadcastOnlineVm();
         fragment.setArguments(BroadcastOnlineVm.Companion.createArguments(onlineId));
         return fragment;
      }
   }
}
