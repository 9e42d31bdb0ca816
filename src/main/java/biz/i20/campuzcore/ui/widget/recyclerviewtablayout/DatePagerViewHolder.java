package biz.i20.campuzcore.ui.widget.recyclerviewtablayout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import app.binding.recycler.BindingViewHolder;
import app.theme.ThemeManager;
import app.ui.binding.TitleSubtitleBinding2;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;

/**
 * ViewHolder for DatePagerItem, responsible for binding DatePagerVm to the UI layout.
 *
 * This holder displays a day number and weekday (short form). Visual state (active/dummy)
 * and theme adjustments are handled here for the date cell.
 */
public final class DatePagerViewHolder extends BindingViewHolder<DatePagerVm, TitleSubtitleBinding2> {


    /**
     * Creates a new view holder for the given binding.
     *
     * @param binding The TitleSubtitleBinding2 layout for a single date cell.
     */
    public DatePagerViewHolder(TitleSubtitleBinding2 binding) {
        super(binding);

        // Tint both labels with the theme's tint color.
        int color = ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR);
        binding.date.setTextColor(color);
        binding.weekDay.setTextColor(color);
    }

    /**
     * Binds the DatePagerVm model to the date cell's views.
     * Handles cell alpha and text for both active and dummy states.
     *
     * @param model The DatePagerVm representing this date cell.
     */
    @Override
    public void onBind(DatePagerVm model, Bundle diffPayloads) {
        super.onBind(model, diffPayloads);

        // Get the locale-appropriate short weekday label.
        String weekDay = model.getLocalDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        TextView dateView = (getBinding()).date;
        // Dummy cells are drawn at half opacity. Both views are reset on every bind, because
        // holders are recycled.
        dateView.setAlpha(model.isDummy() ? 0.5f : 1f);

        TextView weekDayView = (getBinding()).weekDay;
        weekDayView.setAlpha(model.isDummy() ? 0.5f : 1f);

        dateView = (getBinding()).date;
        dateView.setText((String.valueOf(model.getLocalDate().getDayOfMonth())));

        weekDayView = (getBinding()).weekDay;
        weekDayView.setText(weekDay);

        ViewGroup cellView = (getBinding()).cell;
        // Dummy cells get a null background. This clears a selector left by an earlier binding of
        // the recycled view.
        Drawable drawable = null;
        if (!model.isDummy()) {
            drawable = ContextCompat.getDrawable(getContext(), DrawableIds.general_rect_selector_dark);
        }
        
        cellView.setBackground(drawable);
    }
}
