/*
 * Turns each frame of a ValueAnimator into a fake drag of the landing activity's pager. It starts
 * the fake drag on the first frame, then moves it by the animated value times the activity's
 * animationDirection.
 */
package app.onboarding

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.prireto.jaguar.feature.landing.LandingActivity
import logging.AppLogger

internal class PagerDragUpdateListener(private val activity: LandingActivity) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Example: with animationDirection -1 and an animated value of 30, the pager is dragged by
     * -30.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.animationDirection * (animation.animatedValue as Int)).let { progress ->
            activity.binding.group.let {
                val pager = it as ViewPager2
                // Starts a fake drag unless the pager is already being dragged
                if (!pager.isFakeDragging) {
                    pager.beginFakeDrag()
                }
            }
            // fakeDragBy throws IllegalStateException when no fake drag is active. That case goes
            // to AppLogger.e and the frame is skipped.
            try {
                (activity.binding.group as ViewPager2).fakeDragBy(progress.toFloat())
            } catch (exception: IllegalStateException) {
                AppLogger.e(exception, "Fake drag failed")
            }
        }
    }
}
