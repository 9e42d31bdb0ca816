/*
 * Shows the fire screen: it inflates a Lottie control layout, binds itself as the model for the
 * click handlers, and embeds a NearestEventCard and a marks-amount overlay for the event that
 * FireTagManager holds. Pressing fire vibrates the device, reports the fire tag tap to the tag
 * manager, and runs a button animation that keeps the button disabled until the animation ends. On
 * resume and on a timer, checkNeedRequest either opens an event choice or asks the server whether
 * the stored event is still active. Lifecycle calls and events are passed on by hand to the two
 * child components. createView must run first, because binding, vibrator and context are only set
 * there.
 */
package app.zalvero.fire

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.access.filter.ContentManager
import app.alert.AlertManager
import app.broadcast.EventStatusResponse
import app.zalvero.R
import app.engine.manager.FireTagManager
import app.engine.manager.TagManager
import app.entity.factory.ActionResolver
import app.entity.factory.ActionBuilder
import app.event.Event
import app.events.EventFactory
import app.home.cards.NearestEventCard
import app.network.ApiException
import biz.i20.campuzcore.network.ZalveroApiManager
import app.paging.getRootContext
import app.paging.mapErrorsToNetworkException
import app.settings.AppConfig
import app.synopsis.FavoriteUtils
import app.ui.binding.LottieControlsBinding
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.ViewComponentObject
import com.airbnb.lottie.LottieDrawable
import guide.ui.GuideType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FireComponent(
    obj: ComponentObject<*, *>,
    parent: DCComponent?
) : ViewComponent(obj, parent) {
    private var vibrator: Vibrator? = null
    private val tm: TagManager = TagManager.getInstance()
    private lateinit var binding: LottieControlsBinding
    private val ftm = FireTagManager.getInstance()
    private var eventComponent: NearestEventCard? = null
    private var marksAmountComponent: FireEventsMarksAmountComponent? = null
    private var replaceSubscription: Disposable? = null
    private var context: Context? = null

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_fire, parent, false)

        // The vibrator is kept so fire() can cancel a running vibration before starting a new one.
        vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Context must be stored before getCurrentDayText runs on the next lines, because that
        // method reads it with a non-null assertion.
        context = ctx
        binding.model = this
        binding.enabled = AppConfig.getInstance().isDemoMode()
        binding.label = getCurrentDayText()

        // Order matters: the entity of this component becomes the fire event first, so
        // fireIfNeeded and the eventId lookup below both see it.
        setEventIfNeeded()
        fireIfNeeded()

        val event = ContentManager.getEntityOfType("event", ftm.eventId())

        initNearestEventComponent(event)
        initMarksEventComponent(event)

        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // Re-check the current event every 30 seconds
        addDisposable(
            Observable.interval(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { checkNeedRequest() }, Timber::e)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        eventComponent?.onDestroy()
        marksAmountComponent?.onDestroy()

        // This timer is not registered with addDisposable, so it has to be disposed here.
        replaceSubscription?.dispose()
    }

    override fun onPause() {
        super.onPause()
        eventComponent?.onPause()
        marksAmountComponent?.onPause()

    }

    /** The marks overlay hears the events too: a fire posts marksAmountUpdated for it. */
    override fun onEvent(eventObject: Event) {
        super.onEvent(eventObject)
        marksAmountComponent?.onEvent(eventObject)
    }

    override fun onResume() {
        super.onResume()
        eventComponent?.onResume()
        marksAmountComponent?.onResume()
        checkNeedRequest()
    }

    private fun checkNeedRequest() {
        // Disposing the previous timer first means repeated checks from onResume and the interval
        // cannot queue up several actions.
        replaceSubscription?.dispose()
        if (ftm.isActive() && !AppConfig.getInstance().isDemoMode()) {
            // If there is no event, or the event's IS_CURRENT_EVENT tag is false or unset, an
            // event choice is opened after one second. If there is no event at all, the list
            // action opens instead.
            if (!(ftm.hasEvent() && tm.getBoolean(ENTITY_KEY, ftm.eventId(), IS_CURRENT_EVENT, false))) {
                replaceSubscription = Single.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            val action = if (ftm.hasEvent()) ActionBuilder.fireNextEvent()
                            else ActionBuilder.listAction()
                            FavoriteUtils.execute(action)
                        },
                        {
                            Timber.e(RuntimeException(this.javaClass.name + " replaceSubscription", it))
                        })
            } else if (ftm.hasEvent()) {
                val eventId = ftm.eventId()
                addDisposable(
                    ZalveroApiManager.current().getEventStatus(eventId).mapErrorsToNetworkException().subscribe(
                        { onEventStatusResult(it) },
                        { onEventStatusError(it) }
                    )
                )
            }
        }
    }

    /** The icon of the fire button layout fires. */
    fun onIconClick() {
        fire()
    }

    /** The arrow of the fire button layout opens the choice of the next event. */
    fun onArrowClick() {
        FavoriteUtils.execute(ActionBuilder.fireNextEvent())
    }

    fun fire() {
        // The first let turns the vibrator into null when the device has no vibration hardware, so
        // the second block only runs on real hardware.
        vibrator?.let { if (it.hasVibrator()) it else null }?.let {
            it.cancel()
            it.vibrate(100)
        }

        // The tap request runs on its own; the button animation below starts at once and does not
        // wait for the result. On success, marksAmountUpdated is posted to the parent.
        addDisposable(
            ftm.internalTagTapped(F_TAG).mapErrorsToNetworkException()
                .subscribe(
                    {
                        postToParent(EventFactory.INSTANCE.marksAmountUpdated())
                    },
                    {
                        Timber.e(RuntimeException(this.javaClass.name + " internalTagTapped", it))
                        AlertManager.INSTANCE.showErrorResource(R.string.server_error)
                    }
                ))

        // The button stays disabled until the animator below ends, which blocks repeated taps
        // during the animation.
        binding.fireButton.isEnabled = false
        binding.secondaryAnimation.playAnimation()

        // The looping background is stopped and held on its last frame while the press animation
        // plays.
        with(binding.fireBtnBgAnimation) {
            repeatCount = 0
            pauseAnimation()
            progress = 1f
        }

        val animator = AnimatorInflater.loadAnimator(context, R.animator.fire_btn_animator)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Only the end callback does anything: it restarts the background loop and enables the
            // button again.
            override fun onAnimationEnd(animation: Animator) {
                onFire2SecondsAgo()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.setTarget(binding.fireButton)
        animator.start()
    }

    private fun onFire2SecondsAgo() {
        with(binding.fireBtnBgAnimation) {
            // INFINITE makes the background loop until the next fire() sets repeatCount back to 0.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.fireButton.isEnabled = true
    }

    private fun setEventIfNeeded() {
        val s = componentObject.entity

        // An id of 0 is treated as no entity, so the event already in FireTagManager is kept.
        if (s != null && s.id != 0) ftm.setEvent(s.id)
    }

    private fun onEventStatusResult(result: EventStatusResponse) {
        // Only INACTIVE causes a change: the event loses its current flag and the next-event
        // choice opens. Because the flag is now false, later checks take the timer branch instead
        // of querying the server.
        if (result.getStatus() == EventStatusResponse.EventStatus.INACTIVE) {
            tm.setTagValue(ENTITY_KEY, ftm.eventId(), IS_CURRENT_EVENT, false)
            FavoriteUtils.execute(ActionBuilder.fireNextEvent())
        }
    }

    private fun onEventStatusError(e: Throwable) {
        // Only ApiException is logged; any other error is ignored. An ApiException is logged by
        // its cause if it has one, otherwise by the code and message of its error response.
        if (e !is ApiException) return
        if (e.getThrowable() != null) {
            val t = e.getThrowable()
            Timber.e(t)
        } else if (e.getErrorResponse() != null) {
            val response = e.getErrorResponse()!!
            if (response.getError() != null) {
                val error = response.getError()!!
                Timber.e("Error: %s. Code: %d", error.getMessage(), error.getCode())
            }
        }
    }

    private fun fireIfNeeded() {

        val componentObject = componentObject

        // Firing on show happens only if the component object sets forceFireOnShow and the event
        // entity can be found in ContentManager.
        if (componentObject.getBoolean(IS_FIRE_ON_SHOW, false)) {
            val e = ContentManager.getEntityOfType("event", ftm.eventId())
            if (e != null) fire()
        }
    }

    private fun initMarksEventComponent(event: EntityObject?) {
        var e = event

        // In demo mode an event entity with id 0 is created, so the overlay is built even when no
        // event is stored.
        if (AppConfig.getInstance().isDemoMode()) e = EntityObject.create(0, "event")

        if (e != null) {
            val m = ViewComponentObject()
            m.setName("fire_event_marks_amount")
            m.setEntity(e)

            marksAmountComponent = FireEventsMarksAmountComponent(m, this)
            // The child view is built with the root context and the overlay as its parent, then
            // added and told it was created. The child gets no lifecycle calls except those
            // forwarded in this class.
            val view = marksAmountComponent!!.getCachedView(binding.getRootContext(), binding.overlay)
            binding.overlay.addView(view)
            marksAmountComponent?.onViewCreated(view)
        }
    }

    private fun initNearestEventComponent(event: EntityObject?) {
        if (event != null) {
            val m = ViewComponentObject(event)
            // These flags set up the card for the current event with its on-air marker shown and
            // clicks turned off.
            m.setValue("isCurrentEvents", true)
            m.setValue("IS_ON_AIR_VISIBLE", true)
            m.setValue("IS_CLICKABLE", false)

            eventComponent = NearestEventCard(m, this)
            val view = eventComponent!!.getCachedView(binding.getRootContext(), binding.container)
            binding.container.addView(view)
            eventComponent?.onViewCreated(view)
        }
    }

    /**
     * The question and email handlers run the same ZALVERO guide action.
     */
    fun onQuestionClicked() {
        FavoriteUtils.execute(ActionResolver.INSTANCE.forGuide(GuideType.ZALVERO))
    }

    fun onEmailClicked() {
        FavoriteUtils.execute(ActionResolver.INSTANCE.forGuide(GuideType.ZALVERO))
    }

    private fun getCurrentDayText(): String {
        // dayNumber starts at 1 but the array starts at 0. With dayNumber 3, index 2 gives the
        // third entry. A dayNumber of 0, or one past the array's end, gives the general text.
        val day = AppConfig.getInstance().dayNumber() - 1
        val ctx = context!!
        val stringArray = ctx.resources.getStringArray(R.array.how_is_siis_days)
        return if (day in 0 until stringArray.size) ctx.getString(R.string.how_is_siis_day, stringArray[day])
        else ctx.getString(R.string.how_is_siis)

    }

    companion object {
        /**
         * ENTITY_KEY and IS_CURRENT_EVENT address the tag that checkNeedRequest reads and
         * onEventStatusResult clears. IS_FIRE_ON_SHOW is the flag name in the component object,
         * and F_TAG is the tag reported on every fire.
         */
        private const val ENTITY_KEY = "event"
        private const val IS_CURRENT_EVENT = "IS_CURRENT_EVENT"
        private const val IS_FIRE_ON_SHOW = "forceFireOnShow"
        private const val F_TAG = "fire"
    }

}
