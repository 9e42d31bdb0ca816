/*
 * Binds ResponseData acts to list rows. The adapter names the layout and wraps each inflated
 * binding in FireContentVh. The holder's constructor adds a TextView to the root, and bind fills
 * it with the line built by the static describe.
 */
package app.fire.content.list.item;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapter.BindingViewHolder;
import adapter.ItemBindingAdapter;
import app.databinding.LayoutIds;
import biz.i20.ellero.network.response.ResponseData;

/**
 * List item of a fire act (view_fire_content): its title, the speaker and a live mark. The layout
 * is a bare frame, so the holder adds the text view it fills.
 */
public class FireContentAdapter extends ItemBindingAdapter<ResponseData, FireContentAdapter.FireContentVh> {

    public FireContentAdapter(ResponseData activity) {
        super(activity);
    }

    @Override
    protected FireContentVh wrapBinding(ViewDataBinding binding) {
        return new FireContentVh(binding);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.view_fire_content;
    }

    /** The line shown for an act: "title - speaker", with a "LIVE" prefix while it is on air. */
    public static String describe(ResponseData act) {
        StringBuilder text = new StringBuilder();
        // For example, a live act titled "Intro" whose speaker's full name is "X" gives "LIVE
        // Intro - X"; with no speaker it gives "LIVE Intro".
        if (act.isLive()) {
            text.append("LIVE ");
        }
        // A null title adds nothing, so the line may hold only the prefix and the speaker part.
        text.append(act.getTitle() != null ? act.getTitle() : "");
        ResponseData.Speaker speaker = act.getSpeaker();
        // The separator is added only for a speaker with a non-empty name, so the line never ends
        // with " - ".
        if (speaker != null && !speaker.getFullName().isEmpty()) {
            text.append(" - ").append(speaker.getFullName());
        }
        return text.toString();
    }

    public static final class FireContentVh extends BindingViewHolder<ResponseData, ViewDataBinding> {
        private final TextView text;

        public FireContentVh(ViewDataBinding binding) {
            super(binding);
            // The text view is created once per holder and added to the root, which must be a
            // ViewGroup for the cast to work; bind here only sets its text.
            text = new TextView(binding.getRoot().getContext());
            ((ViewGroup) binding.getRoot()).addView(text);
        }

        @Override
        public void bind(ResponseData model) {
            super.bind(model);
            text.setText(describe(model));
        }

        public TextView getText() {
            return text;
        }
    }
}
