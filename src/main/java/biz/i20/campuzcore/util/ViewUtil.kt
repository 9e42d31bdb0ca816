/*
 * ViewUtil is a stateless singleton of Android view helpers. Its main flow puts a full-size
 * circular progress overlay on a container: the overlay is inflated on first use, tagged, and
 * added as a child, then later found by that tag and shown or hidden again. The other helpers
 * build user badge drawables, hide or show the soft keyboard (some after an RxJava timer that
 * fires on the main thread), attach one-shot layout listeners, reach private framework fields by
 * reflection on some API levels, colour hashtags, and pick image densities. Creation and lookup of
 * the overlay must use the same tag string.
 */
package biz.i20.campuzcore.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.core.R
import app.engine.manager.ScreenManager
import app.paging.appContext
import app.text.LinkSpan
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.util.extensions.addViews
import biz.i20.data.database.`object`.wrap.user.User
import com.github.rahatarmanahmed.cpv.CircularProgressView
import java.util.concurrent.TimeUnit

object ViewUtil {

    @JvmStatic
    @SuppressLint("NewApi")
    fun getClipDrawableChild(clipDrawable: ClipDrawable): Drawable? {
        // From API 23 the wrapped child is available through the public getter, so no reflection
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return clipDrawable.drawable

        var fieldName = "mState"
        // Below API 22 the state object sits in a field with a different name; the child is then
        // read from that state object's mDrawable field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
            fieldName = "mClipState"

        // Only the three reflection exceptions are caught, printed, and turned into a null result;
        // any other exception reaches the caller.
        try {
            val mStateField = ClipDrawable::class.java.getDeclaredField(fieldName)
            mStateField.isAccessible = true
            val mState = mStateField.get(clipDrawable)
            val mDrawableField = mState.javaClass
                .getDeclaredField("mDrawable")
            mDrawableField.isAccessible = true
            return mDrawableField.get(mState) as Drawable
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return null
    }

    //Search for a previously created progressbar
    private fun extractProgressbarFrom(container: ViewGroup): View? {
        // Only direct children are scanned, and the first child whose tag converts to the matching
        // string is returned.
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            if (v.tag?.toString() == "progress_bar_tag")
                return v
        }
        return null
    }

