/*
 * Singleton factory of RecyclerView dividers for list components. createListDivider reads the
 * list's collection spec and, for a NamedEntityType, passes its entity type to createDivider,
 * which picks one of four builders. Each builder sets a drawable on a DividerItemDecoration. Specs
 * of other kinds and unknown entity types yield null, meaning no divider.
 */
package app.ui.list.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawableIds;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import app.zalvero.list.core.ListComponent;
import biz.i20.campuzcore.ui.widget.DividerItemDecoration;

public final class ListDecorations {
   public static final ListDecorations instance = new ListDecorations();

   private ListDecorations() {
   }

   /**
    * Used for both "group" and "channel" lists; the drawable is resolved through the given
    * context.
    */
   public final RecyclerView.ItemDecoration createDefaultDivider(Context ctx) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, 1);
      Drawable drawable = ContextCompat.getDrawable(ctx, DrawableIds.divider_channel_list);
      dividerItemDecoration.setDrawable(drawable);
      return dividerItemDecoration;
   }

   public final RecyclerView.ItemDecoration createListDivider(Context ctx, ListComponent list) {
      CollectionSpec spec = list.getCollectionSpec();
      return spec instanceof NamedEntityType ? this.createDivider(ctx, list, ((NamedEntityType)spec).getEntityType()) : null;
   }

   /**
    * Matching is exact and case-sensitive, so "leader" or "News" fall to the default branch and
    * return null.
    */
   public final RecyclerView.ItemDecoration createDivider(Context ctx, ListComponent list, String entityType) {
      switch(entityType) {
      case "LEADER":
         return this.createLeaderDivider(ctx);
      case "points":
         return this.createDarkDivider(ctx);
      case "news":
         return this.createNewsDivider(ctx, list);
      case "group":
      case "channel":
         return this.createDefaultDivider(ctx);
      default:
         return null;
      }
   }

   public final RecyclerView.ItemDecoration createDarkDivider(Context ctx) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, 1);
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_dark_left_padding_16dp));
      return dividerItemDecoration;
   }

   /**
    * Unlike the other builders, this one passes the list's view into the decoration, so the
    * divider is tied to that particular list.
    */
   public final RecyclerView.ItemDecoration createNewsDivider(Context ctx, ListComponent list) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, 1, list.getListView());
      Drawable drawable = ContextCompat.getDrawable(ctx, DrawableIds.divider_news_list);
      dividerItemDecoration.setDrawable(drawable);
      return dividerItemDecoration;
   }

   /**
    * Uses the same left-padded dark drawable as createDarkDivider; "LEADER" and "points" each get
    * their own entry point.
    */
   public final RecyclerView.ItemDecoration createLeaderDivider(Context ctx) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, 1);
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_dark_left_padding_16dp));
      return dividerItemDecoration;
   }
}
