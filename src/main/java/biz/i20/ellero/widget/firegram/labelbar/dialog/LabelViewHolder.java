/*
 * Holds one label row: the constructor finds the time and icon views and fails at once if the
 * layout lacks either, and bind fills them from a label, formatting its position as a time string
 * and loading its icon with Glide.
 */
package biz.i20.ellero.widget.firegram.labelbar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.widget.firegram.f.Label;

import app.comment.binding.ViewIds;
import app.ui.util2.AndroidUtils;
import app.common.support.TimeUtils;

import com.bumptech.glide.Glide;

public class LabelViewHolder extends RecyclerView.ViewHolder {

    private TextView timeView;
    private ImageView iconView;

    public LabelViewHolder(View itemView) {
        super(itemView);

        timeView = itemView.findViewById(ViewIds.label_time);
        iconView = itemView.findViewById(ViewIds.label_icon);

        // Failing here exposes a wrong item layout when the holder is created, instead of as a
        // null pointer later in bind.
        if (!hasRequiredViews()) {
            throw new RuntimeException("Some necessary layout's elements are missing, edit your layout");
        }
    }

    private boolean hasRequiredViews() {
        return timeView != null && iconView != null;
    }

    public void bind(Label label) {
        long timestamp = label.getPosition();
        // The pattern is chosen from the timestamp itself and then used to format it.
        String customTimeFormat = TimeUtils.formatPattern(timestamp);
        String time = AndroidUtils.formatTimestamp(timestamp, customTimeFormat);
        timeView.setText(time);

        Context context = itemView.getContext();

        // Glide tracks the target view, so a recycled row's earlier load is replaced by this one.
        Glide.with(context).load(label.getIconUri(context)).into(iconView);
    }
}