    //Create a new progressbar view
    private fun createProgressBar(container: ViewGroup, ctx: Context): View {
        // With a null parent the root's XML layout params are dropped, so params are set
        // explicitly below.
        val root = LayoutInflater.from(ctx).inflate(R.layout.circular_pg, null, false)
        val pg = root as RelativeLayout
        if (container is ConstraintLayout) {
            // A 0x0 size with all four edges constrained to the parent means match-constraints, so
            // the overlay fills the ConstraintLayout.
            val layoutParams = ConstraintLayout.LayoutParams(0, 0)
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            pg.layoutParams = layoutParams
        } else {
            pg.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        val circularPg = root.findViewById<CircularProgressView>(R.id.pg)
        // This tag is the only key extractProgressbarFrom matches on, so the two strings must stay
        // equal.
        pg.tag = "progress_bar_tag"
        // The `!!` throws if the inflated layout has no view with id pg.
        circularPg!!.setColor(Color.BLACK)
        return pg
    }


    //Show a new or previously created progress bar on this view
    private fun showProgressBar(container: ViewGroup, backgroundColor: Int) {
        // Lookup and creation run in one posted runnable on the UI thread, so two queued show
        // calls run one after the other: the second finds the overlay the first added instead of
        // adding a duplicate.
        container.post {
            var pg = extractProgressbarFrom(container)
            if (pg == null) {
                pg = createProgressBar(container, container.context)
                // Zero keeps the layout's own background; the colour is applied only when the
                // overlay is created.
                if (backgroundColor != 0)
                    pg.setBackgroundColor(backgroundColor)
                container.addView(pg)
            } else {
                // A reused overlay keeps the background it was created with, even if a different
                // colour is passed now.
                pg.visibility = View.VISIBLE
            }
        }
    }

    //Return the screen root view at the top level
    private val topScreenRoot: View?
        get() {
            var v: View? = null
            // Resolves to the current activity's content frame, or null when there is no current
            // screen component or activity.
            val topFragment = ScreenManager.instance.currentScreenComponent
            val activity = topFragment?.currentActivity
            if (activity != null) {
                v = activity.findViewById<View>(android.R.id.content)
            }
            return v
        }

    fun density(): Float {
        val resources = appContext().resources
        return resources.displayMetrics.density
    }

    fun getScreenHeight(context: Context = appContext()): Int {
        return CommonUtils.getScreenSize(context).y
    }

    fun getScreenWidth(context: Context = appContext()): Int {
        return CommonUtils.getScreenSize(context).x
    }

    fun createUserBadge(ctx: Context, drawable: Drawable, size: Int): ImageView {
        val iv = ImageView(ctx)
        iv.layoutParams = ViewGroup.LayoutParams(size, size)
        iv.setImageDrawable(drawable)
        return iv
    }

    /**
     * The default flags are evaluated from AvatarUtils on each call. The authorized "A" badge, if
     * any, always comes before the verified badge.
     */
    fun computeBadgeDrawables(
        ctx: Context,
        user: User,
        badgeSize: Int,
        showVerified: Boolean = AvatarUtils.INSTANCE.shouldShowVerifiedLabel(user),
        showAuthorized: Boolean = AvatarUtils.INSTANCE.shouldShowAuthLabel(user)
    ): MutableList<Drawable> {
        val list = mutableListOf<Drawable>()
        if (showAuthorized) {
            val configBuilder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig()
            // Integer arithmetic: a badgeSize of 30 gives font 20, and 10 gives 6.
            configBuilder.fontSize(badgeSize * 2 / 3)
            configBuilder.textColor(Color.WHITE)
            configBuilder.width(badgeSize)
            configBuilder.height(badgeSize)
            configBuilder.bold()
            val textDrawable = configBuilder.endConfig()
                .buildRound("A", ContextCompat.getColor(ctx, R.color.saas_blue))
            list.add(textDrawable)
        }

        if (showVerified) {
            val resId = R.drawable.my_proifle_user_confirmed_indicator
            // The `!!` throws if the drawable resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(ctx, resId)!!
            list.add(drawable)
        }
        return list
    }

    fun invalidateUserBadges(badgeContainer: ViewGroup, user: User, badgeSize: Int) {
        val ctx = badgeContainer.context
        // Clearing first keeps repeated calls from stacking duplicate badges.
        badgeContainer.removeAllViews()
        val badges = computeBadgeDrawables(ctx, user, badgeSize).map { createUserBadge(ctx, it, badgeSize) }
        badgeContainer.addViews(badges)
    }

    fun showProgressBarAboveWholeScreen() {
        showProgressBarAboveWholeScreen(0)
    }

    fun showProgressBarAboveWholeScreen(color: Int) {
        // Does nothing when no top screen root can be resolved.
        val view = topScreenRoot
        if (view != null)
            showProgressBar(view, color)
    }

    fun hideProgressBarAboveWholeScreen() {
        hideProgressBar(topScreenRoot)
    }

    /** The same bar on the content frame of the window that holds the given view. */
    fun showProgressBarAboveWholeScreen(view: View) {
        // rootView is the top of the window holding the view; nothing happens if that window has
        // no content frame.
        view.rootView.findViewById<View>(android.R.id.content)?.let { showProgressBar(it, 0) }
    }

    fun hideProgressBarAboveWholeScreen(view: View) {
        hideProgressBar(view.rootView.findViewById<View>(android.R.id.content))
    }


    fun hideSoftKeyboard(activity: Activity?) {
        // Waits 100 ms, then runs on the main thread. The returned Disposable is dropped, so the
        // call cannot be cancelled, and the activity stays referenced until the timer fires.
        // Errors are logged through Timber.
        io.reactivex.Single.timer(100L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (activity != null) {
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is read when the timer fires, not at call time; with no focused view
                // nothing is hidden.
                val v = activity.currentFocus
                if (v != null)
                    inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }, {
            timber.log.Timber.e(it)
        })
    }

    /**
     * Hide the soft keyboard of a specific activity.
     * @param activity: the activity which has the soft keyboard.
     * @param view : the view which has the focus (the text field for example).
     */
    fun hideSoftKeyboard(activity: Activity?, view: View?) {
        if (activity != null && view != null) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Any view in the same window works here, since only its window token is used.
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Hide The existing keyboard
     * @param view : the view which has the focus (the text field for example).
     */
    fun hideSoftKeyboard(view: View?) {
        if (view != null) {
            val inputManager = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideProgressBar(view: View?) {

        // Null or non-ViewGroup views are ignored. Hiding is posted, so it runs after any show
        // already posted to the same container. The overlay becomes GONE rather than being
        // removed, so the next show reuses it.
        if (view != null && view is ViewGroup) {
            view.post {
                val pg = extractProgressbarFrom(view)
                pg?.visibility = View.GONE
            }
        }
    }

    fun showProgressBar(view: View?) {
        if (view != null && view is ViewGroup) {
            showProgressBar(view, 0)
        }
    }

    fun showProgressBar(view: View, hideColor: Int) {
        if (view is ViewGroup) {
            // Here view is smart-cast to ViewGroup, so this resolves to the private (ViewGroup,
            // Int) overload rather than recursing. hideColor becomes the overlay's background
            // colour.
            showProgressBar(view, hideColor)
        }
    }

    /**
     * Place the input cursor in the specified view and show the keyboard
     * delayed for presentation purposes
     *
     * @param v           view
     * @param delayMillis in millis
     */
    fun showSoftKeyboard(v: View, delayMillis: Long = 1000L) {
        // Defaults to a 1000 ms delay. The keyboard is only requested if the view actually takes
        // focus, and toggleSoftInput toggles, so an already visible keyboard can be hidden
        // instead.
        io.reactivex.Single.timer(delayMillis, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (v.requestFocus()) {
                    val inputManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }, {
                timber.log.Timber.e(it)
            })
    }

    fun onGlobalLayout(view: View, onLayoutHappened: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (onLayoutHappened != null) {
            // The wrapper removes itself after its first callback, which makes the listener
            // one-shot. The wrapper is what gets registered, so callers cannot remove it with
            // their own listener object. A null listener registers nothing.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        onLayoutHappened.onGlobalLayout()
                        removeOnGlobalLayoutListener(view, this)
                    }
                }
            )
        }
    }

    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun applyTintToDrawable(imageView: ImageView, tintColor: Int) {
        val unwrapMe = imageView.drawable
        // The image's current drawable is replaced by whatever ViewStyles.tintDrawable returns for
        // it.
        imageView.setImageDrawable(ViewStyles.tintDrawable(imageView.resources, unwrapMe, tintColor))
    }

    fun applyRatingBarApi24Bugfix(bar: RatingBar) {
        // Applies only on API 24 exactly, writing 0.6 into AbsSeekBar's private touch offset
        // field.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                val field = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
                field.isAccessible = true
                field.set(bar, 0.6f)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    fun highlightHashTags(tv: TextView, onClick: View.OnClickListener? = null, linkColor: Int = R.color.hash_tag_selector) {
        val s = tv.text.toString()
        // Splits on single spaces only, so tabs and newlines stay inside words. Consecutive spaces
        // produce empty words that are kept, except trailing ones, which are dropped. Every word
        // is re-appended with a space after it, so "hi #tag" becomes "hi #tag " with the whole of
        // "#tag" spanned.
        val words = s.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        tv.text = ""
        words.forEach {
            var ss: CharSequence = it
            // A "#" anywhere in the word marks the whole word, attached punctuation included.
            if (it.contains("#")) {
                val spannable = SpannableString(ss)
                // linkColor is a colour resource id, not a colour value; the plain span uses its
                // default colour.
                val tint = ContextCompat.getColorStateList(tv.context, linkColor)!!
                val span: CharacterStyle = if (onClick == null) {
                    ForegroundColorSpan(tint.defaultColor)
                } else {
                    // LinkMovementMethod is required for the clickable span to receive taps.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    LinkSpan(tint, onClick)
                }
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss = spannable
            }
            tv.append(ss)
            tv.append(" ")
        }
    }

    // Returns the display density, or the closest density that images are provided in
    fun densityForImagesRequest(): Float {
        // An exact match is returned as is; otherwise the nearest entry by absolute difference
        // wins. Because the comparison is strict, ties keep the earlier entry: 2.5 gives 2, 1.75
        // gives 1.5, and 2.625 gives 3.
        val images_densities = listOf(1F, 1.5F, 2F, 3F, 4F)
        val density = density()
        return if (images_densities.contains(density)) {
            density
        } else {
            var closest: Float? = null
            var minDiff: Float? = null
            images_densities.forEach {
                if (closest == null) {
                    closest = it
                    minDiff = Math.abs(density - it)
                } else {
                    val diff = Math.abs(density - it)
                    if (minDiff == null || minDiff!! > diff) {
                        closest = it
                        minDiff = diff
                    }
                }
            }
            closest ?: 3F
        }
    }

    fun measureHeightOfView(v: View): Int {
        // Throws if the view has no parent or the parent is not a ViewGroup. The width is fixed to
        // the parent's current width, which is 0 before layout, while the height is unconstrained
        // and so yields the natural height.
        val vg = v.parent as ViewGroup
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(vg.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(widthMeasureSpec, heightMeasureSpec)
        return v.measuredHeight
    }

    fun toggleViewVisibility(view: View) {
        // isShown is false when any ancestor is hidden or the view is detached, so a VISIBLE view
        // under a hidden parent gets true passed.
        view.setVisibleOrGone(!view.isShown)
    }
}
