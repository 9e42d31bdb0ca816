/*
 * Shows a horizontally scrolling strip of date tabs with one underline indicator that sits in the
 * frame over the list, not inside any tab. setDates loads the tabs, records the start date and
 * places the list and indicator on it without animation. A click on a non-dummy tab smooth-scrolls
 * the list to centre that tab, animates the indicator to it, then records the date and notifies
 * listeners. The indicator's translationX is driven either by scroll deltas or by the animation,
 * and only one of the two scroll listeners is attached at a time. All geometry assumes every tab
 * is tabWidth wide and the view spans the screen width.
 */
package biz.i20.campuzcore.ui.widget.recyclerviewtablayout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DimenIds
import app.theme.ThemeManager
import biz.i20.ui.util.dpToPx
import app.ui.util.setVisibleOrInvisible
import biz.i20.campuzcore.util.ViewUtil
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil

class DatePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val list = RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    private val adapter = ItemAdapter<DatePagerItem>()

    private val dateSelectListeners = mutableListOf<(DatePagerVm) -> Unit>()
    private val tabWidth = context.resources.getDimensionPixelSize(DimenIds.date_pager_tab_width)
    /**
     * Stays null until setDates runs and is compared by equality, so an equal date counts as no
     * change.
     */
    private var curDate: DatePagerVm? = null
    private var curIndicatorAnimator: ViewPropertyAnimator? = null
    private val indicator = View(context).apply {
        // The indicator is 70% of a tab wide and 2dp tall, and it is anchored at the bottom
        // centre. A translationX of 0 therefore places it under the middle of the view.
        layoutParams = FrameLayout.LayoutParams((tabWidth * 0.7).toInt(), 2.dpToPx(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        setBackgroundColor(ThemeManager.instance[ThemeManager.ColorKey.TINT_COLOR])
        visibility = View.INVISIBLE
    }
    private var dates: List<DatePagerVm> = ArrayList()

    // Keeps the indicator aligned with its tab while the list scrolls
    private val scrollTranslationListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // When the list scrolls right by dx, the tabs move left by dx on screen, so the
            // indicator follows by the same amount.
            indicator.translationX -= dx
        }
    }

    // Active during the indicator animation: a user drag stops it and snaps the indicator to the current tab
    private val scrollInterruptListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Cancelling the animator also fires its onAnimationCancel, which swaps the
                // translation listener back in.
                cancelSmoothScroll()
            }
        }
    }

    init {
        addView(list)
        addView(indicator)

        val fastAdapter = FastAdapter.with(adapter)
        fastAdapter.onClickListener = { _, _, item, _ ->
            onDateClick(item)
            true
        }
        list.adapter = fastAdapter
        list.addOnScrollListener(scrollTranslationListener)
    }

    fun setDates(startDate: DatePagerVm, dates: List<DatePagerVm>) {
        this.dates = dates
        // The diff lets unchanged tabs keep their views when the dates are replaced.
        FastAdapterDiffUtil.set(adapter, dates.map { DatePagerItem(it) })
        // Listeners fire here only if the start date differs from the current date.
        justSetCurDate(startDate)
        instantScrollTo(startDate)
        instantMoveIndicatorTo(startDate)
        // An empty list hides the indicator.
        indicator.setVisibleOrInvisible(dates.isNotEmpty())
    }

    fun addDateSelectListener(listener: (DatePagerVm) -> Unit) = dateSelectListeners.add(listener)

    private fun onDateClick(item: DatePagerItem) {
        if (!item.model.isDummy) select(item.model)
    }

    private fun cancelSmoothScroll() {
        // If the current tab's view is not laid out, nothing is done and the animation keeps
        // running.
        val positionOfCurItem = dates.indexOf(curDate)
        val manager = list.layoutManager as LinearLayoutManager
        val itemAtDestination = manager.findViewByPosition(positionOfCurItem)
        if (itemAtDestination != null) {
            curIndicatorAnimator?.cancel()
            instantMoveIndicatorTo((itemAtDestination.left + itemAtDestination.right) / 2)
        }
    }

    private fun instantMoveIndicatorTo(vm: DatePagerVm) {
        indicator.translationX = computeTranslationXForIndicatorScrollingTo(vm).toFloat()
    }

    // The list centres the selected tab, so the indicator only leaves the centre near either end of the list
    private fun computeTranslationXForIndicatorScrollingTo(target: DatePagerVm): Int {
        // Example: tabWidth 100 and screen 1000 give halfWidth 450 and indicatorHalfWidth 50. With
        // 20 dates, position 0 gives 50 - 450 - 50 = -450, which puts the indicator's centre at
        // 50. Position 10 gives 0, and position 19 gives 1000 - 50 - 450 - 50 = 450, which puts
        // its centre at 950.
        val indicatorHalfWidth = tabWidth / 2
        val halfWidth = centerX()
        val position = dates.indexOf(target)
        val listWidth = dates.size * tabWidth
        val itemCenterX = ((position + 0.5) * tabWidth).toInt()
        return when {
            itemCenterX - indicatorHalfWidth < halfWidth -> itemCenterX - halfWidth - indicatorHalfWidth
            itemCenterX + indicatorHalfWidth > listWidth - halfWidth -> {
                val dampDiff = listWidth - itemCenterX
                width() - dampDiff - halfWidth - indicatorHalfWidth
            }
            else -> 0
        }
    }

    private fun offset() = centerX()

    private fun centerX() = (width() - tabWidth) / 2

    /**
     * Screen width is used here, not the view's measured width.
     */
    private fun width() = ViewUtil.getScreenWidth(context)

    private fun instantMoveIndicatorTo(centerX: Int) {
        // Example: tabWidth 100, screen 1000 and an item centred at 500 give targetX 50 and a
        // translation of 0, so the indicator stays centred.
        val targetX = centerX - offset()
        indicator.translationX = targetX.toFloat() - (tabWidth / 2)
    }

    /**
     * Returns whether the date actually changed.
     */
    private fun justSetCurDate(date: DatePagerVm): Boolean {
        if (curDate == date) {
            return false
        }
        curDate = date
        dateSelectListeners.forEach { it.invoke(date) }
        return true
    }

    private fun moveIndicatorTo(vm: DatePagerVm) {
        val translationX = computeTranslationXForIndicatorScrollingTo(vm)
        // The translation listener is detached for the whole animation, so scroll deltas do not
        // fight the animated target. The interrupt listener takes its place.
        list.clearOnScrollListeners()
        list.addOnScrollListener(scrollInterruptListener)
        curIndicatorAnimator = indicator.animate()
                .translationX(translationX.toFloat())
                .setDuration(225)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // On both cancel and end, the indicator goes back to following the list's
                    // scroll.
                    override fun onAnimationCancel(animation: Animator) {
                        list.clearOnScrollListeners()
                        list.addOnScrollListener(scrollTranslationListener)
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        list.clearOnScrollListeners()
                        list.addOnScrollListener(scrollTranslationListener)
                    }
                })
        curIndicatorAnimator?.start()
    }

    private fun scrollTo(vm: DatePagerVm) {
        val position = dates.indexOf(vm)
        val smoothScroller = object : LinearSmoothScroller(context) {
            // Narrows the target box so the item ends up centred
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                val center = centerX()
                return super.calculateDtToFit(viewStart, viewEnd, boxStart + center, boxEnd - center, snapPreference)
            }
            // Snap to the start of the narrowed box
            override fun getHorizontalSnapPreference(): Int = -1
            // Three times slower than the default scroll
            override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx).times(3)
        }
        // A date missing from dates gives position -1.
        smoothScroller.setTargetPosition(position)
        (list.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    private fun instantScrollTo(vm: DatePagerVm) {
        // Placing the item's left edge centerX from the list start centres it. Near either end the
        // list cannot scroll that far, which is the case
        // computeTranslationXForIndicatorScrollingTo covers.
        val position = dates.indexOf(vm)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, centerX())
    }

    private fun select(date: DatePagerVm) {
        // The scroll and the animation start before curDate changes. Because this runs
        // synchronously, a later drag still finds the new date in cancelSmoothScroll.
        scrollTo(date)
        moveIndicatorTo(date)
        justSetCurDate(date)
    }
}
