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

import com.google.gson.m_2;

import event.settings.model.ContentResponse;

import i.e.y;

import java.util.List;

import o.d0;

import r.r_2;
import r.x.a;
import r.x.f_2;
import r.x.n_2;
import r.x.q_2;
import r.x.u;
import r.x.v;

/**
 * Retrofit endpoint declarations; r.x.* are the HTTP method and parameter annotations and y is the
 * reactive return type.
 */
public interface ZalveroApi {

    /**
     * previousEventId goes as a query parameter.
     */
    @f_2("content/events/active")
    y<r_2<EventSyncResponse>> getActiveEvents(
            @r.x.r_2("previousEventId") int previousEventId);

    /**
     * Takes a long id, while updateEvent and deleteEvent take an int.
     */
    @f_2("events/{id}")
    y<EntityResponse<m_2>> getEvent(@q_2("id") final long entityId);

    @r.x.m_2("events")
    y<r_2<EntityResponse<m_2>>> createEvent(
            @a final EventCreateRequest createDto);

    @n_2("events/{id}")
    y<r_2<EntityResponse<m_2>>> updateEvent(
            @q_2("id") final int entityId,
            @a EventUpdateRequest updateDto);

    @r.x.b("events/{id}")
    y<ApiResult> deleteEvent(
            @q_2("id") int entityId);

    @f_2("contest/list")
    y<ListResponse<m_2>> getContests();

    @f_2("contest/{id}")
    y<EntityResponse<m_2>> getContest(
            @q_2("id") int contestId);

    /**
     * The same path with POST registers and with DELETE unregisters.
     */
    @r.x.m_2("contest/{id}/register")
    y<EntityResponse<m_2>> registerContest(
            @q_2("id") int contestId);

    @r.x.b("contest/{id}/register")
    y<EntityResponse<m_2>> unregisterContest(
            @q_2("id") int contestId);

    /**
     * entityType is placed raw into the path, so its value must match a server path segment.
     */
    @f_2("entities/{entityType}/{id}/favorite")
    y<EntityResponse<StatusResponse>> getFavorite(
            @q_2("entityType") String entityType,
            @q_2("id") int entityId);

    @r.x.m_2("entities/{entityType}/{id}/favorite")
    y<EntityResponse<m_2>> addFavorite(
            @q_2("entityType") String entityType,
            @q_2("id") int entityId);

    @r.x.b("entities/{entityType}/{id}/favorite")
    y<EntityResponse<m_2>> removeFavorite(
            @q_2("entityType") String entityType,
            @q_2("id") int entityId);

    @r.x.m_2("entities/news")
    y<r_2<EntityResponse<m_2>>> createNews(@a NewsRequest newsRequest);

    @n_2("entities/news/{newsId}")
    y<r_2<EntityResponse<m_2>>> updateNews(@q_2("newsId") int newsId, @a EditNewsRequest newsRequest);

    @r.x.b("entities/news/{newsId}")
    y<ApiResult> deleteNews(@q_2("newsId") int newsId);

    @r.x.m_2("entities/{entityType}/{id}/like")
    y<EntityResponse<m_2>> addLike(
            @q_2("entityType") String entityType,
            @q_2("id") int entityId);

    @r.x.b("entities/{entityType}/{id}/like")
    y<EntityResponse<m_2>> removeLike(
            @q_2("entityType") String entityType,
            @q_2("id") int entityId);

    @r.x.m_2("content/{type}/{id}/comments")
    y<CommentAddedResponse> postComment(
            @q_2("type") String contentType,
            @q_2("id") int contentId,
            @a CommentAdd comment);

    @f_2("content/{type}/{id}/comments")
    y<m_2> getComments(
            @q_2("type") String contentType,
            @q_2("id") int contentId);

    /**
     * Returns r.b instead of y, so the caller runs or enqueues the call itself.
     */
    @n_2("user/checkin")
    r.b<UploadTransactionsResponse> checkIn(@a final CheckInRequest request);

    @r.x.m_2("user/assessment")
    y<r_2<ApiResult>> submitAssessment(@a final UserPointAddRequest userPointAddRequest);

    /**
     * Same path as getUsers and getUsersDetailed, which send no authorized filter.
     */
    @f_2("user/list")
    y<r_2<ListResponse<com.google.gson.m_2>>>
    getAuthorizedUsers(@r.x.r_2("authorized") boolean authorized);

    @f_2("polls/{id}")
    y<PollInfoResponse> getPoll(@q_2("id") final int id);

    /**
     * The list is sent as one repeated relationship[identifiers][] query parameter per id.
     */
    @f_2("polls")
    y<PollInfoResponse> getPolls(
        @r.x.r_2("relationship[type]") final String srcType,
        @r.x.r_2("relationship[identifiers][]") final List<Integer> topicIds);

    @r.x.m_2("polls/votes")
    y<VoteResponse> submitPollVote(@a final MultiplePollVoteRequest multiplePollVoteRequest);

