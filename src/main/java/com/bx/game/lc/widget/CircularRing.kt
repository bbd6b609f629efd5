/*
 * Draws a loading ring: a full circle in bgColor with a 100-degree arc in barColor on top of it.
 * The init block reads both colors from the CircularRing styleable and builds the one Paint that
 * onDraw reuses. startAnim creates a repeating ValueAnimator whose updates move the arc's start
 * angle and redraw the view. stopAnim cancels that animator.
 */
package com.bx.game.lc.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.bx.game.lc.R

class CircularRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mWidth = 0f
    private var mPadding = 0f
    private var mPaint: Paint? = null
    /**
     * Both defaults are the same translucent gray (alpha 100 of 255), and they are kept only when
     * the layout sets no bgColor or barColor.
     */
    private var bgColor = Color.argb(100, 245, 245, 245)
    private var barColor = Color.argb(100, 245, 245, 245)
    private var startAngle = 0f
    var valueAnimator: ValueAnimator? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The smaller side becomes the drawing size, so the ring stays round in a view that is not
        // square and sits in its top-left square; 200 x 120 gives 120.
        mWidth = if (measuredWidth > measuredHeight) {
            measuredHeight.toFloat()
        } else {
            measuredWidth.toFloat()
        }
        // With a 120 side the circle radius is 60 - 5 = 55, so the 4 px stroke stays inside the
        // bounds.
        mPadding = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint!!.color = bgColor
        canvas.drawCircle(mWidth / 2, mWidth / 2, mWidth / 2 - mPadding, mPaint!!)
        mPaint!!.color = barColor
        val oval = RectF(mPadding, mPadding, mWidth - mPadding, mWidth - mPadding)
        // The sweep is fixed at 100 degrees and only the start moves, so the arc spins without
        // changing length.
        canvas.drawArc(oval, startAngle, 100f, false, mPaint!!)
    }

    private fun initPaint() {
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeWidth = 4f
    }

    /**
     * Stopping first means at most one animator drives startAngle at a time.
     */
    fun startAnim() {
        stopAnim()
        startViewAnim(0f, 1f, 1000)
    }

    fun stopAnim() {
        if (valueAnimator != null) {
            this@CircularRing.clearAnimation()
            valueAnimator!!.repeatCount = 1
            valueAnimator!!.cancel()
            valueAnimator!!.end()
        }
    }

    private fun startViewAnim(startF: Float, endF: Float, time: Long): ValueAnimator {

        //设置动画效果
        valueAnimator = ValueAnimator.ofFloat(startF, endF)
        valueAnimator!!.duration = time
        valueAnimator!!.interpolator = LinearInterpolator()
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        valueAnimator!!.repeatMode = ValueAnimator.RESTART

        //设置动画监听事件
        valueAnimator!!.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedValue as Float
            // The value runs from 0 to 1 each second, so at 250 ms startAngle is 0.25 * 360 = 90
            // and the arc makes one even turn per second.
            startAngle = fraction * 360
            this@CircularRing.invalidate() // 刷新
        }
        valueAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })

        //启动动画
        if (!valueAnimator!!.isRunning) {
            valueAnimator!!.start()
        }

        return valueAnimator!!
    }

    /**
     * Kotlin runs property initializers and init blocks in the order written, so the gray defaults
     * are already set here and the XML values replace them; initPaint must run here because onDraw
     * dereferences mPaint with !!.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircularRing)
        bgColor = array.getColor(R.styleable.CircularRing_bgColor, bgColor)
        barColor = array.getColor(R.styleable.CircularRing_barColor, barColor)
        array.recycle()
        initPaint()
    }
}
