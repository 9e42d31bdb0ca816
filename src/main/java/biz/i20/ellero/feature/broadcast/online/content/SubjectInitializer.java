/*
 * Zero-argument Kotlin lambda singleton that InfoItem passes to LazyKt.lazy; each invoke returns a
 * new PublishSubject, so each item gets its own subject on first access.
 */
package biz.i20.ellero.feature.broadcast.online.content;

import biz.i20.ellero.databinding.ItemBroadcastInfoBinding;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubjectInitializer extends Lambda<PublishSubject<ItemBroadcastInfoBinding>> implements Function0<PublishSubject<ItemBroadcastInfoBinding>> {
   public static final SubjectInitializer INSTANCE = new SubjectInitializer();

   SubjectInitializer() {
      super(0);
   }

   @Override
   public final PublishSubject<ItemBroadcastInfoBinding> invoke() {
      return PublishSubject.create();
   }
}
