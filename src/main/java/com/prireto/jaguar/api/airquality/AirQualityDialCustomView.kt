/*
 * Draws a 240-degree light grey arc track and overlays a second arc whose length follows
 * fillPercentage and whose colour follows colour. Both setters call invalidate, so any change
 * triggers onDraw, which looks up the fill colour again on each draw.
 */
package com.prireto.jaguar.api.airquality

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import c0.a_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

class AirQualityDialCustomView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val backgroundPaint = Paint().also {
        it.flags = Paint.ANTI_ALIAS_FLAG
        it.color = a_2.d_2.a(context, R.color.light_grey)
        it.style = Paint.Style.STROKE
        it.strokeCap = Paint.Cap.ROUND
        it.strokeWidth = 14F
    }

    private val fillPaint = Paint().also {
        it.flags = Paint.ANTI_ALIAS_FLAG
        it.style = Paint.Style.STROKE
        it.strokeCap = Paint.Cap.ROUND
        it.strokeWidth = 14F
    }

    /**
     * Stores a resource ID, as the R.color default shows; onDraw passes it to a_2.d_2.a to set the
     * paint colour.
     */
    var colour: Int = R.color.alert_red
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The share of the arc to fill, where 1.0 covers the whole 240 degrees; the value is not
     * limited here.
     */
    var fillPercentage: Float = 0.2F
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        fillPaint.color = a_2.d_2.a(context, colour)

        // The dial spans 240 degrees; the fill covers the given share of it
        val angleDegrees = fillPercentage * 240F
        val clip = canvas.clipBounds

        // The arc is inset by 10% of the width and height on each side, so a 200×100 clip at the
        // origin yields 20..180 by 10..90. This leaves room for half of the 14px rounded stroke.
        val arcRect = RectF(clip).also {
            it.inset(this.width * 0.1F, this.height * 0.1F)
        }

        // Angles run clockwise from three o'clock, so starting at 150 centres the gap at the
        // bottom. A fill of 0.5 gives 120 degrees, which ends straight up at 270.
        canvas.drawArc(arcRect, 150F, 240F, false, backgroundPaint)
        canvas.drawArc(arcRect, 150F, angleDegrees, false, fillPaint)

        super.onDraw(canvas)
    }
}