    @f_2("user/points")
    y<r_2<UserPointsResponse>> getUserPoints();

    @f_2("user/by-number")
    y<r_2<UserSearchResponse>> getUserByNumber(@r.x.r_2("number") int number);

    @f_2("user/assessment/mutual")
    y<ListResponse<m_2>> getMutualAssessments();

    /**
     * type is the first path segment, so it selects the resource collection.
     */
    @f_2("{type}/{id}")
    y<EntityResponse<m_2>> getContentByType(
            @q_2("type") String type,
            @q_2("id") long entityId);

    @f_2("quizzes/{id}")
    y<EntityResponse<m_2>> getQuiz(@q_2("id") int id);

    @f_2
    @u
    y<d0> fetchRaw(@v String path);

    @f_2
    y<m_2> fetchRawText(@v final String url);

    @f_2("project/info/content/{type}/{id}")
    y<ContentResponse> getProjectContentInfo(@q_2("type") final String type,
                                             @q_2("id") final long id);

    @f_2("channel/feedback")
    y<EntityResponse<m_2>> getChannelFeedback(
            @r.x.r_2("type") final String type,
            @r.x.r_2("identifier") final int appId);


    @f_2("user/info")
    y<r_2<UserInfoResponse>> getUserInfo();

    @n_2("user/info")
    y<ApiResult> updateUserInfo(
            @a final UserInfoRequest request);

    @n_2("user/avatar")
    y<ApiResult> updateAvatar(
            @a final UserAvatarRequest request);

    @f_2("channel/personal")
    y<EntityResponse<m_2>> getPersonalChannel(
            @r.x.r_2("companion") int authorId);

    /**
     * Paging is fixed in the path at 1000 items from offset 0.
     */
    @f_2("channel/list?limit=1000&offset=0")
    y<ListResponse<m_2>> getChannelList();

    @r.x.m_2("channel")
    y<EntityResponse<m_2>> createChannel(
            @a final ChannelRequest request);

    @n_2("channel/{id}")
    y<EntityResponse<m_2>> updateChannel(
            @q_2("id") final int appId,
            @a final ChannelRequest request);

    @f_2("channel/{id}")
    y<EntityResponse<m_2>> getChannel(
            @q_2("id") final int appId);

    /**
     * Paged with explicit limit and offset query parameters.
     */
    @f_2("channel/{id}/post/list")
    y<ListResponse<m_2>> getChannelPosts(
            @q_2("id") final int appId,
            @r.x.r_2("limit") final int limit,
            @r.x.r_2("offset") final int offset);

    @r.x.m_2("channel/discussion")
    y<EntityResponse<m_2>> createChannelDiscussion(
            @a final CreateDiscussionChannelRequest request);

    @r.x.m_2("discussion")
    y<r_2<DiscussionResponse>> createDiscussion(
            @a final DiscussionRequest request);

    @f_2("discussion/companion")
    y<r_2<ThreadResponse>> getCompanionDiscussion(
            @r.x.r_2("companion[type]") final String companionType,
            @r.x.r_2("companion[id]") final int companionId);

    /**
     * Same POST path as createChannelPost; the two differ only in the body type.
     */
    @r.x.m_2("channel/{channelId}/post")
    y<EntityResponse<m_2>> createChannelPostWithAttachment(
            @q_2("channelId") final int channelAppId,
            @a final PostEditRequestFactory postRequest);

    @r.x.m_2("channel/{channelId}/post")
    y<EntityResponse<m_2>> createChannelPost(
            @q_2("channelId") final int channelAppId,
            @a final QuestionRequest questionRequest);

    @r.x.m_2("channel/feedback")
    y<EntityResponse<m_2>> submitChannelFeedback(
            @a FeedbackAccessRequest feedbackAccessRequest);

    @r.x.b("post/{postId}")
    y<EntityResponse<m_2>> deletePost(
            @q_2("postId") final int postId);

    @r.x.m_2("post/{postId}/like")
    y<EntityResponse<m_2>> likePost(
            @q_2("postId") final int postId);

    @r.x.b("post/{postId}/like")
    y<EntityResponse<m_2>> unlikePost(
            @q_2("postId") final int postId);

    @f_2("meeting/list")
    y<r_2<ListResponse<m_2>>> getMeetings();

    @r.x.m_2("meeting")
    y<r_2<ObjectResponse>> createMeeting(
            @a final MeetingCreateRequest meetingCreateRequest);

    @n_2("meeting/{meetingId}")
    y<r_2<ObjectResponse>> updateMeeting(
            @q_2("meetingId") final int meetingId,
            @a final MeetingCreateRequest meetingCreateRequest);

    @r.x.b("meeting/{meetingId}")
    y<r_2<ApiResult>> deleteMeeting(
            @q_2("meetingId") final int meetingId);

    @n_2("meeting/{meetingId}/status")
    y<r_2<ApiResult>> updateMeetingStatus(
            @q_2("meetingId") final int meetingId,
            @a MeetingStatusRequest meetingStatusRequest);

