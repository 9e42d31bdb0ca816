/*
 * Declares the app's REST calls against a Retrofit base URL: events, contests, favourites, likes,
 * news, comments, polls and quizzes, users and points, channels and posts, discussions, meetings,
 * labels, ratings, banners, pushes, broadcasts, assets and the personal schedule. Each method only
 * describes a request; Retrofit builds the implementation, and the returned Single, Completable or
 * Call sends it when subscribed or executed. Methods wrapped in Response let callers read the HTTP
 * status, while the bare forms decode straight into their type, often an EntityResponse or
 * ListResponse around a raw JsonObject.
 */
package app.network.api;

import app.banner.request.BannerClickRequest;
import app.banner.response.BannerClickResponse;
import app.broadcast.ActiveBroadcastsResponse;
import app.broadcast.AssetResponse;
import app.broadcast.BannerResponse;
import app.broadcast.DataResponse;
import app.broadcast.DiscussionResponse;
import app.broadcast.EventStatisticsResponse;
import app.broadcast.EventStatusResponse;
import app.broadcast.EventSyncResponse;
import app.broadcast.PointsResponse;
import app.broadcast.PollInfoResponse;
import app.broadcast.PollListResponse;
import app.broadcast.PollsAndQuizzesResponse;
import app.broadcast.PushResponse;
import app.broadcast.RatingResponse;
import app.broadcast.ThreadResponse;
import app.channel.modify.request.ChannelRequest;
import app.comment.model.CommentAdd;
import app.comment.model.CommentAddedResponse;
import app.event.model.StreamList;
import app.favorite.StatusResponse;
import app.network.request.CheckInRequest;
import app.network.request.EditNewsRequest;
import app.network.request.EventCreateRequest;
import app.network.request.EventUpdateRequest;
import app.network.request.FeedbackAccessRequest;
import app.network.request.MeetingCreateRequest;
import app.network.request.MeetingStatusRequest;
import app.network.request.NewsRequest;
import app.network.request.UserAvatarRequest;
import app.network.request.UserInfoRequest;
import app.network.request.UserPointAddRequest;
import app.network.response.ListResponse;
import app.network.response.ObjectResponse;
import app.network.response.UploadTransactionsResponse;
import app.network.response.UserPointsResponse;
import app.network.response.UserSearchResponse;
import app.network.response.VoteResponse;
import app.profile.response.LabelRequest;
import app.push.request.CreateOrUpdatePushRequest;
import app.request.AssetRequest;
import app.request.AttachRequest;
import app.request.CreateDiscussionChannelRequest;
import app.request.DiscussionRequest;
import app.request.MultiplePollVoteRequest;
import app.request.QuestionRequest;
import app.request.RatingRequest;
import app.request.factory.PostEditRequestFactory;
import app.user.ApiResult;
import app.user.UserInfoResponse;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import com.google.gson.JsonObject;

import event.settings.model.ContentResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations; retrofit2.http.* are the HTTP method and parameter annotations and Single is the
 * reactive return type.
 */
public interface ZalveroApi {

    /**
     * The int goes out as a query, e.g. 42 gives content/events/active?previousEventId=42;
     * Response keeps the status readable.
     */
    @GET("content/events/active")
    Single<Response<EventSyncResponse>> getActiveEvents(
            @retrofit2.http.Query("previousEventId") int previousEventId);

    /**
     * The id is a long here but an int in updateEvent and deleteEvent; either way it is written
     * into the path as decimal text.
     */
    @GET("events/{id}")
    Single<EntityResponse<JsonObject>> getEvent(@Path("id") final long entityId);

    /**
     * Create and update wrap their reply in Response so the status is readable; delete decodes
     * straight into ApiResult, and the Single fails on a non-2xx status.
     */
    @retrofit2.http.POST("events")
    Single<Response<EntityResponse<JsonObject>>> createEvent(
            @Body final EventCreateRequest createDto);

    @PUT("events/{id}")
    Single<Response<EntityResponse<JsonObject>>> updateEvent(
            @Path("id") final int entityId,
            @Body EventUpdateRequest updateDto);

    @retrofit2.http.DELETE("events/{id}")
    Single<ApiResult> deleteEvent(
            @Path("id") int entityId);

    @GET("contest/list")
    Single<ListResponse<JsonObject>> getContests();

    @GET("contest/{id}")
    Single<EntityResponse<JsonObject>> getContest(
            @Path("id") int contestId);

