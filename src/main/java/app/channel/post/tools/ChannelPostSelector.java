/*
 * Tracks at most one selected post for a channel list, and asks the adapter to redraw each post
 * whose selected state changes. toggleSelection swaps or releases the selection. sendSelected
 * releases it with a redraw. clear empties it without any redraw.
 */
package app.channel.post.tools;

import chat.posts.messages.PostMessagesAdapter;

import biz.i20.data.database.post.Post;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelPostSelector {
   /**
    * Holds zero or one post, since toggleSelection clears the list before its only add.
    */
   private final ArrayList<Post> selectedPosts;
   private final PostMessagesAdapter<?> adapter;

   public ChannelPostSelector(PostMessagesAdapter<?> adapter) {
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.adapter = adapter;
      this.selectedPosts = new ArrayList<>();
   }

   public final void clear() {
      this.selectedPosts.clear();
   }

   public final boolean isSelected(final Post post) {
      Intrinsics.checkParameterIsNotNull(post, "post");
      ArrayList<Post> posts = this.selectedPosts;
      boolean isCollection = posts instanceof Collection;
      boolean selected = true;
      if(isCollection && posts.isEmpty()) {
         selected = false;
      } else {
         Iterator<Post> iterator = posts.iterator();

         // selection is matched by post id, not by instance
         while(true) {
            // Reaching the end without an id match means the post is not selected; a match breaks
            // out with selected still true.
            if(!iterator.hasNext()) {
               selected = false;
               break;
            }

            if(iterator.next().getId() == post.getId()) {
               break;
            }
         }
      }

      return selected;
   }

   public final void sendSelected() {
      // The first element is the whole selection, because the list never holds more than one post.
      Post selected = CollectionsKt.firstOrNull(this.selectedPosts);
      if(selected != null) {
         // Cleared before updatePost, so the post is no longer in the selection when the adapter
         // redraws it.
         this.clear();
         this.adapter.updatePost(selected);
      }

   }

   public final void toggleSelection(Post post) {
      Intrinsics.checkParameterIsNotNull(post, "post");
      // Toggling the post that is already selected releases it instead of selecting it again.
      if(this.selectedPosts.contains(post)) {
         this.sendSelected();
      } else {
         // The previous post is captured before clearing so it can be redrawn as unselected; e.g.
         // with A selected, toggling B leaves the list as [B] and redraws both A and B.
         Post previous = CollectionsKt.firstOrNull(this.selectedPosts);
         this.selectedPosts.clear();
         this.selectedPosts.add(post);
         if(previous != null) {
            this.adapter.updatePost(previous);
         }
      }

      this.adapter.updatePost(post);
   }
}