    @f_2("meeting/{meetingId}")
    y<EntityResponse<m_2>> getMeeting(
            @q_2("meetingId") final int meetingId);

    @f_2("groups/{id}")
    y<EntityResponse<m_2>> getGroup(
            @q_2("id") final long groupId);

    @r.x.m_2("labels/{type}")
    y<r_2<ApiResult>> createLabel(
            @q_2("type") String type,
            @a LabelRequest request);

    @f_2("rating/{type}/{id}")
    y<r_2<RatingResponse>> getRating(
            @q_2("type") String type,
            @q_2("id") long id);

    @r.x.m_2("rating/{type}/{id}")
    y<r_2<RatingResponse>> submitRating(
            @q_2("type") String type,
            @q_2("id") long id,
            @a RatingRequest ratingRequest);

    @f_2("content/events/{eventId}/status")
    y<r_2<EventStatusResponse>> getEventStatus(
            @q_2("eventId") int eventId);

    /**
     * Same GET path as getUserSummary; only the type the response is parsed into differs.
     */
    @f_2("user/{userId}")
    y<r_2<EntityResponse<m_2>>> getUserProfile(
            @q_2("userId") int userId);

    @f_2("user/{userId}")
    y<r_2<EntityResponse<AccessUser>>> getUserSummary(
            @q_2("userId") int userId);

    @f_2("user/list")
    y<r_2<ListResponse<m_2>>> getUsers();

    @f_2("user/list")
    y<r_2<ListResponse<AccessUser>>> getUsersDetailed();

    @f_2("banners")
    y<r_2<BannerResponse>> getBanners();

    @r.x.m_2("banners/click")
    y<r_2<BannerClickResponse>> clickBanner(
            @a BannerClickRequest request);

    @f_2("pushes/{push_id}")
    y<DataResponse> getPush(
            @q_2("push_id") final int id);

    /**
     * i.e.b signals only completion or error, with no body.
     */
    @n_2("pushes/{push_id}")
    i.e.b updatePush(
            @q_2("push_id") int id,
            @r.x.a CreateOrUpdatePushRequest request
    );

    @r.x.b("pushes/{push_id}")
    i.e.b deletePush(
            @q_2("push_id") int id
    );

    @r.x.m_2("pushes")
    y<PushResponse> createPush(
            @r.x.a CreateOrUpdatePushRequest request);

    @f_2("broadcast/list")
    y<r_2<ActiveBroadcastsResponse>> getBroadcasts();

    @f_2("userpoints/total")
    y<r_2<PointsResponse>> getTotalPoints();

    @f_2("magic-link")
    y<r_2<ApiResult>> requestMagicLink(
            @r.x.r_2("email") String email);

    @f_2("quizzes-and-polls")
    y<PollsAndQuizzesResponse> getQuizzesAndPollsList();

    @f_2("quizzes-and-polls")
    y<PollsAndQuizzesResponse> getQuizzesAndPolls(
            @r.x.r_2("relationship[type]") final String srcType,
            @r.x.r_2("relationship[identifiers][]") final List<Integer> topicIds);

    /**
     * Has no HTTP method annotation, so Retrofit rejects it when it is called.
     */
    y<r_2<PollListResponse>> getRelationshipItems(
            @r.x.r_2("relationship[type]") final String srcType,
            @r.x.r_2("relationship[identifiers][]") final List<Integer> topicIds);

    @f_2("assets/{asset_id}")
    y<EntityResponse<m_2>> getAsset(
            @q_2("asset_id") final int assetId);

    @f_2("content/streams/info")
    y<r_2<StreamList>> getStreamsInfo();

    @r.x.m_2("assets")
    y<AssetResponse> createAsset(@a final AssetRequest assetRequest);

    @r.x.m_2("entities/assetImage")
    y<EntityResponse<m_2>> createAssetImage(final @a AttachRequest attachRequest);

    @n_2("assets/{asset_id}")
    i.e.b updateAsset(
            @q_2("asset_id") final int id,
            @a final AssetRequest request);

    @r.x.m_2("user/{userId}/verify")
    y<ApiResult> verifyUser(
            @q_2("userId") int userId);

    @f_2("my-schedule/list")
    y<ListResponse<m_2>> getScheduleList();

    @r.x.m_2("my-schedule/{type}/{id}")
    y<ApiResult> addToSchedule(@q_2("type") String type, @q_2("id") int id);

    @r.x.b("my-schedule/{type}/{id}")
    y<ApiResult> removeFromSchedule(@q_2("type") String type, @q_2("id") int id);

    @f_2("userpoints/transactions/{userId}")
    y<r_2<ListResponse<m_2>>> getPointTransactions(@q_2("userId") int userId);

    @f_2("labels/info/{eventId}/fire")
    y<r_2<EventStatisticsResponse>> fireLabel(@q_2("eventId") int eventId);

}
