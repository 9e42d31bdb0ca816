/*
 * Fetches static images for android as a raw response body, sending the float density as a query.
 */
package app.network.api;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ImagesApi {

    @GET("static/images?platform=android")
    Single<Response<ResponseBody>> getImages(@retrofit2.http.Query("density") final float density);

}
