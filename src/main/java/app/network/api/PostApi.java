package app.network.api;

import app.request.factory.PostEditRequestFactory;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import com.google.gson.m_2;

import i.e.y;

import r.x.a;
import r.x.n_2;
import r.x.q_2;

/**
 * Post editing, with a body type shared with channel post creation.
 */
public interface PostApi {

    /**
     * PUT on post/{postId}; the PostEditRequestFactory instance is the serialized body.
     */
    @n_2("post/{postId}")
    y<EntityResponse<m_2>> updatePost(
            @q_2("postId") final int postId,
            @a final PostEditRequestFactory postRequest);

}
