/*
 * Shows the header of an event entity: a themed title and date range, tag chips, a program badge,
 * a static header image and a bookmark checkbox. createView inflates the layout, applies the theme
 * and hands the checkbox to a BookmarkScreenDelegate. onViewCreated then fills the fields through
 * bindDetails and tells the delegate the view exists. Events reaching the part go to that same
 * delegate, which serves all three stages. The binding stays null until createView runs, so
 * bindDetails and onViewCreated depend on that call.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.util.ViewUtilsKt;
import app.databinding.ColorRes;
import app.databinding.LayoutIds;
import app.ui.binding.FilterItemBinding;
import app.ui.component.ViewComponent;
import app.event.admin.EventEntityTags;
import app.favorite.bookmark.callback.BookmarkScreenDelegate;
import app.program.component.ProgramDelegate;
import app.theme.ThemeManager;
import app.event.Event;
import app.paging.BindingContextKt;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.campuzcore.util.ViewStyles;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class EventEntityHeader extends ComponentPart {
   /**
    * Built once per part from the parent component and this part's database record, and used for
    * the whole view lifecycle.
    */
   private final BookmarkScreenDelegate favoriteHelper;
   private FilterItemBinding binding;

   public EventEntityHeader(ViewComponent parentComponent) {
      super(parentComponent);
      // getDatabase comes from the base class, so it can only be called after super has run.
      this.favoriteHelper = new BookmarkScreenDelegate(parentComponent, this.getDatabase());
   }

   private final void applyTheme(FilterItemBinding binding) {
      // One theme color serves both text views, forced to full opacity (alpha 1.0).
      int tint = ViewStyles.withAlpha(ThemeManager.ColorKey.TINT_COLOR, 1.0F);
      Iterator iterator = CollectionsKt.listOf(new TextView[]{binding.date, binding.title}).iterator();

      while(iterator.hasNext()) {
         ((TextView)iterator.next()).setTextColor(tint);
      }

      int favoriteColor = ContextCompat.getColor(BindingContextKt.getRootContext(binding), ColorRes.favorites_yellow_color);
      // The theme tint goes first, and the favorites yellow fills both remaining slots of the
      // state list.
      ColorStateList tintList = ViewStyles.createColorStateList(tint, favoriteColor, favoriteColor);
      CompoundButtonCompat.setButtonTintList(binding.favoriteBtn, tintList);
   }

   @Override
   public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
      this.binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_event_entity_header, parent, false);
      this.binding.setItem(this);
      // The theme is applied right after inflation, before the delegate or any data touches the
      // views.
      this.applyTheme(this.binding);
      CheckBox favoriteBtn = this.binding.favoriteBtn;
      // The delegate receives the checkbox here. Its onCreateView call comes later, in
      // onViewCreated.
      this.favoriteHelper.onViewCreated(favoriteBtn);
      CheckBox favoriteBtnDummy = this.binding.favoriteBtnDummy;
      // INVISIBLE keeps the dummy's space while bookmarking is available, GONE drops it
      favoriteBtnDummy.setVisibility(this.favoriteHelper.getBookmarkAvailable() ? 4 : 8);
      View root = this.binding.getRoot();
      this.setRoot(root);
      return this.getRoot();
   }

   /**
    * This method is public and uses the binding, so calling it before createView would dereference
    * a null binding.
    */
   public final void bindDetails(Context ctx) {
      EventEntityTags tag = new EventEntityTags(ctx, this.getDatabase());
      FlexboxLayout tagsLayout = this.binding.tags;
      tag.buildTags(ctx, tagsLayout);
      TextView dateView = this.binding.date;
      ViewUtilsKt.setTextOrGone(dateView, (CharSequence)tag.formatDateRange());
      TextView titleView = this.binding.title;
      // Fully qualified because Event in this file already names the event type handled by
      // onEvent.
      ViewUtilsKt.setTextOrGone(titleView, (CharSequence)new biz.i20.data.database.wrap.Event(this.getDatabase()).getText());
      ProgramDelegate programDelegate = ProgramDelegate.INSTANCE;
      // The program id is read here for the badge image and read again below for the badge's click
      // action.
      Integer programId = this.getDatabase().getProgramId();
      ImageView badge = this.binding.badge;
      programDelegate.loadBadgeInto(programId, badge);
      ProgramDelegate clickDelegate = ProgramDelegate.INSTANCE;
      Integer clickProgramId = this.getDatabase().getProgramId();
      ImageView clickBadge = this.binding.badge;
      clickDelegate.openProgramOnClick(clickProgramId, (View)clickBadge);
      RequestManager requestManager = Glide.with(ctx);
      // Every event gets the same static header image; it is not taken from the record.
      RequestBuilder<Drawable> request = ImageExtensionsKt.loadStaticImage(requestManager, ImageType.EVENT_HEADER);
      request.into(this.binding.headerImage);
   }

   @Override
   public void onViewCreated(View v) {
      super.onViewCreated(v);
      Context context = v.getContext();
      this.bindDetails(context);
      // Runs after bindDetails, so the delegate starts only once the fields are filled.
      this.favoriteHelper.onCreateView();
   }

   @Override
   public void onEvent(Event eventObject) {
      super.onEvent(eventObject);
      // Base handling runs first, then the delegate sees the same event.
      this.favoriteHelper.onEvent(eventObject);
   }
}
