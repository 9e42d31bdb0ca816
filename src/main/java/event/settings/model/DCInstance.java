/*
 * Gson model of the instance response; its single field is read from and written to the "data"
 * key, and getData returns it as parsed, possibly null.
 */
package event.settings.model;

import biz.i20.campuzcore.ng.model.server.response.instance.InstanceData;

import com.google.gson.annotations.SerializedName;

/**
 * The server's description of an instance (project info): its content and settings, under
 * "data".
 */
public final class DCInstance {

    @SerializedName("data")
    private InstanceData data;

    public DCInstance(InstanceData data) {
        this.data = data;
    }

    public InstanceData getData() {
        return data;
    }
}