    /**
     * Register and unregister hit the same path and differ only by HTTP method; neither sends a
     * body, so the id in the path selects the contest.
     */
    @retrofit2.http.POST("contest/{id}/register")
    Single<EntityResponse<JsonObject>> registerContest(
            @Path("id") int contestId);

    @retrofit2.http.DELETE("contest/{id}/register")
    Single<EntityResponse<JsonObject>> unregisterContest(
            @Path("id") int contestId);

    /**
     * Favourite read, add and remove share one path; entityType fills the second segment, so
     * 'news' and 7 give entities/news/7/favorite.
     */
    @GET("entities/{entityType}/{id}/favorite")
    Single<EntityResponse<StatusResponse>> getFavorite(
            @Path("entityType") String entityType,
            @Path("id") int entityId);

    @retrofit2.http.POST("entities/{entityType}/{id}/favorite")
    Single<EntityResponse<JsonObject>> addFavorite(
            @Path("entityType") String entityType,
            @Path("id") int entityId);

    @retrofit2.http.DELETE("entities/{entityType}/{id}/favorite")
    Single<EntityResponse<JsonObject>> removeFavorite(
            @Path("entityType") String entityType,
            @Path("id") int entityId);

    /**
     * Create sends NewsRequest and update EditNewsRequest; both wrap the reply in Response, while
     * delete decodes into ApiResult.
     */
    @retrofit2.http.POST("entities/news")
    Single<Response<EntityResponse<JsonObject>>> createNews(@Body NewsRequest newsRequest);

    @PUT("entities/news/{newsId}")
    Single<Response<EntityResponse<JsonObject>>> updateNews(@Path("newsId") int newsId, @Body EditNewsRequest newsRequest);

    @retrofit2.http.DELETE("entities/news/{newsId}")
    Single<ApiResult> deleteNews(@Path("newsId") int newsId);

    /**
     * Likes mirror favourites: the same entityType and id path, with POST adding and DELETE
     * removing.
     */
    @retrofit2.http.POST("entities/{entityType}/{id}/like")
    Single<EntityResponse<JsonObject>> addLike(
            @Path("entityType") String entityType,
            @Path("id") int entityId);

    @retrofit2.http.DELETE("entities/{entityType}/{id}/like")
    Single<EntityResponse<JsonObject>> removeLike(
            @Path("entityType") String entityType,
            @Path("id") int entityId);

    /**
     * Comments live under content/{type}/{id}; the list is read as a raw JsonObject with no
     * wrapper type.
     */
    @retrofit2.http.POST("content/{type}/{id}/comments")
    Single<CommentAddedResponse> postComment(
            @Path("type") String contentType,
            @Path("id") int contentId,
            @Body CommentAdd comment);

    @GET("content/{type}/{id}/comments")
    Single<JsonObject> getComments(
            @Path("type") String contentType,
            @Path("id") int contentId);

    /**
     * Returns retrofit2.Call instead of Single, so the caller runs or enqueues the call itself.
     */
    @PUT("user/checkin")
    retrofit2.Call<UploadTransactionsResponse> checkIn(@Body final CheckInRequest request);

    @retrofit2.http.POST("user/assessment")
    Single<Response<ApiResult>> submitAssessment(@Body final UserPointAddRequest userPointAddRequest);

    /**
     * user/list is declared three times: here with the authorized filter, and further down without
     * it, decoded as JsonObject or as AccessUser.
     */
    @GET("user/list")
    Single<Response<ListResponse<com.google.gson.JsonObject>>>
    getAuthorizedUsers(@retrofit2.http.Query("authorized") boolean authorized);

    /**
     * One poll by id and a filtered list both decode into PollInfoResponse.
     */
    @GET("polls/{id}")
    Single<PollInfoResponse> getPoll(@Path("id") final int id);

    /**
     * Each list element becomes its own query, e.g. 'event' and [3, 5] give
     * relationship[type]=event plus relationship[identifiers][]=3 and
     * relationship[identifiers][]=5; a null srcType is left out.
     */
    @GET("polls")
    Single<PollInfoResponse> getPolls(
        @retrofit2.http.Query("relationship[type]") final String srcType,
        @retrofit2.http.Query("relationship[identifiers][]") final List<Integer> topicIds);

    /**
     * Votes for several polls travel in one MultiplePollVoteRequest body.
     */
    @retrofit2.http.POST("polls/votes")
    Single<VoteResponse> submitPollVote(@Body final MultiplePollVoteRequest multiplePollVoteRequest);

