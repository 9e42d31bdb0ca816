/*
 * Shows one channel's posts in a list and lets the user write, edit, copy, like and delete them,
 * while keeping the list up to date. onViewCreated finds the channel in one of three ways: from
 * the component object's entity, from the API as a personal channel by user id, or from the API as
 * a full channel by id. Once a typed channel exists, init builds the adapter, then the post tools,
 * then the input view model. Swipes on the refresh layout go into one PublishSubject, and the
 * channel type decides which direction pages and which updates. The input area swaps between
 * create and edit view models through setInputVm, and its visibility is recomputed whenever
 * channel is assigned.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion

import android.content.Context
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import biz.i20.campuzcore.R
import app.network.ApiManager
import biz.i20.campuzcore.databinding.ComponentChannelPersonalBinding
import app.alert.AlertManager
import app.likes.PostLiker
import app.ui.component.DCComponent
import app.ui.component.DCEntityComponent
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse
import chat.posts.messages.PostMessagesAdapter as ZalveroPostAdapter
import app.channel.feed.holders.AnonymousPostAdapter
import biz.i20.campuzcore.ng.engine.component.channel.discussion.holders.generalholders.ZalveroMessagesListAdapter
import app.channel.post.edit.CreateInputVm
import app.channel.post.edit.EditInputVm as EditPostInputVm
import biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm.InputVm
import app.channel.post.tools.ChannelPostDeleter
import biz.i20.campuzcore.ng.engine.component.channel.tools.ChannelPostPaginator
import app.channel.post.tools.ChannelPostSelector
import app.channel.post.tools.ChannelPostUpdater
import chat.feed.vm.FeedPostVm
import biz.i20.campuzcore.ng.engine.component.channel.vm.chat.PostVm
import app.profile.education.ObservableBoolProperty
import app.group.avatar.AvatarClickDelegate
import app.engine.manager.TagManager
import app.engine.manager.DCUserManager
import biz.i20.campuzcore.ng.engine.manager.notification.NotificationChannelHelper
import app.push.action.PushChannelMessage as ChannelPushController
import app.push.action.PushController
import app.theme.ThemeManager
import app.theme.ThemeManager.ColorKey
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.ng.screens.PostScreens
import biz.i20.campuzcore.base.util.context
import biz.i20.campuzcore.tools.android.inflater
import biz.i20.campuzcore.ui.widget.FlagSetterDivider
import biz.i20.campuzcore.util.AuthGuard
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import app.rxtrackable.disposeWith
import app.rxtrackable.track
import app.ui.util.setVisibleOrGone
import biz.i20.common.view.toggleViewVisibility
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Channel.ChannelType
import biz.i20.data.database.post.Post
import biz.i20.data.database.`object`.wrap.user.User
import app.event.util.DateParser
import app.events.EventFactory

import com.google.gson.JsonObject
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.stfalcon.chatkit.commons.models.IUser

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.ArrayList

/**
 * createView must run before onViewCreated, because binding is lateinit and both methods use it.
 */
class ChannelComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
    DCEntityComponent(obj, parent) {

    companion object

    //region vars
    private lateinit var adapter: ZalveroPostAdapter<*>
    private val avatarClickDelegate = AvatarClickDelegate(this)
    private lateinit var binding: ComponentChannelPersonalBinding

    // Falls back to the channel stored in the component object until one is obtained
    private var channel: Channel? = null
        get() = field ?: obj.entity
            .takeIf { it.hasKey("channel") }
            ?.let { Channel(it) }
        set(value) {
            // Only assigning the field recomputes oInputVisible. The getter's fallback builds a
            // new Channel from the entity on each read without doing so, which is why createView
            // calls updateInputVisibility itself.
            field = value
            updateInputVisibility()
        }

    /**
     * The whole entity is wrapped as the User, but only when it has a "user" key. Otherwise this
     * is null, and onViewCreated closes the screen with an error if no channel is known either.
     */
    private val companion: User? by lazy {
        obj.entity.let { data ->
            val entity = if (data.hasKey("user")) {
                data
            } else {
                null
            }
            entity?.let { User(it) }
        }
    }
    private var inputVm: InputVm? = null
    /**
     * The current user, or null when DCUserManager has no user entity; it is passed only to the
     * non-feed adapter.
     */
    private val me: User? by lazy {
        DCUserManager.getInstance().userAsEntity?.let { User(it) }
    }
    /**
     * Set only through updateInputVisibility, from isInputVisibleFor, and false while no channel
     * is known.
     */
    val oInputVisible = ObservableBoolProperty()
    /**
     * Receives every swipe direction, plus BOTTOM from the no-data refresh button.
     * createPageTrigger and createUpdateTrigger each filter it down to one direction.
     */
    private val onRefresh: PublishSubject<SwipyRefreshLayoutDirection> =
        PublishSubject.create<SwipyRefreshLayoutDirection>()
    /**
     * These tools are set only in initTools, so reading them before a channel is initialised
     * throws; interceptPushController guards postUpdater with isInitialized.
     */
    private lateinit var paginator: ChannelPostPaginator
    private lateinit var postDeleter: ChannelPostDeleter
    private lateinit var postLiker: PostLiker
    private lateinit var postSelector: ChannelPostSelector
    private lateinit var postUpdater: ChannelPostUpdater
    //endregion

    //region methods
    fun init(channel: Channel) {
        initAdapter(channel)
        initTools(channel)
        initView(channel)
    }

    /**
     * The previous view model is released from the binding before the new one binds, so only one
     * drives the input views at a time.
     */
    private fun setInputVm(inputVm: InputVm) {
        this.inputVm?.dispose(binding)
        inputVm.bindWith(binding)
        this.inputVm = inputVm
    }

    private fun initAdapter(channel: Channel) {
        adapter = computeAdapter(channel)
        // Only feed channels keep a non-reversed list; every other type is shown reversed.
        val reversed = !channel.hasType(ChannelType.FEED)
        binding.messages.setAdapter(adapter, reversed)
    }

    private fun initView(channel: Channel) {
        // Only feed channels get the dark 16dp divider between posts.
        val divider = if (channel.hasType(ChannelType.FEED)) {
            binding.context.let {
                FlagSetterDivider(it, 1).apply {
                    addDivider(ContextCompat.getDrawable(it, R.drawable.divider_dark_16dp))
                }
            }
        } else {
            null
        }
        divider?.let {
            binding.messages.addItemDecoration(it)
        }
        setInputVm(CreateInputVm(this, channel, adapter))
    }

    /**
     * Returns true only when an edit was in progress and was replaced by a create view model, so a
     * back press is consumed only in that case.
     */
    private fun cancelEdit(): Boolean {
        return if (inputVm is EditPostInputVm) {
            setInputVm(CreateInputVm(this, channel!!, adapter))
            true
        } else false
    }

    /**
     * Posts are matched by id, so a different Post instance for the same post still counts as
     * being edited.
     */
    private fun isPostEditing(post: Post): Boolean {
        val inputVm = inputVm
        return (inputVm is EditPostInputVm &&
                inputVm.post.id == post.id)
    }

    /**
     * FEED channels use the anonymous feed adapter with FeedPostVm items; all other types use the
     * messages adapter with PostVm items.
     */
    private fun computeAdapter(channel: Channel): ZalveroPostAdapter<*> {
        return when (channel.type) {
            ChannelType.FEED ->
                AnonymousPostAdapter(::onItemCountChanged, ::createPostForFeedAdapter)
            else ->
                ZalveroMessagesListAdapter(me, ::onItemCountChanged, ::createPostVmForGeneralAdapter)
        }
    }

    private fun onEditCancelClick() {
        cancelEdit()
    }

    /**
     * The edited post is not used here; a finished edit simply returns the input to create mode.
     */
    private fun onEdited(post: Post) {
        setInputVm(CreateInputVm(this, channel!!, adapter))
    }

    /**
     * When the user is not authorised, the toggle already applied to the button is undone and no
     * like state is sent.
     */
    private fun onLikeClick(postToLike: Post, likeBtn: CompoundButton, newLikedState: Boolean) {
        if (AuthGuard.checkAuthorized()) {
            postLiker.setFlagState(postToLike, newLikedState)
            adapter.updatePost(postToLike)
        } else {
            likeBtn.isChecked = !newLikedState
        }
    }

    private fun onCommentClick(post: Post) {
        execute(PostScreens.openPost(post, channel!!))
    }

    /**
     * Only the first entity of a result batch is applied, and an empty batch changes nothing.
     */
    private fun onPostUpdated(posts: List<EntityObject>) {
        posts.firstOrNull()?.let {
            adapter.updatePost(Post(it))
        }
    }

    /**
     * For a batch with ids [5, 7, 9], the stored last message id becomes 9, the id of the last
     * element in list order.
     */
    private fun onPostsUpdated(posts: List<Post>) {
        if (posts.isNotEmpty()) {
            val ids = ArrayList<Int>(posts.map { it.id })
            updateLastMessageId(ids)
        }
    }

    private fun updateLastMessageId(messageIds: List<Int>) {
        updateLastMessageId(messageIds.last())
    }

    /**
     * Uses channel id 0 when no channel is known. The tag is stored before the discussionUpdated
     * event is sent.
     */
    fun updateLastMessageId(lastMessageId: Int) {
        val channelId = channel?.id ?: 0
        TagManager.getInstance().setTagValue("channel", channelId, "TAG_CHANNEL_LAST_POST_ID", lastMessageId)
        sendEvent(EventFactory.INSTANCE.discussionUpdated())
    }

    /**
     * A failure to load the channel is fatal for this screen: the full-screen progress from
     * onViewCreated is hidden and the screen closes.
     */
    private fun onChannelError(err: Throwable) {
        ViewUtil.hideProgressBarAboveWholeScreen()
        AlertManager.INSTANCE.showError(err)
        Timber.e(err)
        goBack()
    }

    /**
     * Unlike onChannelError, an update failure leaves the screen open.
     */
    private fun onPostObtainFailed(err: Throwable) {
        Timber.e(err)
        AlertManager.INSTANCE.showError(err)
    }

    private fun createPostVmForGeneralAdapter(post: Post): PostVm {
        // This cast holds only for non-feed channels. computeAdapter pairs this factory with
        // ZalveroMessagesListAdapter alone.
        val item = (adapter as ZalveroMessagesListAdapter).buildItem(post)
        // Selection state is read at build time, so postSelector must exist before the adapter
        // builds any item.
        val isSelected = postSelector.isSelected(item.post)
        return channel!!.let {
            PostVm(
                this,
                it,
                isSelected,
                item,
                ::onAvatarClick,
                ::onLikeClick,
                ::onCommentClick,
                ::onPostLongClick
            )
        }
    }

    /**
     * Feed items get only like and comment handlers; they have no avatar or long-click actions.
     */
    private fun createPostForFeedAdapter(post: Post): FeedPostVm {
        return channel!!.let {
            FeedPostVm(
                this,
                it,
                post,
                ::onLikeClick,
                ::onCommentClick
            )
        }
    }

    /**
     * On success onPostDelete runs, and errors are only logged; the subscription is tracked by
     * this component.
     */
    private fun delete(vm: PostVm) {
        postDeleter.deletePost(vm.post)
            .subscribe(::onPostDelete, Timber::e)
            .track(this)
    }

    /**
     * Deleting the post that is being edited drops back to create mode, so the input is not left
     * editing a removed post.
     */
    private fun onPostDelete(post: Post) {
        if (isPostEditing(post)) {
            cancelEdit()
        }
    }

    /**
     * The post stays selected only while the menu is open, because dismissal clears the selector.
     * Edit and delete are shown only for the user's own posts.
     */
    private fun onPostLongClick(vm: PostVm, v: View) {
        val isMine = vm.mine
        postSelector.toggleSelection(vm.post)
        val popup = PopupMenu(v.context, v)
        popup.inflate(R.menu.channel_action_menu)
        popup.setOnMenuItemClickListener { mi -> onPostActionClick(vm, mi) }
        popup.setOnDismissListener { postSelector.clear() }
        popup.menu.findItem(R.id.edit)?.isVisible = isMine
        popup.menu.findItem(R.id.delete)?.isVisible = isMine
        popup.show()
    }

    /**
     * Always returns true, so the click counts as handled even for an item id not listed here.
     */
    private fun onPostActionClick(vm: PostVm, mi: MenuItem): Boolean {
        when (mi.itemId) {
            R.id.copy -> {
                copy(vm)
            }
            R.id.edit -> {
                edit(vm)
            }
            R.id.delete -> {
                delete(vm)
            }
        }
        return true
    }

    /**
     * The post's HTML is turned into plain text through Html.fromHtml before copying, so markup
     * does not reach the clipboard.
     */
    private fun copy(vm: PostVm) {
        DateParser.copyToClipboard(context, Html.fromHtml(vm.post.info).toString())
        AlertManager.INSTANCE.showSuccessResource(R.string.copied_notification)
    }

    private fun edit(vm: PostVm) {
        setInputVm(EditPostInputVm(this, vm.post, adapter, ::onEditCancelClick, ::onEdited))
    }

    /**
     * The spinner colours come from the theme's gradient start and end. The listener only forwards
     * the direction into onRefresh.
     */
    private fun configureSwipeRefreshLayout() {
        val c = ThemeManager.instance
        binding.refreshLayout.setColorSchemeColors(
            c.getColor(ColorKey.GRADIENT_START_COLOR),
            c.getColor(ColorKey.GRADIENT_END_COLOR)
        )
        binding.refreshLayout.setOnRefreshListener(object : SwipyRefreshLayout.OnRefreshListener {
            override fun onRefresh(direction: SwipyRefreshLayoutDirection) {
                onRefresh.onNext(direction)
            }
        })
    }

    /**
     * The no-data refresh button is hidden while refreshing, so it cannot be tapped again until
     * refreshing stops.
     */
    private fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
        binding.componentListNoDataRefresh.toggleViewVisibility(!refreshing)
    }

    private fun onPostsRefreshed() {
        setRefreshing(false)
    }

    /**
     * The empty-state container is visible only when the adapter reports exactly zero items.
     */
    private fun onItemCountChanged(itemCount: Int) {
        binding.componentListNoDataContainer.setVisibleOrGone(itemCount == 0)
    }

    /**
     * The selector is created before the deleter because the deleter takes it.
     */
    private fun initTools(channel: Channel) {
        postSelector = ChannelPostSelector(adapter)
        postDeleter = ChannelPostDeleter(postSelector, adapter)
        postLiker = PostLiker(this)

        startToUpdatePeriodically(channel)
        startToPaginate(channel)
    }

    /**
     * Each emitted batch stops the refresh spinner, hides the full-screen progress and then stores
     * the last message id; the subscription is tracked under "update".
     */
    private fun startToUpdatePeriodically(channel: Channel) {
        postUpdater = ChannelPostUpdater(channel, adapter, createUpdateTrigger(channel))
        postUpdater.startUpdate()
            .doOnNext {
                onPostsRefreshed()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                ViewUtil.hideProgressBarAboveWholeScreen()
            }
            .subscribe(::onPostsUpdated, ::onPostObtainFailed)
            .track("update", this)
    }

    /**
     * Emitted values are ignored here; each page only stops the spinner, and errors are logged.
     */
    private fun startToPaginate(channel: Channel) {
        paginator = ChannelPostPaginator(channel, adapter, createPageTrigger(channel))
        paginator.paginate()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { setRefreshing(false) }
            .subscribe({}, Timber::e)
            .track("pagination", this)
    }

    /**
     * The avatar is set only for PERSONAL channels that carry a user.
     */
    private fun updateInterfaceFor(channel: Channel) {
        screen.topBar?.setTitle(ChannelTitle.computeTitle(context, channel.name))
        if (channel.hasType(ChannelType.PERSONAL)) {
            channel.user?.let {
                screen.topBar?.setUserAva(it)
            }
        }
    }

    // Swipe direction that loads the next page
    private fun createPageTrigger(channel: Channel): Observable<Unit> {
        // For a feed, swiping from the bottom pages and from the top updates; for chat-like
        // channels the directions are swapped, matching the reversed list.
        return if (channel.hasType(ChannelType.FEED)) {
            SwipyRefreshLayoutDirection.BOTTOM
        } else {
            SwipyRefreshLayoutDirection.TOP
        }.let { d ->
            onRefresh.filter { it == d }.map { Unit }
        }
    }

    // Swipe direction that refreshes the latest posts
    private fun createUpdateTrigger(channel: Channel): Observable<Unit> {
        // Always the opposite direction of createPageTrigger, so a single swipe never both pages
        // and updates.
        return if (channel.hasType(ChannelType.FEED)) {
            SwipyRefreshLayoutDirection.TOP
        } else {
            SwipyRefreshLayoutDirection.BOTTOM
        }.let { d ->
            onRefresh.filter { it == d }.map { Unit }
        }
    }

    private fun onAvatarClick(user: IUser) {
        avatarClickDelegate.onUserAvatarClick(user)
    }

    /**
     * NOTIFICATION channels defer to NotificationChannelHelper; FEED and UNDEFINED never show
     * input.
     */
    private fun isInputVisibleFor(channel: Channel): Boolean {
        return when (channel.type) {
            ChannelType.PERSONAL, ChannelType.DISCUSSION, ChannelType.FEEDBACK -> true
            ChannelType.NOTIFICATION -> NotificationChannelHelper.isInputAllowed(channel)
            ChannelType.FEED, ChannelType.UNDEFINED -> false
        }
    }

    private fun updateInputVisibility() {
        oInputVisible.setRawValue(channel?.let { isInputVisibleFor(it) } ?: false)
    }

    /**
     * The response is checked for errors, moved to the main thread, parsed as a "channel" entity
     * and wrapped as a Channel.
     */
    private fun requestChannel(channelSource: Single<EntityResponse<JsonObject>>) {
        channelSource
            .throwErrorsIfExists()
            .observeOn(AndroidSchedulers.mainThread())
            .map { EntityObject(ZalveroNgWrapper.Companion.createDefault().parseEntityOutside("channel", it.data)) }
            .map(::Channel)
            .subscribe(::onChannelObtain, ::onChannelError)
            .track(this)
    }

    /**
     * channel is assigned first, so that the setter updates input visibility and the getter
     * returns it to the adapter factories during init.
     */
    private fun onChannelObtain(channel: Channel) {
        this.channel = channel
        updateInterfaceFor(channel)
        init(channel)
    }

    /**
     * The binding is detached from parent on inflate, and the attachments list always gets a 4dp
     * divider.
     */
    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            ctx.inflater,
            R.layout.component_channel_personal,
            parent,
            false
        )
        binding.component = this
        binding.attachments.addItemDecoration(FlagSetterDivider(ctx, 0).apply {
            addDivider(ContextCompat.getDrawable(ctx, R.drawable.divider_4dp))
        })
        // The channel may already be readable from the entity at this point, so visibility is
        // computed before any request.
        updateInputVisibility()
        return binding.root
    }

    /**
     * Only ChannelPushController pushes are offered to the updater, and the updater's answer is
     * returned.
     */
    override fun interceptPushController(pushController: PushController): Boolean {
        return if (pushController is ChannelPushController && ::postUpdater.isInitialized) {
            // postUpdater is lateinit and set only in init, so a channel push arriving before the
            // channel is loaded is not intercepted.
            postUpdater.interceptPushController(pushController)
        } else {
            false
        }
    }

    /**
     * The back press is consumed only when it leaves edit mode.
     */
    override fun interceptBackPressed(): Boolean {
        return cancelEdit()
    }

    /**
     * A channel with a known type initialises at once. An UNDEFINED one is fetched by its id. With
     * no channel, the personal channel is fetched for the companion user, or the screen closes
     * when there is none.
     */
    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        binding.componentListNoDataRefresh.setOnClickListener {
            // BOTTOM means update for chat-like channels and page for feeds, so this button does
            // either depending on the channel type.
            onRefresh.onNext(SwipyRefreshLayoutDirection.BOTTOM)
            setRefreshing(true)
        }
        configureSwipeRefreshLayout()
        // The progress is hidden by the first update batch, by a channel error, or by the
        // no-companion branch below.
        ViewUtil.showProgressBarAboveWholeScreen()

        val api = ApiManager.getInstance()
        val current = channel
        if (current == null) {
            val user = companion
            if (user == null) {
                ViewUtil.hideProgressBarAboveWholeScreen()
                goBack()
                AlertManager.INSTANCE.showErrorResource(R.string.unknown_error)
            } else {
                requestChannel(api.getPersonalChannel(user.id))
            }
        } else if (!current.hasType(ChannelType.UNDEFINED)) {
            init(current)
        } else {
            requestChannel(api.getChannel(current.id))
        }
        // Subscribed in every branch, so post changes from the output context apply even before
        // the channel loads.
        subscribeToPostUpdate().track(this)
    }

    /**
     * The component keeps its own scrolling list, so it is not placed inside a scroll view.
     */
    override fun needPutToScrollView(): Boolean {
        return false
    }

    /**
     * Errors are replaced by an empty list, which onPostUpdated ignores.
     */
    private fun subscribeToPostUpdate(): Disposable {
        return fetchOutputContext().resultEntities
            .onErrorReturn { ArrayList<EntityObject>() }
            .subscribe(::onPostUpdated, Timber::e)
            .disposeWith(this)
    }
    //endregion
}
