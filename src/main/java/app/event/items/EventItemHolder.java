/*
 * Fills one event row of the list. bindEvent sets the title, loads the event image as a circular
 * bitmap with a round letter placeholder, and writes the date text. isEnded, judged from the end
 * time, drives the placeholder color, a grey-scale image transform and a disabled title. The date
 * formatter is built once in the constructor from a string resource, and getDateText uses it for
 * both dates.
 */
package app.event.items;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.util.ViewUtilsKt;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.binding.recycler.BindingViewHolder;
import app.ui.binding.IconTextBinding5;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import app.ui.span.GreyScaleTransform;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.extensions.DateKt;

import com.bumptech.glide.request.RequestOptions;

import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class EventItemHolder extends BindingViewHolder {

  private DateTimeFormatter dateFormatter;

  public EventItemHolder(IconTextBinding5 binding) {
    super(binding);
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    // The pattern comes from a string resource read through the binding's root context, so it is
    // built once per holder, not once per bind.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(BindingContextKt.getRootContext(binding)
        .getString(StringIds.event_item_date_format));
    Intrinsics.checkExpressionValueIsNotNull(formatter, "DateTimeFormatter.ofPatt\u2026.event_item_date_format))");
    dateFormatter = formatter;
  }

  /**
   * Ended events get the disabled text color; all others get the color ZalveroUtil picks for the
   * instance id. The result tints the round placeholder.
   */
  private final int getTextColor(ZalveroInstanceInfo instance) {
    int textColor;
    if (isEnded(instance)) {
      textColor =
          ContextCompat.getColor(getContext(), ColorRes.text_dark_disabled);
    } else {
      textColor =
          ZalveroUtil.INSTANCE.getBubbleColorById(instance.getId());
    }
    return textColor;
  }

  /**
   * Returns null when there is no start time, even if an end time exists. For start A and end B
   * the result is "A - B"; with only A it is "A".
   */
  private final String getDateText(ZalveroInstanceInfo instance) {
    // Non-breaking spaces keep each date on a single line.
    String startTextNbsp = null;
    Date startDate = instance.getTimeStart();
    if (startDate != null) {
      LocalDateTime startLocal = DateKt.toLocalDateTime(startDate);
      if (startLocal != null) {
        String startText = dateFormatter.format(startLocal);
        if (startText != null) {
          // Every space is replaced; the false argument makes the match case-sensitive.
          startTextNbsp = StringsKt.replace(startText, " ", "\u00A0", false);
        }
      }
    }

    String endTextNbsp = null;
    Date endDate = instance.getTimeEnd();
    if (endDate != null) {
      LocalDateTime endLocal = DateKt.toLocalDateTime(endDate);
      if (endLocal != null) {
        String endText = dateFormatter.format(endLocal);
        if (endText != null) {
          endTextNbsp = StringsKt.replace(endText, " ", "\u00A0", false);
        }
      }
    }

    String dateString = null;
    if (startTextNbsp != null) {
      String[] dates = new String[] { startTextNbsp, endTextNbsp };

      // listOfNotNull drops a missing end, so no trailing separator is left. A limit of -1 joins
      // every element, so the "..." truncation is never used.
      dateString = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(dates),
          " - ", "", "", -1, "...", null);
    }
    return dateString;
  }

  public void bindEvent(ZalveroInstanceInfo model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    super.bind(model);
    String title = model.getName();
    TextView titleView = ((IconTextBinding5) getBinding()).title;
    Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
    titleView.setText(title);
    // Placeholder style: an 18dp text size, applied before endConfig() builds the drawable.
    com.amulyakhare.textdrawable.TextDrawable.IConfigBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig();
    builder.textColor(android.graphics.Color.WHITE);
    builder.toUpperCase();
    builder.bold();
    builder.fontSize(ViewUtilsKt.dpToPx(18));
    // Round placeholder showing the first letters of the title.
    com.amulyakhare.textdrawable.TextDrawable placeholder = builder.endConfig()
        .buildRound(model.getName().substring(0, Math.min(2, model.getName().length())),
            getTextColor(model));
    // The same drawable serves as placeholder and error, so a failed image load still shows the
    // letters.
    com.bumptech.glide.request.BaseRequestOptions baseOptions = RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder);
    Intrinsics.checkExpressionValueIsNotNull(baseOptions, "RequestOptions.circleCro\u2026ble).error(errorDrawable)");
    com.bumptech.glide.request.BaseRequestOptions requestOptions = (RequestOptions) baseOptions;
    // Only ended events get the GreyScaleTransform on their image.
    if (isEnded(model)) {
      requestOptions = ((RequestOptions) requestOptions
          .transform(new GreyScaleTransform()));
    }
    Intrinsics.checkExpressionValueIsNotNull(requestOptions, "if (isEnded(model)) {\n \u2026{\n      baseOptions\n    }");
    new ZalveroInstance(model);
    // The bitmap request is tied to the binding's root context and loads into iconView with the
    // options chosen above.
    com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(BindingContextKt.getRootContext(getBinding())).asBitmap();
    bitmapRequest.load(model.getImage());
    bitmapRequest.apply(requestOptions).into(((IconTextBinding5) getBinding()).iconView);

    TextView titleEnabledView = ((IconTextBinding5) getBinding()).title;
    Intrinsics.checkExpressionValueIsNotNull(titleEnabledView, "binding.title");
    // The title is disabled once the event has ended.
    titleEnabledView.setEnabled(!isEnded(model));

    TextView dateView = ((IconTextBinding5) getBinding()).date;
    Intrinsics.checkExpressionValueIsNotNull(dateView, "binding.date");
    // getDateText gives null when there is no start time.
    ViewUtilsKt.setTextOrGone(dateView, getDateText(model));
  }

  /**
   * Any model that is not a ZalveroInstanceInfo throws ClassCastException here.
   */
  @Override public void bind(Object o) {
    bindEvent((ZalveroInstanceInfo) o);
  }

    // An instance whose end time has passed.
    private static boolean isEnded(ZalveroInstanceInfo instance) {
        // A missing end time counts as not ended. Each call reads the current time again.
        return instance.getTimeEnd() != null && instance.getTimeEnd().before(new Date());
    }
}