    @GET("user/points")
    Single<Response<UserPointsResponse>> getUserPoints();

    /**
     * The number goes out as ?number=…; Response keeps a non-2xx status readable instead of
     * failing the Single.
     */
    @GET("user/by-number")
    Single<Response<UserSearchResponse>> getUserByNumber(@retrofit2.http.Query("number") int number);

    @GET("user/assessment/mutual")
    Single<ListResponse<JsonObject>> getMutualAssessments();

    /**
     * type becomes the first path segment, so 'quizzes' and 5 give quizzes/5.
     */
    @GET("{type}/{id}")
    Single<EntityResponse<JsonObject>> getContentByType(
            @Path("type") String type,
            @Path("id") long entityId);

    @GET("quizzes/{id}")
    Single<EntityResponse<JsonObject>> getQuiz(@Path("id") int id);

    @GET
    @Streaming
    Single<ResponseBody> fetchRaw(@Url String path);

    /**
     * Same dynamic address, but the body is decoded into a JsonObject rather than streamed.
     */
    @GET
    Single<JsonObject> fetchRawText(@Url final String url);

    /**
     * Project info for one piece of content, decoded straight into ContentResponse without a
     * Response wrapper.
     */
    @GET("project/info/content/{type}/{id}")
    Single<ContentResponse> getProjectContentInfo(@Path("type") final String type,
                                             @Path("id") final long id);

    /**
     * The channel is chosen by the type and identifier query parameters, not by a path segment.
     */
    @GET("channel/feedback")
    Single<EntityResponse<JsonObject>> getChannelFeedback(
            @retrofit2.http.Query("type") final String type,
            @retrofit2.http.Query("identifier") final int appId);


    /**
     * The read wraps in Response; the two PUTs decode into ApiResult and fail the Single on a
     * non-2xx status.
     */
    @GET("user/info")
    Single<Response<UserInfoResponse>> getUserInfo();

    @PUT("user/info")
    Single<ApiResult> updateUserInfo(
            @Body final UserInfoRequest request);

    @PUT("user/avatar")
    Single<ApiResult> updateAvatar(
            @Body final UserAvatarRequest request);

    /**
     * The other user is chosen by ?companion=…, filled from authorId.
     */
    @GET("channel/personal")
    Single<EntityResponse<JsonObject>> getPersonalChannel(
            @retrofit2.http.Query("companion") int authorId);

    /**
     * limit=1000 and offset=0 are fixed in the relative URL; unlike getChannelPosts, this call
     * takes no paging arguments.
     */
    @GET("channel/list?limit=1000&offset=0")
    Single<ListResponse<JsonObject>> getChannelList();

    /**
     * Create and update share ChannelRequest as body; update also puts the channel id in the path.
     */
    @retrofit2.http.POST("channel")
    Single<EntityResponse<JsonObject>> createChannel(
            @Body final ChannelRequest request);

    @PUT("channel/{id}")
    Single<EntityResponse<JsonObject>> updateChannel(
            @Path("id") final int appId,
            @Body final ChannelRequest request);

    @GET("channel/{id}")
    Single<EntityResponse<JsonObject>> getChannel(
            @Path("id") final int appId);

    /**
     * Paged posts, e.g. channel 7 with limit 20 and offset 40 requests
     * channel/7/post/list?limit=20&offset=40.
     */
    @GET("channel/{id}/post/list")
    Single<ListResponse<JsonObject>> getChannelPosts(
            @Path("id") final int appId,
            @retrofit2.http.Query("limit") final int limit,
            @retrofit2.http.Query("offset") final int offset);

    @retrofit2.http.POST("channel/discussion")
    Single<EntityResponse<JsonObject>> createChannelDiscussion(
            @Body final CreateDiscussionChannelRequest request);

    @retrofit2.http.POST("discussion")
    Single<Response<DiscussionResponse>> createDiscussion(
            @Body final DiscussionRequest request);

    /**
     * The companion is chosen by two queries, e.g. companion[type]=user&companion[id]=12, and the
     * reply keeps its status in Response.
     */
    @GET("discussion/companion")
    Single<Response<ThreadResponse>> getCompanionDiscussion(
            @retrofit2.http.Query("companion[type]") final String companionType,
            @retrofit2.http.Query("companion[id]") final int companionId);

    /**
     * This and the next method post to the same channel path and differ only in body type,
     * PostEditRequestFactory or QuestionRequest, which the converter serialises.
     */
    @retrofit2.http.POST("channel/{channelId}/post")
    Single<EntityResponse<JsonObject>> createChannelPostWithAttachment(
            @Path("channelId") final int channelAppId,
            @Body final PostEditRequestFactory postRequest);

