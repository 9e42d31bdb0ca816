package app.channel.modify;

import app.client.core.ui.engine.component.channel.modify.model.WorkshopModel;

/**
 * A change to apply to the workshop model.
 */
public interface ChannelModifyCommand {
    void apply(WorkshopModel workshopModel);
}
