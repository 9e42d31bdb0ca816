/*
 * Shows a news header: an image for the news item and, when premium moderation applies, a status
 * style on the title text. createView inflates the layout and stores the binding. onViewCreated
 * reads that binding, so it must come after createView.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.IconItemBinding;
import app.ui.component.ViewComponent;
import app.ui.list.adapter.MenuImageLoader;
import app.news.admin.NewsStatusHelper;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.data.database.news.News;

public final class NewsHeader extends ComponentPart {
   /**
    * Wraps this part's database record and is built once in the constructor.
    */
   private final News newsModel;
   private IconItemBinding binding;

   public NewsHeader(ViewComponent parentComponent) {
      super(parentComponent);
      this.newsModel = new News(this.getDatabase());
   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_news_header, parent, false);
      this.binding.setItem(this);
      View root = this.binding.getRoot();
      this.setRoot(root);
      return this.getRoot();
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      Context ctx = v.getContext();
      // A new loader is created on every onViewCreated call.
      MenuImageLoader viewHolder = new MenuImageLoader();
      ImageView image = this.binding.iconImage;
      viewHolder.loadNewsImage(ctx, this.newsModel, image);
      // Without premium moderation, titleText is left as the layout set it and gets no status
      // style.
      if (NewsStatusHelper.INSTANCE.hasPremiumModerate()) {
         NewsStatusHelper statusHelper = NewsStatusHelper.INSTANCE;
         TextView status = this.binding.titleText;
         statusHelper.applyStatusStyle(this.newsModel, status);
      }

   }
}
