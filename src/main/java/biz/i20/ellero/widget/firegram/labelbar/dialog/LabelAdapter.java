/*
 * Shows labels in a RecyclerView, one inflated item per label, and reports a tapped label to the
 * listener; rows are built by LabelViewHolder, which needs the time and icon views in whatever
 * layout is used.
 */
package biz.i20.ellero.widget.firegram.labelbar.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.widget.firegram.f.Label;

import app.comment.binding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    private LabelDialogFragment.OnLabelSelectedListener listener;
    private List<Label> labels = new ArrayList<>();
    private int layoutId;

    public LabelAdapter() {
        // The default item layout; a custom one passed below must contain the views
        // LabelViewHolder looks up, or creating a holder throws.
        this(LayoutIds.view_label_list_item);
    }

    public LabelAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    private Label getLabel(int position) {
        return labels.get(position);
    }

    public void setListener(LabelDialogFragment.OnLabelSelectedListener listener) {
        // A null listener is swapped for a no-op, so taps are ignored rather than sent to null.
        if (listener == null) listener = (l) -> {};
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        Label label = getLabel(position);
        holder.bind(label);
        holder.itemView.setOnClickListener(view -> {
            // The check covers the case where setListener was never called.
            if (listener != null) listener.onLabelSelected(label);
        });
    }

    public void setLabels(List<Label> labels) {
        // The list itself is kept, not copied; notifyDataSetChanged rebinds every visible row.
        this.labels = labels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new LabelViewHolder(inflater.inflate(layoutId, parent, false));
    }
}
