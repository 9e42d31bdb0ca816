/*
 * ArrayAdapter of strings that, when disableFirst is set, makes its first row act as a
 * placeholder. The dropdown row is disabled, the closed spinner shows it in a disabled text
 * colour, and isEnabled reports it as unselectable. All three overrides test position 0 together
 * with the flag, and every other row is handled by plain ArrayAdapter behaviour.
 */
package biz.i20.campuzcore.ng.engine.component.parts.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;

import kotlin.jvm.internal.Intrinsics;

// Optionally disables and greys out the first row so it can act as a placeholder.
public final class PlaceholderAdapter extends ArrayAdapter<String> {
    private final boolean disableFirst;
    public PlaceholderAdapter(Context context, int textViewResourceId, boolean disableFirst) {
        // Starts with no items; callers fill it later with addAll. The overrides look up
        // android.R.id.text1 in each row, so the row layout needs a TextView with that id.
        super(context, textViewResourceId);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.disableFirst = disableFirst;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View v = super.getDropDownView(position, convertView, parent);

        if (position == 0 && disableFirst) {
            TextView tv = v.findViewById(android.R.id.text1);
            tv.setEnabled(false);
            tv.setClickable(false);
            v.setEnabled(false);
            v.setClickable(false);
        }

        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return v;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkExpressionValueIsNotNull(view, "super.getView(position, convertView, parent)");
        if (position == 0 && disableFirst) {
            TextView tv = view.findViewById(android.R.id.text1);
            // Only the text colour changes here, because the closed view cannot be clicked anyway.
            tv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.text_dark_disabled));
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        if (this.disableFirst) {
            // With the flag set, position 0 is always false, while other positions defer to
            // ArrayAdapter.
            return position != 0 && super.isEnabled(position);
        }
        else {
            return super.isEnabled(position);
        }
    }
}
