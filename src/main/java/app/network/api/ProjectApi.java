package app.network.api;

import event.settings.model.ContentResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Fetches project information, wrapped in Response for the status.
 */
public interface ProjectApi {

    @GET("project/info")
    Single<Response<ContentResponse>> getProjectInfo();

    // The same project info, read as the instance the soft update compares.
    @GET("project/info")
    Single<Response<event.settings.model.DCInstance>> getInstanceInfo();

}
