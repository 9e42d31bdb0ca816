package app.channel.post.tools;

import biz.i20.campuzcore.network.ZalveroApiManager;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import chat.posts.messages.PostMessagesAdapter;

import biz.i20.data.database.post.Post;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\u0010\u0004\u001a\u0006\u0012\u0002\b\u00030\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\tJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\n\u001a\u00020\tH\u0002R\u0012\u0010\u0004\u001a\u0006\u0012\u0002\b\u00030\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostDeleter;", "", "channelPostSelector", "Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostSelector;", "adapter", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;", "(Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostSelector;Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;)V", "deletePost", "Lio/reactivex/Single;", "Lbiz/i20/data/database/object/wrap/chat/Post;", "post", "onPostDeleted", "", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ChannelPostDeleter {
   private final ChannelPostSelector channelPostSelector;
   private final PostMessagesAdapter<?> adapter;

   public ChannelPostDeleter(ChannelPostSelector channelPostSelector, PostMessagesAdapter<?> adapter) {
      Intrinsics.checkParameterIsNotNull(channelPostSelector, "channelPostSelector");
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.channelPostSelector = channelPostSelector;
      this.adapter = adapter;
   }

   private final void onPostDeleted(Post post) {
      this.adapter.deleteById(String.valueOf(post.getId()));
      if(this.channelPostSelector.isSelected(post)) {
         this.channelPostSelector.clear();
      }

   }

   public final Single<Post> deletePost(final Post post) {
      Intrinsics.checkParameterIsNotNull(post, "post");
      Single deletion = ThrowErrorsKt.throwErrorsIfExists(ZalveroApiManager.Companion.getCurrent().deleteChannelPost(post.getId())).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<EntityResponse<JsonObject>>() {
         @Override
         public final void accept(EntityResponse<JsonObject> response) {
            ChannelPostDeleter.this.onPostDeleted(post);
         }
      }).map(new Function<EntityResponse<JsonObject>, Post>() {
         @Override
         public final Post apply(EntityResponse<JsonObject> response) {
            return post;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(deletion, "ZalveroApiManager.current\u2026) }\n        .map { post }");
      return deletion;
   }
}
