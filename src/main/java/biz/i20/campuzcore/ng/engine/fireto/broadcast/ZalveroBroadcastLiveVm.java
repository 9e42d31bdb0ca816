package biz.i20.campuzcore.ng.engine.fireto.broadcast;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.settings.AppConfig;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.CurrentEvent;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter.CurrentEventAdapter;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.list.CurrentEventVh;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;
import biz.i20.campuzcore.util.ZalveroUtil;
import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import app.ui.binding2.BroadcastLiveBaseBinding;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveVm;
import biz.i20.ellero.network.response.ResponseData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0006H\u0002J\u0012\u0010\b\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0006H\u0002J\u0012\u0010\t\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0006H\u0002J\n\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014J\u0012\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/fireto/broadcast/ZalveroBroadcastLiveVm;", "Lbiz/i20/ellero/feature/broadcast/live/BroadcastLiveVm;", "()V", "vh", "Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/list/CurrentEventVh;", "findPlace", "Lbiz/i20/data/database/object/EntityObject;", "event", "findTerm", "findUser", "getAdditionalView", "Landroid/view/View;", "getCurrentEvent", "Lbiz/i20/campuzcore/ng/engine/component/fireto/currentevents/CurrentEventVm;", "eventId", "", "init", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ZalveroBroadcastLiveVm extends BroadcastLiveVm {
   private CurrentEventVh vh;
   public static final ZalveroBroadcastLiveVm.Companion Companion = new ZalveroBroadcastLiveVm.Companion(null);
   private HashMap viewCache8;

   private final EntityObject findPlace(EntityObject event) {
      return kotlin.collections.CollectionsKt.firstOrNull(event.getRelationshipsOfType("place"));
   }

   private final EntityObject findTerm(EntityObject event) {
      return ZalveroUtil.getColoredEntityRecursive(event);
   }

   private final EntityObject findUser(EntityObject event) {
      return kotlin.collections.CollectionsKt.firstOrNull(event.getRelationshipsOfType("user"));
   }

   private final CurrentEvent getCurrentEvent(int eventId) {
      EntityObject event = ContentManager.Companion.getEntityOfType("event", eventId);
      CurrentEvent currentEvent;
      if(event != null) {
         EntityObject user = this.findUser(event);
         EntityObject place = this.findPlace(event);
         EntityObject term = this.findTerm(event);
         currentEvent = new CurrentEvent(event, place, term, user, false);
      } else {
         currentEvent = null;
      }

      return currentEvent;
   }

   @Override
   public void clearViewCache() {
      super.clearViewCache();
      HashMap cache = this.viewCache8;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   protected View getAdditionalView() {
      Bundle arguments = this.getArguments();
      int entityId;
      if(arguments != null) {
         entityId = arguments.getInt("EXTRA_ENTITY_ID", 0);
      } else {
         entityId = 0;
      }

      View view;
      if(entityId != 0) {
         ResponseData responseData = new ResponseData();
         CurrentEvent currentEvent = this.getCurrentEvent(entityId);
         CurrentEventData eventData = new CurrentEventData(responseData, currentEvent);
         // the row's ticker lives as long as the view
         CompositeDisposable compositeDisposable = new CompositeDisposable();
         this.addDisposable(compositeDisposable);
         CurrentEventAdapter adapter = new CurrentEventAdapter(eventData, compositeDisposable);
         FragmentActivity activity = this.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
         view = adapter.createView(activity, ((BroadcastLiveBaseBinding)this.getBinding()).containerFrame);
         this.vh = adapter.getViewHolder(view);
         CurrentEvent selectedEvent = adapter.getCurrentEvent().getCurrentEvent();
         if(selectedEvent != null) {
            CurrentEventVh viewHolder = this.vh;
            if(viewHolder != null) {
               viewHolder.bind(selectedEvent);
            }
         }
      } else {
         view = null;
      }

      return view;
   }

   @Override
   protected void init(Bundle savedInstanceState) {
      super.init(savedInstanceState);
      // the switcher is hidden when the app config disables it
      if(!AppConfig.Companion.getInstance().isBroadcastSwitcherEnabled()) {
         LinearLayout switcher = ((BroadcastLiveBaseBinding)this.getBinding()).switcher;
         Intrinsics.checkExpressionValueIsNotNull(switcher, "binding.switcher");
         switcher.setVisibility(View.GONE);
      }

   }

   /** For Kotlin callers, which can't reach Companion. */
   public static ZalveroBroadcastLiveVm newInstance(int entityId, int broadcastId) {
      return Companion.newInstance(entityId, broadcastId);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ZalveroBroadcastLiveVm newInstance(int entityId, int broadcastId) {
         ZalveroBroadcastLiveVm fragment = new ZalveroBroadcastLiveVm();
         Bundle arguments = new Bundle();
         arguments.putInt("EXTRA_BROADCAST_ID", broadcastId);
         arguments.putInt("EXTRA_ENTITY_ID", entityId);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
