package app.onboarding

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.prireto.jaguar.feature.landing.LandingActivity
import logging.AppLogger

/**
 * Drives a ViewPager2 fake drag from an animator. Each frame drags by the animated value times the
 * activity's direction.
 */
internal class PagerDragUpdateListener(private val activity: LandingActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.animationDirection * (animation.animatedValue as Int)).let { progress ->
            activity.binding.group.let {
                val fakeDrag = (it as ViewPager2).n
                if (!fakeDrag.b.m) {
                    // Starts a fake drag unless the pager is already being dragged
                    if (fakeDrag.b.f != 1) {
                        fakeDrag.g = 0
                        fakeDrag.f = 0
                        fakeDrag.h = SystemClock.uptimeMillis()
                        val velocityTracker = fakeDrag.d
                        if (velocityTracker == null) {
                            fakeDrag.d = VelocityTracker.obtain()
                            fakeDrag.e = ViewConfiguration.get(fakeDrag.a.context).scaledMaximumFlingVelocity
                        } else {
                            velocityTracker.clear()
                        }
                        val scrollEventAdapter = fakeDrag.b
                        scrollEventAdapter.e = 4
                        scrollEventAdapter.f(true)
                        if (fakeDrag.b.f != 0) {
                            fakeDrag.c.l0()
                        }
                        val time = fakeDrag.h
                        // Action 0 is ACTION_DOWN at the origin, giving the velocity tracker a
                        // start point for later drag movements.
                        val event = MotionEvent.obtain(time, time, 0, 0.0f, 0.0f, 0)
                        fakeDrag.d.addMovement(event)
                        event.recycle()
                    }
                }
            }
            // A failed drag step is logged, and the animation keeps running instead of crashing.
            try {
                (activity.binding.group as ViewPager2).fakeDragBy(progress.toFloat())
            } catch (exception: IllegalStateException) {
                AppLogger.e(exception, "Fake drag failed")
            }
        }
    }
}
