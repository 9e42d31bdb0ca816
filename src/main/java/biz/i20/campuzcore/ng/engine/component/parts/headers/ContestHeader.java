/*
 * Shows a contest header: a fixed static event-header image above a title line. createView
 * inflates the layout and keeps its binding, and onViewCreated reads that binding to load the
 * image and set the title, so createView must run first. The part counts as displayable only when
 * its title has visible characters.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.ui.binding.ImageLabelBinding;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;

public final class ContestHeader extends ComponentPart {
   /**
    * Assigned only in createView and null until then.
    */
   private ImageLabelBinding binding;
   /**
    * Read by both isDisplayable and onViewCreated. A null or blank value makes the part not
    * displayable.
    */
   private String title;

   /**
    * Passes no parent component to the base.
    */
   protected ContestHeader() {
      super((ViewComponent)null);
   }

   @Override
   public boolean isDisplayable() {
      // Blank means empty or whitespace only, so a title of "  " counts as absent.
      return this.title != null && !StringsKt.isBlank((CharSequence)this.title);
   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_contest_header, parent, false);
      this.binding.setItem(this);
      View root = this.binding.getRoot();
      this.setRoot(root);
      return this.getRoot();
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      // The Glide request is tied to the view's context, so it follows that context's lifecycle.
      RequestManager requestManager = Glide.with(v.getContext());
      RequestBuilder<Drawable> request = ImageExtensionsKt.loadStaticImage(requestManager, ImageType.EVENT_HEADER);
      request.into(this.binding.headerImage);
      TextView titleView = this.binding.title;
      ViewUtilsKt.setTextOrGone(titleView, (CharSequence)this.title);
   }
}
