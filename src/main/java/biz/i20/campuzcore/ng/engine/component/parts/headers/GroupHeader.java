/*
 * Shows a group header: an image loaded from the group's entity, its title, comment and link, and
 * a bookmark checkbox. createView inflates the layout and gives the checkbox to a
 * BookmarkScreenDelegate. onViewCreated fills the views from a Group wrapper around the part's
 * database record, then tells the delegate the view exists. Events reach that delegate after the
 * base has handled them.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.ui.binding.ValueItemBinding;
import app.ui.component.ViewComponent;
import app.favorite.bookmark.callback.BookmarkScreenDelegate;
import app.event.Event;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.data.database.wrap.Group;

import com.bumptech.glide.RequestBuilder;

public final class GroupHeader extends ComponentPart {
   /**
    * Built once in the constructor and read on each onViewCreated call.
    */
   private final Group groupModel;
   private final BookmarkScreenDelegate favoriteHelper;
   private ValueItemBinding binding;

   public GroupHeader(ViewComponent parentComponent) {
      super(parentComponent);
      this.groupModel = new Group(this.getDatabase());
      this.favoriteHelper = new BookmarkScreenDelegate(parentComponent, this.getDatabase());
   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_group_header, parent, false);
      this.binding.setItem(this);
      View root = this.binding.getRoot();
      this.setRoot(root);
      CheckBox favoriteBtn = this.binding.checkBox;
      // The checkbox is handed over only after the root has been stored.
      this.favoriteHelper.onViewCreated(favoriteBtn);
      return this.getRoot();
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      Context context = v.getContext();
      RequestBuilder<Drawable> request = biz.i20.campuzcore.util.ImageExtensionsKt.loadImage(com.bumptech.glide.Glide.with(context), this.groupModel.getEntity());
      request.into(this.binding.iconImage);
      TextView titleView = this.binding.valueText;
      // The title goes into valueText with plain setText, so unlike the comment and link below,
      // its visibility is not changed here.
      titleView.setText(this.groupModel.getTitle());
      TextView commentView = this.binding.titleText;
      // The comment goes into titleText and the link into subtitleText.
      ViewUtilsKt.setTextOrGone(commentView, (CharSequence)this.groupModel.getComment());
      TextView linkView = this.binding.subtitleText;
      ViewUtilsKt.setTextOrGone(linkView, (CharSequence)this.groupModel.getLink());
      this.favoriteHelper.onCreateView();
   }

   @Override
   public void onEvent(Event eventObject) {
      super.onEvent(eventObject);
      this.favoriteHelper.onEvent(eventObject);
   }
}
