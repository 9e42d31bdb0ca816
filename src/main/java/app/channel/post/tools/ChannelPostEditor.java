package app.channel.post.tools;

import biz.i20.campuzcore.network.ZalveroApiManager;

import app.zalvero.component.parser.ZalveroNgWrapper;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import chat.posts.messages.PostMessagesAdapter;

import app.request.factory.PostEditRequestFactory;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import biz.i20.data.database.model.DCEntityModel;

import biz.i20.data.database.entity.EntityObject;

import biz.i20.data.database.post.Post;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0011\u0012\n\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\u00072\b\u0010\t\u001a\u0004\u0018\u00010\nJ \u0010\u000b\u001a\u00020\f2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\nH\u0002J\u0018\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u00072\u0006\u0010\u0011\u001a\u00020\nH\u0002R\u0012\u0010\u0002\u001a\u0006\u0012\u0002\b\u00030\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/tools/ChannelPostEditor;", "", "adapter", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;", "(Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/holders/ZalveroPostAdapter;)V", "editPost", "Lio/reactivex/Single;", "Lbiz/i20/data/database/object/wrap/chat/Post;", "post", "text", "", "restoreStateBeforeEdit", "", "oldText", "oldImage", "updateEdited", "actualPost", "temporalId", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ChannelPostEditor {
   private final PostMessagesAdapter<?> adapter;

   public ChannelPostEditor(PostMessagesAdapter<?> adapter) {
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.adapter = adapter;
   }

   private final void restoreStateBeforeEdit(Post post, String oldText, String oldImage) {
      EntityObject entity = post.getEntity();
      entity.put("name", (Object)oldText);
      entity.put("info", (Object)oldText);
      entity.put("imageUrl", (Object)oldImage);
      this.adapter.updatePost(new Post(entity));
   }

   private final void updateEdited(final Post actualPost, String temporalId) {
      this.adapter.replacePost(temporalId, actualPost);
   }

   public final Single<Post> editPost(final Post post, final String text) {
      Intrinsics.checkParameterIsNotNull(post, "post");
      final String oldText = post.getInfo();
      final String oldImage = post.getAttachedImage();
      final ZalveroNgWrapper appInstance = ZalveroNgWrapper.Companion.getAppInstance();
      this.adapter.updatePost(post);
      Single edited = ThrowErrorsKt.throwErrorsIfExists(ZalveroApiManager.Companion.getCurrent().editPost(post.getId(), PostEditRequestFactory.companion.create(text, null))).observeOn(AndroidSchedulers.mainThread()).map(new Function<EntityResponse<JsonObject>, DCEntityModel>() {
         @Override
         public final DCEntityModel apply(EntityResponse<JsonObject> response) {
            Intrinsics.checkParameterIsNotNull(response, "it");
            return appInstance.parseEntityOutside("post", response.getData());
         }
      });
      edited = edited.map(new FunctionAdapter(DCEntityModelConstructorRef.INSTANCE));
      edited = edited.map(new FunctionAdapter(PostConstructorRef.INSTANCE));
      // on failure the post shown before the request is put back
      edited = edited.doOnSuccess(new Consumer<Post>() {
         @Override
         public final void accept(Post actualPost) {
            ChannelPostEditor.this.updateEdited(actualPost, String.valueOf(post.getId()));
         }
      }).doOnError(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            ChannelPostEditor.this.restoreStateBeforeEdit(post, oldText, oldImage);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(edited, "ZalveroApiManager.current\u2026eEdit, imageBeforeEdit) }");
      return edited;
   }
}
