package app.network.api;

import app.model.auth.DeviceRegisterRequest;

import r.x.m_2;

/**
 * Device registration whose response body is ignored.
 */
public interface DeviceApi {

    @m_2("device")
    r.b<Void> registerDevice(@r.x.a final DeviceRegisterRequest deviceRegisterRequest);
}
