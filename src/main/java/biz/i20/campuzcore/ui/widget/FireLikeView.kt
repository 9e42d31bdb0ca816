package biz.i20.campuzcore.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.databinding.ColorRes
import biz.i20.campuzcore.util.CommonUtils

/**
 * This view act as a fire like widget
 * It will change color (from start color to end color) when a user slides finger
 * Finger should end up near by top of the button to when user action consider as a like
 * When finger finishes its movement (up action occurs) color should fade back to the start color
 * */
open class FireLikeView(context: Context,
                        attrs: AttributeSet?,
                        defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var downY = -1f

    val onLikeListeners: MutableSet<OnLikeListener> = HashSet()

    var startColor = 0
    var endColor = 0
    var disabledColor = 0

    init {
        startColor = ContextCompat.getColor(context, ColorRes.like_start_color)
        endColor = ContextCompat.getColor(context, ColorRes.like_end_color)
        disabledColor = ContextCompat.getColor(context, ColorRes.text_dark_disabled)
    }

    companion object

    /**
     * this method will create cool down animation
     * depends on finger position current color will be near end color or near start color
     * after start of animation color should be smoothly changed near start color
     * at the end of animation color should be same as start color
     * */
    private fun animateCoolDown(y: Float) {
        // This is computed against downY before onUp resets it.
        val likePercent = computeLikeProgressBy(y)
        val anim = ValueAnimator.ofFloat(0f, likePercent)
        anim.duration = 300L //in milliseconds
        anim.addUpdateListener { animation ->
            val newPercent = likePercent - (animation.animatedValue as Float)
            val newColor = CommonUtils.blendColor(newPercent, startColor, endColor)
            setColorFilter(newColor)
        }
        anim.start()
    }

    /**
     * this method will compute and return like progress using some point on y axis
     * max like progress point is present in the center of height of like button
     * returned result is at most 1
     * */
    private fun computeLikeProgressBy(y: Float): Float {
        val yCenterMax = 0.5f * height
        // Progress is 0 at downY and 1 at the vertical center, and it keeps growing above the
        // center but is capped at 1. With height 100 and downY 90, y 70 gives 1 - 20/40 = 0.5.
        // Below downY the result goes negative, and it is not floored.
        return Math.min(1 - (y - yCenterMax) / (downY - yCenterMax), 1f)
    }

    private fun onDown(y: Float) {
        if (y > 0.5f * height) {
            // A touch in the top half leaves downY at -1, so the whole gesture is ignored. This
            // also keeps downY strictly above the center, so the divisor in computeLikeProgressBy
            // is never zero.
            downY = y
        }
    }

    private fun isUserStartedToMove(): Boolean {
        return downY >= 0
    }

    private fun onMove(y: Float) {
        if (isUserStartedToMove()) {
            val newColor = CommonUtils.blendColor(computeLikeProgressBy(y), startColor, endColor)
            setColorFilter(newColor)
        }
    }

    private fun onUp(y: Float) {
        val userStartedToMove = isUserStartedToMove()
        // A like needs the finger to end within the top fifth of the view. Cancel is routed here
        // too, so a cancel that reports a y up there also counts.
        val isLike = userStartedToMove && y < height * 0.2f
        if (isLike) {
            for (listener in onLikeListeners) {
                listener.onLike()
            }
        }
        if (userStartedToMove) {
            animateCoolDown(y)
        }
        // Resetting here makes every gesture require a new down in the lower half.
        downY = -1f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) {
            val action = event.action
            val y = event.y
            when (action) {
                MotionEvent.ACTION_DOWN -> onDown(y)
                MotionEvent.ACTION_MOVE -> onMove(y)
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> onUp(y)
            }
        }
        // This always consumes the event, even when disabled, so touches never reach views behind
        // this one.
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        setColorFilter(if (enabled) {
            startColor
        } else {
            disabledColor
        })

        alpha = if (enabled) {
            1f
        } else {
            0.5f
        }
    }

    interface OnLikeListener {
        fun onLike()
    }
}
