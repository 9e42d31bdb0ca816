package app.mediabox;

import android.widget.ImageView;

import app.databinding.LayoutIds;
import app.profile.education.BindingItem;
import app.profile.education.ObservableBoolProperty;
import app.theme.ThemeManager;
import app.ui.binding.ItemMediaBoxBinding;
import biz.i20.campuzcore.util.ViewUtil;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
   d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010!\n\u0002\u0010\0\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001BO\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0014\b\u0002\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0014\b\u0002\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0014\b\u0002\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\nJ \u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001c\u001a\u00020\u00022\u000e\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u001f\u0018\u00010\u001eH\u0016R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\u000eX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0011\u001a\u00020\u00128FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0013\u0010\u0014R\u001d\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001d\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0018R\u001d\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\0\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u0018\u00a8\u0006 ",
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fireto/mediabox/MediaBoxItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemMediaBoxBinding;", "box", "Lbiz/i20/campuzcore/ng/engine/component/fireto/mediabox/MediaBox;", "onClick", "Lkotlin/Function1;", "", "onStart", "onStop", "(Lbiz/i20/campuzcore/ng/engine/component/fireto/mediabox/MediaBox;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "getBox", "()Lbiz/i20/campuzcore/ng/engine/component/fireto/mediabox/MediaBox;", "layoutRes", "", "getLayoutRes", "()I", "oIsStreaming", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getOIsStreaming", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "oIsStreaming$delegate", "Lkotlin/Lazy;", "getOnClick", "()Lkotlin/jvm/functions/Function1;", "getOnStart", "getOnStop", "bindView", "binding", "payloads", "", "", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class MediaBoxItem extends BindingItem<ItemMediaBoxBinding> {
   static final KProperty[] $$delegatedProperties;
   private final Lazy oIsStreaming$delegate;
   private final int layoutRes;
   private final MediaBox box;
   private final Function1<MediaBoxItem, Unit> onClick;
   private final Function1<MediaBoxItem, Unit> onStart;
   private final Function1<MediaBoxItem, Unit> onStop;

   public final ObservableBoolProperty getOIsStreaming() {
      Lazy delegate = this.oIsStreaming$delegate;
      KProperty property = $$delegatedProperties[0];
      return (ObservableBoolProperty)delegate.getValue();
   }

   @Override
   public void bindBinding(ItemMediaBoxBinding binding, List<?> payloads) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      super.bindBinding(binding, payloads);
      int primaryColor = ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR);
      ViewUtil viewUtil = ViewUtil.INSTANCE;
      ImageView icon = binding.start;
      Intrinsics.checkExpressionValueIsNotNull(icon, "binding.start");
      viewUtil.applyTintToDrawable(icon, primaryColor);
      viewUtil = ViewUtil.INSTANCE;
      icon = binding.stop;
      Intrinsics.checkExpressionValueIsNotNull(icon, "binding.stop");
      viewUtil.applyTintToDrawable(icon, primaryColor);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   public final MediaBox getBox() {
      return this.box;
   }

   public final Function1<MediaBoxItem, Unit> getOnClick() {
      return this.onClick;
   }

   public final Function1<MediaBoxItem, Unit> getOnStart() {
      return this.onStart;
   }

   public final Function1<MediaBoxItem, Unit> getOnStop() {
      return this.onStop;
   }

   public MediaBoxItem(MediaBox box, Function1<? super MediaBoxItem, Unit> onClick, Function1<? super MediaBoxItem, Unit> onStart, Function1<? super MediaBoxItem, Unit> onStop) {
      super();
      Intrinsics.checkParameterIsNotNull(box, "box");
      Intrinsics.checkParameterIsNotNull(onClick, "onClick");
      Intrinsics.checkParameterIsNotNull(onStart, "onStart");
      Intrinsics.checkParameterIsNotNull(onStop, "onStop");
      this.box = box;
      this.onClick = (Function1<MediaBoxItem, Unit>) onClick;
      this.onStart = (Function1<MediaBoxItem, Unit>) onStart;
      this.onStop = (Function1<MediaBoxItem, Unit>) onStop;
      // The streaming flag is read from the box state on first access.
      this.oIsStreaming$delegate = LazyKt.lazy(() -> new ObservableBoolProperty(getBox().getState() == MediaBox.State.STREAMING));
      this.layoutRes = LayoutIds.item_media_box;
   }

   static {
      $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaBoxItem.class), "oIsStreaming", "getOIsStreaming()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;"))};
   }
}
