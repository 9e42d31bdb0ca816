/*
 * Keeps a mutable list of stream items, inflates one data-bound row per item and passes taps to
 * the listener set on it. Callers fill the list through getData, which returns the live list and
 * not a copy, so after changing it they must tell the adapter through RecyclerView's notify
 * methods.
 */
package app.stream.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutIds;
import app.main.core.databinding.StreamItemBinding;

/**
 * The rows of the stream choice dialog: one row per stream, a tap reports the row's item.
 */
public final class StreamAdapter extends RecyclerView.Adapter<StreamViewHolder> {
    private final List<StreamItem> data = new ArrayList<>();
    private StreamChooseDialog.OnStreamClickListener streamClickListener;

    public final List<StreamItem> getData() {
        return data;
    }

    public final void setStreamClickListener(StreamChooseDialog.OnStreamClickListener listener) {
        this.streamClickListener = listener;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself and rejects a view
        // that is already attached.
        StreamItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.view_stream_list_item, parent, false);
        return new StreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final StreamViewHolder holder, int position) {
        holder.bind(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, because rows can
                // move after binding. NO_POSITION means the row is being removed or is not laid
                // out yet; such taps are dropped, and so are taps when no listener is set.
                int index = holder.getAdapterPosition();
                if (streamClickListener != null && index != RecyclerView.NO_POSITION) {
                    streamClickListener.onStreamClick(data.get(index), index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
