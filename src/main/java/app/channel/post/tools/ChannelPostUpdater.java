package app.channel.post.tools;

import chat.posts.messages.PostMessagesAdapter;

import app.push.action.PushChannelMessage;

import biz.i20.data.database.post.Channel;

import biz.i20.data.database.post.Post;

import io.reactivex.Observable;

import io.reactivex.Single;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

@Metadata(
   d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB'\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\u0010\u0004\u001a\u0006\u0012\u0002\b\u00030\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\u000e\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014J\u0016\u0010\u0015\u001a\u00020\b2\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017H\u0002J\u0012\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0007J\u0014\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u001bH\u0002J\b\u0010\u001c\u001a\u00020\u0012H\u0002R\u0012\u0010\u0004\u001a\u0006\u0012\u0002\b\u00030\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\f\u001a\u0010\u0012\f\u0012\n \u000e*\u0004\u0018\u00010\b0\b0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostUpdater;", "", "channel", "Lbiz/i20/data/database/object/wrap/chat/Channel;", "adapter", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;", "onRefresh", "Lio/reactivex/Observable;", "", "(Lbiz/i20/data/database/object/wrap/chat/Channel;Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;Lio/reactivex/Observable;)V", "lastUpdatedMillis", "", "onNewMessageObtainFromPush", "Lio/reactivex/subjects/BehaviorSubject;", "kotlin.jvm.PlatformType", "postLoader", "Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostLoader;", "interceptPushController", "", "pushController", "Lbiz/i20/campuzcore/ng/engine/manager/push/controllers/PushIncomingChannelMessage;", "onPostsObtained", "posts", "", "Lbiz/i20/data/database/object/wrap/chat/Post;", "startUpdate", "update", "Lio/reactivex/Single;", "updateCooldownExpired", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ChannelPostUpdater {
   private final BehaviorSubject<Unit> onNewMessageObtainFromPush;
   private long lastUpdatedMillis;
   private final ChannelPostLoader postLoader;
   private final Channel channel;
   private final PostMessagesAdapter<?> adapter;
   private final Observable<Unit> onRefresh;
   private static final long MIN_UPDATE_COOLDOWN_MILLIS = 30000L;
   private static final long UPDATE_INTERVAL_SECONDS = 3L;

   static {
      new ChannelPostUpdater.Companion(null);
   }

   public ChannelPostUpdater(Channel channel, PostMessagesAdapter<?> adapter, Observable<Unit> onRefresh) {
      Intrinsics.checkParameterIsNotNull(channel, "channel");
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      Intrinsics.checkParameterIsNotNull(onRefresh, "onRefresh");
      this.channel = channel;
      this.adapter = adapter;
      this.onRefresh = onRefresh;
      this.postLoader = new ChannelPostLoader(this.channel, this.adapter);
      BehaviorSubject<Unit> subject = BehaviorSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Unit>()");
      this.onNewMessageObtainFromPush = subject;
   }

   private final void onPostsObtained(List<Post> posts) {
      List<Post> shownPosts = this.adapter.getPosts();
      if(posts.isEmpty()) {
         this.adapter.updateItemCount();
      } else {
         Iterator<Post> iterator = CollectionsKt.reversed(posts).iterator();

         // posts the adapter does not show yet are added at the start
         while(iterator.hasNext()) {
            Post post = iterator.next();
            if(!this.adapter.updatePost(post)) {
               this.adapter.addPostToStart(post, true);
            }
         }

         Post firstShown = CollectionsKt.firstOrNull(shownPosts);
         if(firstShown != null) {
            this.adapter.updatePost(firstShown);
         }
      }

   }

   private final Single<List<Post>> update() {
      this.lastUpdatedMillis = System.currentTimeMillis();
      return this.postLoader.load();
   }

   private final boolean updateCooldownExpired() {
      long lastUpdated = this.lastUpdatedMillis;
      boolean expired;
      if(System.currentTimeMillis() - lastUpdated > MIN_UPDATE_COOLDOWN_MILLIS) {
         expired = true;
      } else {
         expired = false;
      }

      return expired;
   }

   public final Observable<List<Post>> startUpdate() {
      // periodic ticks only trigger a reload once the cooldown has passed
      Observable postsTicker = Observable.interval(UPDATE_INTERVAL_SECONDS, TimeUnit.SECONDS).filter(new Predicate<Long>() {
         @Override
         public final boolean test(Long it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return updateCooldownExpired();
         }
      });
      Observable initial = Observable.just(Long.valueOf(1L));
      Intrinsics.checkExpressionValueIsNotNull(initial, "Observable.just(1L)");
      Observable updates = Observable.merge(postsTicker, Observable.merge(initial, this.onRefresh, this.onNewMessageObtainFromPush)).flatMapSingle(new Function<Object, Single<List<Post>>>() {
         @Override
         public final Single<List<Post>> apply(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return update();
         }
      });

      final class OnPostsObtainedReference extends FunctionReference implements Function1 {
         OnPostsObtainedReference(ChannelPostUpdater updater) {
            super(1, updater);
         }

         @Override
         public final String getName() {
            return "onPostsObtained";
         }

         public final void onPostsObtained(List<Post> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((ChannelPostUpdater)this.receiver).onPostsObtained(p1);
         }

         public Unit invoke(List<Post> posts) {
            this.onPostsObtained(posts);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ChannelPostUpdater.class);
         }

         @Override
         public final String getSignature() {
            return "onPostsObtained(Ljava/util/List;)V";
         }

          @Override
          public Object invoke(Object p1) {
              return invoke((List) p1);
          }
      }

      OnPostsObtainedReference onPostsObtainedReference = new OnPostsObtainedReference(this);
      Observable handled = updates.doOnNext(new ConsumerAdapterTwo(onPostsObtainedReference));
      Intrinsics.checkExpressionValueIsNotNull(handled, "Observable.merge(interva\u2026OnNext(::onPostsObtained)");
      return handled;
   }

   public final boolean interceptPushController(PushChannelMessage pushController) {
      Intrinsics.checkParameterIsNotNull(pushController, "pushController");
      boolean intercepted = pushController.getChannelId() == this.channel.getId();
      if(intercepted) {
         this.onNewMessageObtainFromPush.onNext(Unit.INSTANCE);
      }

      return intercepted;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
