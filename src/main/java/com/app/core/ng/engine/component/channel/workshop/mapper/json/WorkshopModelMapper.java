package com.app.core.ng.engine.component.channel.workshop.mapper.json;

import app.channel.modify.request.ChannelRequest;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;

import java.util.ArrayList;

/**
 * Turns the workshop model into the body of POST channel / PUT channel/{id}.
 */
public final class WorkshopModelMapper {
    public static final WorkshopModelMapper INSTANCE = new WorkshopModelMapper();

    private WorkshopModelMapper() {
    }

    public ChannelRequest toJson(WorkshopModel model) {
        String type = model.getChannelType() == null ? null : model.getChannelType().getMachineName();
        return new ChannelRequest(model.getTitle(), model.getDescription(), type, null, new ArrayList<>(),
                new ArrayList<>(), model.getAccessType(), model.isSendNotificationOnPostCreation(),
                model.getAccesses());
    }
}
