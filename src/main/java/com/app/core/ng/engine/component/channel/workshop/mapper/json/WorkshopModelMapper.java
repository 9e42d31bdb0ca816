/*
 * Builds the channel request from a workshop model in one pass: the channel type by machine name,
 * the accesses converted one by one, and the member and group lists chosen by whether the model is
 * new.
 */
package com.app.core.ng.engine.component.channel.workshop.mapper.json;

import app.access.labels.FunctionAccess;
import app.channel.modify.request.ChannelRequest;
import app.garterix.FensaTecAccessModel;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the workshop model into the body of POST channel / PUT channel/{id}.
 */
public final class WorkshopModelMapper {
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final WorkshopModelMapper INSTANCE = new WorkshopModelMapper();

    private WorkshopModelMapper() {
    }

    public ChannelRequest toJson(WorkshopModel model) {
        // With no channel type the request carries a null type.
        String type = model.getChannelType() == null ? null : model.getChannelType().getMachineName();
        // Sent flat ("roles":[…], "allRoles"), as the channels are read back (FunctionAccess)
        List<FunctionAccess> accesses = new ArrayList<>();
        for (FensaTecAccessModel access : model.getAccesses()) {
            accesses.add(access.toFunctionAccess());
        }
        // The form edits neither members nor groups: a new channel starts with none, an update leaves them (null)
        List<Integer> none = model.getId() == 0 ? new ArrayList<>() : null;
        return new ChannelRequest(model.getTitle(), model.getDescription(), type, null, none,
                none, model.getAccessType(), model.isSendNotificationOnPostCreation(),
                accesses, model.getArchive());
    }
}
