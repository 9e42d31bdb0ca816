package app.network.response;

import app.user.ApiResult;

/**
 * The answer to a request for a sign-in code by SMS: the outcome in "result", or the error.
 */
public final class PhoneCodeResponse extends ApiResult {
}
