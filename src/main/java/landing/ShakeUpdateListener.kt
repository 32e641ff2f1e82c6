package landing

import android.animation.ValueAnimator

import com.prireto.jaguar.feature.landing.LandingActivity

/**
 * Drives the landing pager's shake: every animator step fake-drags the pager by the change of the
 * animated value, in the activity's current animationDirection (1 on the first pass, -1 on the
 * repeat pass, which brings the page back). The activity's end and cancel listeners end the drag.
 */
class ShakeUpdateListener(private val activity: LandingActivity) : ValueAnimator.AnimatorUpdateListener {

    private var lastValue = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val pager = activity.binding.group
        val value = animation.animatedValue as Int
        if (!pager.isFakeDragging) {
            pager.beginFakeDrag()
            lastValue = 0
        }
        // Each pass runs from 0 down to -maxScroll; a value above the last one means the
        // animator restarted its pass.
        if (value > lastValue) {
            lastValue = 0
        }
        pager.fakeDragBy(((value - lastValue) * activity.animationDirection).toFloat())
        lastValue = value
    }
}
