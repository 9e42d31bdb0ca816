/*
 * Gson body holding the device's access transactions under "transactions". The list is stored as
 * given, so the caller must not change it before it is sent.
 */
package app.network.request;

import biz.i20.campuzcore.ng.engine.component.access.AccessTransaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of PUT user/checkin: the access checks made on this device, sent in one batch.
 */
public final class CheckInRequest {
    @SerializedName("transactions")
    private final List<AccessTransaction> transactions;

    public CheckInRequest(List<AccessTransaction> transactions) {
        this.transactions = transactions;
    }

    public final List<AccessTransaction> getTransactions() {
        return this.transactions;
    }
}
