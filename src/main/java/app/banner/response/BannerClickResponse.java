package app.banner.response;

import app.network.model.ErrorResponse;

/**
 * The answer to POST banners/click: only the outcome or the error.
 */
public final class BannerClickResponse extends ErrorResponse {
}
