/*
 * Declares the content-server calls the app makes: user info, entities, events, comments, channels
 * and posts, contests, meetings, user search and points, and the access-check users and
 * transaction upload. Every call returns an RxJava Single except the transaction upload. Methods
 * whose Single wraps a Retrofit Response give the caller the HTTP status and headers; the others
 * give only the body. Callers get an implementation through the companion instead of building one,
 * so each call goes to whatever ApiManager resolves at that moment.
 */
package biz.i20.campuzcore.network

import app.broadcast.EventStatusResponse
import app.broadcast.EventSyncResponse
import app.channel.create.PendingChannel
import app.comment.model.CommentAdd
import app.comment.model.CommentAddedResponse
import app.meeting.screen.MeetingStatus
import app.network.ApiManager
import app.network.request.EditNewsRequest
import app.network.request.MeetingCreateRequest
import app.network.response.ListResponse
import app.network.response.ObjectResponse
import app.network.response.UploadTransactionsResponse
import app.network.response.UserPointsResponse
import app.network.response.UserSearchResponse
import app.request.QuestionRequest
import app.request.factory.PostEditRequestFactory
import app.user.ApiResult
import app.user.UserInfoResponse
import biz.i20.campuzcore.ng.engine.component.access.AccessTransaction
import biz.i20.campuzcore.ng.engine.component.access.AccessUser
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse
import biz.i20.campuzcore.saas.AppInstance
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response

/**
 * The content server's client as the per-instance code sees it. The one implementation is
 * [ApiManager], one per app instance; the companion hands out the current instance's client.
 */
interface ZalveroApiManager {

    /**
     * Wrapped in Response, so the caller can tell a failed HTTP status from an empty body.
     */
    fun getUserInfo(): Single<Response<UserInfoResponse>>

    fun getEntity(type: String, id: Long): Single<JsonObject>

    fun getEntityJsonFromServer(type: String, id: Long): Single<JsonObject>

    fun getEvent(id: Long): Single<JsonObject>

    fun getGroup(id: Long): Single<JsonObject>

    fun getActiveEvents(previousEventId: Int): Single<Response<EventSyncResponse>>

    fun getEventStatus(eventId: Int): Single<Response<EventStatusResponse>>

    fun addComment(type: String, id: Int, comment: CommentAdd): Single<CommentAddedResponse>

    fun createChannel(channel: PendingChannel): Single<EntityResponse<JsonObject>>

    fun editPost(postId: Int, request: PostEditRequestFactory): Single<EntityResponse<JsonObject>>

    fun deleteChannelPost(postId: Int): Single<EntityResponse<JsonObject>>

    fun editNews(newsId: Int, request: EditNewsRequest): Single<Response<EntityResponse<JsonObject>>>

    fun askQuestion(channelId: Int, request: QuestionRequest): Single<EntityResponse<JsonObject>>

    fun askQuestionAnonymously(channelId: Int, request: QuestionRequest): Single<EntityResponse<JsonObject>>

    fun fetchFeedbackChannel(type: String, id: Int): Single<EntityResponse<JsonObject>>

    fun loadMySchedule(): Single<ListResponse<JsonObject>>

    fun loadContests(): Single<ListResponse<JsonObject>>

    fun loadContest(contestId: Int): Single<EntityResponse<JsonObject>>

    fun registerForContest(contestId: Int): Single<EntityResponse<JsonObject>>

    fun unregisterForContest(contestId: Int): Single<EntityResponse<JsonObject>>

    fun getMeetings(): Single<Response<ListResponse<JsonObject>>>

    fun createMeeting(request: MeetingCreateRequest): Single<Response<ObjectResponse>>

    fun editMeeting(meetingId: Int, request: MeetingCreateRequest): Single<Response<ObjectResponse>>

    fun removeMeeting(meetingId: Int): Single<Response<ApiResult>>

    fun changeMeetingStatus(meetingId: Int, status: MeetingStatus): Single<Response<ApiResult>>

    fun getUserByNumber(number: Int): Single<Response<UserSearchResponse>>

    fun getUserPoints(): Single<Response<UserPointsResponse>>

    fun loadUser(userId: Int): Single<Response<EntityResponse<AccessUser>>>

    /**
     * Same request shape as loadUser, but the data stays a raw JsonObject instead of being mapped
     * to AccessUser.
     */
    fun loadUserJson(userId: Int): Single<Response<EntityResponse<JsonObject>>>

    fun loadUsers(): Single<Response<ListResponse<AccessUser>>>

    fun verifyUser(user: AccessUser): Single<ApiResult>

    /**
     * This is the one call that returns a Retrofit Call instead of a Single. The caller must run
     * it with execute or enqueue, or nothing is sent.
     */
    fun uploadTransactions(transactions: List<@JvmSuppressWildcards AccessTransaction>): Call<UploadTransactionsResponse>

    /**
     * No client is cached here. Each accessor asks ApiManager again on every read, so it always
     * reflects the instance ApiManager currently returns.
     */
    companion object {
        /** The client of the instance the app works with now. */
        val current: ZalveroApiManager
            get() = ApiManager.getInstance()

        // current() and getInstance() are the same lookup as the current property in function
        // form; they differ only in name.
        fun current(): ZalveroApiManager = current

        fun getInstance(): ZalveroApiManager = current

        // Resolves the client of a given AppInstance instead of the current one.
        fun getInstance(instance: AppInstance): ZalveroApiManager = ApiManager.getInstance(instance)
    }
}
