/*
 * Updates one post by id with a PUT whose body is a PostEditRequestFactory; the reply is an
 * EntityResponse holding a raw JsonObject.
 */
package app.network.api;

import app.request.factory.PostEditRequestFactory;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PostApi {

    @PUT("post/{postId}")
    Single<EntityResponse<JsonObject>> updatePost(
            @Path("postId") final int postId,
            @Body final PostEditRequestFactory postRequest);

}
