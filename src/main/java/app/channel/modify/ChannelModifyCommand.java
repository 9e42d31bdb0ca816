/*
 * A single change to apply to a workshop model, as carried through ChannelModifyBus.
 */
package app.channel.modify;

import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;

public interface ChannelModifyCommand {
    void apply(WorkshopModel workshopModel);
}