    @retrofit2.http.POST("channel/{channelId}/post")
    Single<EntityResponse<JsonObject>> createChannelPost(
            @Path("channelId") final int channelAppId,
            @Body final QuestionRequest questionRequest);

    /**
     * The same post sent without the author's name.
     */
    @retrofit2.http.POST("channel/{channelId}/post/anonymous")
    Single<EntityResponse<JsonObject>> createAnonymousChannelPost(
            @Path("channelId") final int channelAppId,
            @Body final QuestionRequest questionRequest);

    /**
     * Sends the feedback access body and decodes the reply like the other channel calls.
     */
    @retrofit2.http.POST("channel/feedback")
    Single<EntityResponse<JsonObject>> submitChannelFeedback(
            @Body FeedbackAccessRequest feedbackAccessRequest);

    /**
     * Delete, like and unlike send no body; the post id in the path alone selects the post.
     */
    @retrofit2.http.DELETE("post/{postId}")
    Single<EntityResponse<JsonObject>> deletePost(
            @Path("postId") final int postId);

    @retrofit2.http.POST("post/{postId}/like")
    Single<EntityResponse<JsonObject>> likePost(
            @Path("postId") final int postId);

    @retrofit2.http.DELETE("post/{postId}/like")
    Single<EntityResponse<JsonObject>> unlikePost(
            @Path("postId") final int postId);

    /**
     * List, create, update, delete and status change all wrap in Response; getMeeting does not, so
     * its Single fails on a non-2xx status.
     */
    @GET("meeting/list")
    Single<Response<ListResponse<JsonObject>>> getMeetings();

    @retrofit2.http.POST("meeting")
    Single<Response<ObjectResponse>> createMeeting(
            @Body final MeetingCreateRequest meetingCreateRequest);

    /**
     * Update reuses MeetingCreateRequest as body, with the meeting id in the path.
     */
    @PUT("meeting/{meetingId}")
    Single<Response<ObjectResponse>> updateMeeting(
            @Path("meetingId") final int meetingId,
            @Body final MeetingCreateRequest meetingCreateRequest);

    @retrofit2.http.DELETE("meeting/{meetingId}")
    Single<Response<ApiResult>> deleteMeeting(
            @Path("meetingId") final int meetingId);

    @PUT("meeting/{meetingId}/status")
    Single<Response<ApiResult>> updateMeetingStatus(
            @Path("meetingId") final int meetingId,
            @Body MeetingStatusRequest meetingStatusRequest);

    @GET("meeting/{meetingId}")
    Single<EntityResponse<JsonObject>> getMeeting(
            @Path("meetingId") final int meetingId);

    /**
     * The group id is a long, as in getEvent and getContentByType.
     */
    @GET("groups/{id}")
    Single<EntityResponse<JsonObject>> getGroup(
            @Path("id") final long groupId);

    /**
     * Label, rating and event status calls wrap in Response; type fills the segment after labels
     * or rating.
     */
    @retrofit2.http.POST("labels/{type}")
    Single<Response<ApiResult>> createLabel(
            @Path("type") String type,
            @Body LabelRequest request);

    @GET("rating/{type}/{id}")
    Single<Response<RatingResponse>> getRating(
            @Path("type") String type,
            @Path("id") long id);

    /**
     * Same path as getRating; the POST sends a RatingRequest body and also decodes into
     * RatingResponse.
     */
    @retrofit2.http.POST("rating/{type}/{id}")
    Single<Response<RatingResponse>> submitRating(
            @Path("type") String type,
            @Path("id") long id,
            @Body RatingRequest ratingRequest);

    @GET("content/events/{eventId}/status")
    Single<Response<EventStatusResponse>> getEventStatus(
            @Path("eventId") int eventId);

    /**
     * The same user/{userId} request is declared twice, decoded either as raw JsonObject or as
     * AccessUser.
     */
    @GET("user/{userId}")
    Single<Response<EntityResponse<JsonObject>>> getUserProfile(
            @Path("userId") int userId);

    @GET("user/{userId}")
    Single<Response<EntityResponse<AccessUser>>> getUserSummary(
            @Path("userId") int userId);

    @GET("user/list")
    Single<Response<ListResponse<JsonObject>>> getUsers();

    @GET("user/list")
    Single<Response<ListResponse<AccessUser>>> getUsersDetailed();

