package app.stream.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.main.core.databinding.StreamItemBinding;

/**
 * View holder for the stream items list.
 */
public final class StreamViewHolder extends RecyclerView.ViewHolder
{

    private final StreamItemBinding binding;

    private final BindableBoolean toggleBinder;

    private final BindableString textBinder;

    public StreamViewHolder(StreamItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;

        // Each holder owns its own binders, and the layout reads them through the holder set as
        // its label.
        this.toggleBinder = new BindableBoolean();
        this.textBinder = new BindableString();

        // The binding is given the holder itself, so the layout binds to getToggleBinder and
        // getTextBinder.
        this.binding.setLabel(this);
    }


    /**
     * Returns binder for check/unchecked state of the stream item.
     */
    public final BindableBoolean getToggleBinder()
    {
        return this.toggleBinder;
    }

    /**
     * Returns binder for label of the stream item.
     */
    public final BindableString getTextBinder()
    {
        return this.textBinder;
    }

    /**
     * Binds item to the holder.
     */
    public final void bind(StreamItem item)
    {
        // Both binders are overwritten on every bind, so a recycled holder never keeps a previous
        // item's state.
        toggleBinder.set(item.isSelected());
        textBinder.set(item.getPlaceName());

    }

}
