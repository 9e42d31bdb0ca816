package app.channel.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.observable.ValueListener;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentChannelCreateBinding;
import app.alert.AlertManager;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.meeting.create.UserEmbeddedListDelegate;
import app.profile.education.ObservableValue;
import app.profile.education.ObservableStringProperty;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import app.rxtrackable.RxTrackableKt;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
   d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020$2\b\u0010\u0004\u001a\u0004\u0018\u00010%H\u0016J\u0006\u0010&\u001a\u00020'J\u0006\u0010(\u001a\u00020'J\u0006\u0010)\u001a\u00020'R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\t\u001a\u00020\n8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0013\u001a\u00020\u00148FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\u000e\u001a\u0004\b\u0015\u0010\u0016R\u001b\u0010\u0018\u001a\u00020\u00148FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\u000e\u001a\u0004\b\u0019\u0010\u0016R!\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001d0\u001c8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010\u000e\u001a\u0004\b\u001e\u0010\u001f\u00a8\u0006*",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/ChannelCreateComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentChannelCreateBinding;", "channel", "Lbiz/i20/campuzcore/ng/engine/component/channel/PendingChannel;", "getChannel", "()Lbiz/i20/campuzcore/ng/engine/component/channel/PendingChannel;", "channel$delegate", "Lkotlin/Lazy;", "channelParticipantsDelegate", "Lbiz/i20/campuzcore/ng/engine/component/meeting/create/UserEmbeddedListDelegate;", "getChannelParticipantsDelegate", "()Lbiz/i20/campuzcore/ng/engine/component/meeting/create/UserEmbeddedListDelegate;", "oChannelDescription", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;", "getOChannelDescription", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;", "oChannelDescription$delegate", "oChannelTopic", "getOChannelTopic", "oChannelTopic$delegate", "oScreenState", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableFieldProperty;", "Lbiz/i20/campuzcore/ng/engine/component/channel/ScreenState;", "getOScreenState", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableFieldProperty;", "oScreenState$delegate", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "onAddParticipantClick", "", "onBtnClick", "onCreateClick", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ChannelCreateComponent extends ViewComponent {
   // Property references of the lazily initialised properties, in getter order.
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChannelCreateComponent.class), "oScreenState", "getOScreenState()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableFieldProperty;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChannelCreateComponent.class), "oChannelTopic", "getOChannelTopic()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChannelCreateComponent.class), "oChannelDescription", "getOChannelDescription()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChannelCreateComponent.class), "channel", "getChannel()Lbiz/i20/campuzcore/ng/engine/component/channel/PendingChannel;"))};
   private final Lazy oScreenState$delegate;
   private final Lazy oChannelTopic$delegate;
   private final Lazy oChannelDescription$delegate;
   private final Lazy channel$delegate;
   private final UserEmbeddedListDelegate channelParticipantsDelegate;
   private ComponentChannelCreateBinding binding;

   public ChannelCreateComponent(ComponentObject<?, ?> obj, DCComponent parent) {
      super(obj, parent);
      this.oScreenState$delegate = LazyKt.lazy(ScreenStateInitializer.INSTANCE);
      this.oChannelTopic$delegate = LazyKt.lazy(OChannelTopicInitializer.INSTANCE);
      this.oChannelDescription$delegate = LazyKt.lazy(ParticipantsInitializer.INSTANCE);
      this.channel$delegate = LazyKt.lazy(PendingChannelInitializer.INSTANCE);
      this.channelParticipantsDelegate = new UserEmbeddedListDelegate(false);
   }

   public final ObservableValue<ChannelMode> getOScreenState() {
      Lazy delegate = this.oScreenState$delegate;
      KProperty property = $$delegatedProperties[0];
      ObservableValue<ChannelMode> value = (ObservableValue<ChannelMode>) delegate.getValue();
      return value;
   }

   public final ObservableStringProperty getOChannelTopic() {
      Lazy delegate = this.oChannelTopic$delegate;
      KProperty property = $$delegatedProperties[1];
      ObservableStringProperty value = (ObservableStringProperty) delegate.getValue();
      return value;
   }

   public final ObservableStringProperty getOChannelDescription() {
      Lazy delegate = this.oChannelDescription$delegate;
      KProperty property = $$delegatedProperties[2];
      ObservableStringProperty value = (ObservableStringProperty) delegate.getValue();
      return value;
   }

   public final PendingChannel getChannel() {
      Lazy delegate = this.channel$delegate;
      KProperty property = $$delegatedProperties[3];
      PendingChannel value = (PendingChannel) delegate.getValue();
      return value;
   }

   public final UserEmbeddedListDelegate getChannelParticipantsDelegate() {
      return this.channelParticipantsDelegate;
   }

   public final void onAddParticipantClick() {
      app.synopsis.FavoriteUtils.execute(app.meeting.component.UserListPickAuthorizedComponent.Companion.createChannelAction());
   }

   public final void onBtnClick() {
      this.onCreateClick();
   }

   public final void onCreateClick() {
      ViewUtil.INSTANCE.showProgressBar(this.binding.getRoot());
      Single single = ThrowErrorsKt.throwErrorsIfExists(ZalveroApiManager.Companion.getCurrent().createChannel(this.getChannel())).observeOn(AndroidSchedulers.mainThread()).map(ChannelEntityMapper.INSTANCE);
      Disposable disposable = single.map(new FunctionAdapter(EntityFactory.INSTANCE)).doFinally(new Action() {
         @Override
         public final void run() {
            ViewUtil.INSTANCE.hideProgressBar(ChannelCreateComponent.this.binding.getRoot());
         }
      }).subscribe(new Consumer<EntityObject>() {
         @Override
         public final void accept(EntityObject entity) {
            AlertManager.INSTANCE.showSuccess("Successfully created channel " + entity.getId());
            ViewUtil.INSTANCE.hideProgressBar(ChannelCreateComponent.this.binding.getRoot());
            ChannelCreateComponent.this.goBack();
         }
      }, ErrorLogger.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026ger.error(err)\n        })");
      RxTrackableKt.trackReplace(disposable, "createDiscussion", this);
   }

   @Override
   public View createView(Context ctx, ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(ctx, "ctx");
      ViewDataBinding binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_channel_create, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026el_create, parent, false)");
      this.binding = (ComponentChannelCreateBinding) binding;
      this.binding.setComponent(this);
      Disposable disposable = this.fetchOutputContext().getResultEntities().subscribe(new Consumer<List<EntityObject>>() {
         @Override
         public final void accept(List<EntityObject> entities) {
            ChannelCreateComponent.this.getChannel().getParticipants().clear();
            List<EntityObject> participants = ChannelCreateComponent.this.getChannel().getParticipants();
            Intrinsics.checkExpressionValueIsNotNull(entities, "entities");
            participants.addAll(entities);
            UserEmbeddedListDelegate delegate = ChannelCreateComponent.this.getChannelParticipantsDelegate();
            List<EntityObject> channelParticipants = ChannelCreateComponent.this.getChannel().getParticipants();
            LinearLayout container = ChannelCreateComponent.this.binding.participants.listContainer;
            Intrinsics.checkExpressionValueIsNotNull(container, "binding.participants.participants");
            delegate.renderParticipants(channelParticipants, container);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "fetchOutputContext()\n   \u2026s.participants)\n        }");
      this.connect(disposable);
      this.getOChannelTopic().setOnChangeListener(new ValueListener<String>() {
         @Override
         public final void onChanged(String it) {
            PendingChannel channel = ChannelCreateComponent.this.getChannel();
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            channel.setTopic(it);
         }
      });
      this.getOChannelDescription().setOnChangeListener(new ValueListener<String>() {
         @Override
         public final void onChanged(String it) {
            PendingChannel channel = ChannelCreateComponent.this.getChannel();
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            channel.setDescription(it);
         }
      });
      View root = this.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      return root;
   }
}
