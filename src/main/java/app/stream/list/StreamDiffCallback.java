package app.stream.list;

import biz.i20.campuzcore.util.ListDiffCallback;

import java.util.List;

/**
 *
 * DiffUtil callback class for stream items.
 * Compares the ids of the items' streams.
 *
 */
public final class StreamDiffCallback extends ListDiffCallback<StreamItem>
{
    public StreamDiffCallback(List<StreamItem> oldList, List<StreamItem> newList)
    {
        super(oldList, newList);

    }

    /**
     * Returns true if both items hold a stream with the same id.
     */
    @Override
    public boolean itemsEqual(StreamItem oldItem, StreamItem newItem)
    {
        // Only the ids are compared, so a row whose selection changed stays the same row; the
        // change itself is found by contentsEqual, through StreamItem.equals.
        return oldItem.getStream().getId() == newItem.getStream().getId();
    }


}
