/*
 * Fills a SynopsisTextBinding with a synopsis's description, a fixed hashtag line and its creation
 * date, and stores a SynopsisFragmentLiker for the row in clickEvents. The untyped bind casts its
 * argument to Synopsis and hands it to render. The date pattern is read from a string resource by
 * the first constructor and kept in a static SimpleDateFormat that every later instance reuses.
 */
package app.synopsis.viewholder;

import androidx.databinding.ObservableField;

import app.binding.recycler.BindingViewHolder;
import app.databinding.StringIds;
import app.synopsis.request.Synopsis;
import app.ui.binding.SynopsisTextBinding;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SynopsisTextVh extends BindingViewHolder {

    public ObservableField<SynopsisFragmentLiker> clickEvents = new ObservableField<>();
    private DCComponent component;
    private final SynopsisTextBinding views;

    private static SimpleDateFormat dateFormat;

    public SynopsisTextVh(DCComponent component, SynopsisTextBinding binding) {
        super(binding);
        this.component = component;
        this.views = binding;

        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(
                    binding.getRoot().getResources().getString(StringIds.synopsis_create_date_format));
        }
    }

    private String formatDate(Synopsis synopsis) {
        // getCreated is taken as seconds since the epoch and turned into milliseconds for Date, so
        // 90 becomes 90000 ms before formatting.
        return dateFormat.format(new Date(TimeUnit.SECONDS.toMillis(synopsis.getCreated())));
    }

    // Fixed hashtag text; the synopsis itself is not used here.
    private String hashTagsText(Synopsis synopsis) {
        return "#хештегивбудущем #цех";
    }

    public void render(Synopsis synopsis) {
        views.descriptionView.setText(synopsis.getDescription());
        views.hashTagsView.setText(hashTagsText(synopsis));
        views.dateView.setText(formatDate(synopsis));

        clickEvents.set(new SynopsisFragmentLiker(component, synopsis));
    }

    @Override
    public void bind(Object o) {
        // A model that is not a Synopsis fails here with a ClassCastException.
        render((Synopsis) o);
    }
}