    /**
     * Banners are read with status; a click is reported by posting a BannerClickRequest.
     */
    @GET("banners")
    Single<Response<BannerResponse>> getBanners();

    @retrofit2.http.POST("banners/click")
    Single<Response<BannerClickResponse>> clickBanner(
            @Body BannerClickRequest request);

    /**
     * Read decodes into DataResponse and create into PushResponse, while update and delete only
     * signal success or error.
     */
    @GET("pushes/{push_id}")
    Single<DataResponse> getPush(
            @Path("push_id") final int id);

    /**
     * io.reactivex.Completable signals only completion or error, with no body.
     */
    @PUT("pushes/{push_id}")
    io.reactivex.Completable updatePush(
            @Path("push_id") int id,
            @retrofit2.http.Body CreateOrUpdatePushRequest request
    );

    @retrofit2.http.DELETE("pushes/{push_id}")
    io.reactivex.Completable deletePush(
            @Path("push_id") int id
    );

    @retrofit2.http.POST("pushes")
    Single<PushResponse> createPush(
            @retrofit2.http.Body CreateOrUpdatePushRequest request);

    @GET("broadcast/list")
    Single<Response<ActiveBroadcastsResponse>> getBroadcasts();

    @GET("userpoints/total")
    Single<Response<PointsResponse>> getTotalPoints();

    /**
     * The email goes out as a query on a GET, and the reply keeps its status in Response.
     */
    @GET("magic-link")
    Single<Response<ApiResult>> requestMagicLink(
            @retrofit2.http.Query("email") String email);

    /**
     * quizzes-and-polls is declared twice: unfiltered here, and next with relationship queries
     * built as in getPolls.
     */
    @GET("quizzes-and-polls")
    Single<PollsAndQuizzesResponse> getQuizzesAndPollsList();

    @GET("quizzes-and-polls")
    Single<PollsAndQuizzesResponse> getQuizzesAndPolls(
            @retrofit2.http.Query("relationship[type]") final String srcType,
            @retrofit2.http.Query("relationship[identifiers][]") final List<Integer> topicIds);

    /**
     * Same path and filters as getPolls, but decoded into PollListResponse inside Response.
     */
    @GET("polls")
    Single<Response<PollListResponse>> getRelationshipItems(
            @retrofit2.http.Query("relationship[type]") final String srcType,
            @retrofit2.http.Query("relationship[identifiers][]") final List<Integer> topicIds);

    @GET("assets/{asset_id}")
    Single<EntityResponse<JsonObject>> getAsset(
            @Path("asset_id") final int assetId);

    @GET("content/streams/info")
    Single<Response<StreamList>> getStreamsInfo();

    /**
     * Create returns an AssetResponse and update only completion; createAssetImage posts to
     * entities/assetImage rather than assets.
     */
    @retrofit2.http.POST("assets")
    Single<AssetResponse> createAsset(@Body final AssetRequest assetRequest);

    @retrofit2.http.POST("entities/assetImage")
    Single<EntityResponse<JsonObject>> createAssetImage(final @Body AttachRequest attachRequest);

    @PUT("assets/{asset_id}")
    io.reactivex.Completable updateAsset(
            @Path("asset_id") final int id,
            @Body final AssetRequest request);

    /**
     * No body is sent; the user id in the path selects the user.
     */
    @retrofit2.http.POST("user/{userId}/verify")
    Single<ApiResult> verifyUser(
            @Path("userId") int userId);

    @GET("my-schedule/list")
    Single<ListResponse<JsonObject>> getScheduleList();

    /**
     * Add and remove use POST and DELETE on the same path, e.g. my-schedule/events/4.
     */
    @retrofit2.http.POST("my-schedule/{type}/{id}")
    Single<ApiResult> addToSchedule(@Path("type") String type, @Path("id") int id);

    @retrofit2.http.DELETE("my-schedule/{type}/{id}")
    Single<ApiResult> removeFromSchedule(@Path("type") String type, @Path("id") int id);

    /**
     * Transactions of one user come back as a list of raw JsonObject, with status.
     */
    @GET("userpoints/transactions/{userId}")
    Single<Response<ListResponse<JsonObject>>> getPointTransactions(@Path("userId") int userId);

    /**
     * A GET on labels/info/{eventId}/fire returns EventStatisticsResponse with status.
     */
    @GET("labels/info/{eventId}/fire")
    Single<Response<EventStatisticsResponse>> fireLabel(@Path("eventId") int eventId);

}
