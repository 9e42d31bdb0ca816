/*
 * Keeps a local archived flag, starting from the constructor value, and renders it into a single
 * label row. Each tap flips the flag, relabels the row at once and emits a command that sets the
 * model's archive flag to the new value. Listeners receive these commands through observe.
 * createView must run before any tap, since showState writes to the stored binding.
 */
package app.workshop.section.archive;

import androidx.annotation.NonNull;

import app.channel.modify.ChannelModifyBus;
import app.channel.modify.ChannelModifyCommand;
import app.channel.modify.ChannelModifyEvents;
import app.channel.modify.ChannelWorkshopComponent;
import app.channel.workshop.section.base.ChildBase;
import app.databinding.BindingConstants;
import app.databinding.StringIds;
import app.ui.binding.SingleLabelBinding;

import io.reactivex.Observable;

/**
 * Archive row of an existing channel's workshop: a tap moves the channel to the archive or back.
 * Each tap sends a command that sets the model's archive flag on this section's own bus; the label
 * names what the next tap does.
 */
public final class WorkshopArchiveSection extends ChildBase implements ChannelModifyEvents {
    private final ChannelModifyBus bus;
    private boolean archived;
    private SingleLabelBinding binding;

    public WorkshopArchiveSection(@NonNull final ChannelWorkshopComponent parent, final boolean archived) {
        super(parent);
        this.bus = new ChannelModifyBus();
        this.archived = archived;
    }

    @Override
    public Observable<ChannelModifyCommand> observe() {
        return bus.observe();
    }

    public final void createView(SingleLabelBinding v) {
        this.binding = v;
        // the row shows only for a channel that exists (the layout hides it for a new one)
        v.getRoot().setVisibility(android.view.View.VISIBLE);
        v.setVariable(BindingConstants.model, this);
        // showState reads the binding, so the assignment at the top of this method has to come
        // first.
        showState();
        v.label.setOnClickListener(view -> toggle());
    }

    private void toggle() {
        // The new value is held in a final local so the command sends the value of this tap, not
        // whatever the field holds when the command later runs.
        final boolean archive = !archived;
        archived = archive;
        // The label changes before the command is sent, so it shows the new state even if nothing
        // observes the bus.
        showState();
        bus.send(model -> model.setArchive(archive));
    }

    private void showState() {
        binding.label.setText(archived ? StringIds.channel_workshop_unarchive : StringIds.channel_workshop_archive);
    }
}
