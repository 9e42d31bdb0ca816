package biz.i20.ellero.network.response;

import app.net.api.BaseResponse;

/**
 * The broadcast server's answer when a call has nothing to return but success, or its error.
 */
public final class OkResponse extends BaseResponse {
}
