/*
 * Shows a place header: a title, a subtype and a header image chosen by PlaceUtils for the place,
 * with both texts colored by the theme. createView inflates the layout and keeps the binding.
 * onViewCreated fills the views from a Place wrapper around the part's database record and then
 * applies the colors, so createView must run first.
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
import app.ui.binding.CardBinding;
import app.ui.component.ViewComponent;
import app.place.util.Place;
import app.place.util.PlaceUtils;
import app.theme.ThemeManager;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.ViewStyles;

import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class PlaceEntityHeader extends ComponentPart {
   /**
    * Built once in the constructor from the record and read on each onViewCreated call.
    */
   private final Place place;
   private CardBinding binding;

   public PlaceEntityHeader(ViewComponent parentComponent) {
      super(parentComponent);
      this.place = new Place(this.getDatabase());
   }

   private final void applyTextColors(CardBinding binding) {
      // The theme tint is forced to full opacity (alpha 1.0) and shared by both text views.
      int tint = ViewStyles.withAlpha(ThemeManager.ColorKey.TINT_COLOR, 1.0F);
      Iterator iterator = CollectionsKt.listOf(new TextView[]{binding.subType, binding.title}).iterator();

      while(iterator.hasNext()) {
         ((TextView)iterator.next()).setTextColor(tint);
      }

   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_place_entity_header, parent, false);
      this.binding.setItem(this);
      View root = this.binding.getRoot();
      this.setRoot(root);
      return this.getRoot();
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      TextView titleView = this.binding.title;
      ViewUtilsKt.setTextOrGone(titleView, (CharSequence)this.place.getTitle());
      TextView subTypeView = this.binding.subType;
      ViewUtilsKt.setTextOrGone(subTypeView, (CharSequence)this.place.getSubType());
      PlaceUtils placeUtils = PlaceUtils.instance;
      Context context = v.getContext();
      // Unlike the event and contest headers, which load a fixed static image, this image depends
      // on the place record.
      RequestBuilder<Drawable> request = placeUtils.loadHeaderImage(context, this.place);
      request.into(this.binding.image);
      // Colors are set last, each time the view is created, rather than at inflation.
      this.applyTextColors(this.binding);
   }
}
