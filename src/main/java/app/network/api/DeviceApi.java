/*
 * One POST to device sends the registration body; Call<Void> expects no response body.
 */
package app.network.api;

import app.model.auth.DeviceRegisterRequest;

import retrofit2.http.POST;

public interface DeviceApi {

    @POST("device")
    retrofit2.Call<Void> registerDevice(@retrofit2.http.Body final DeviceRegisterRequest deviceRegisterRequest);
}
