/*
 * Draws a row of equal rounded segments, one per step, filling those up to the current step with
 * the foreground paint and the rest with the background paint. setProgress stores the counts and
 * redraws, while setColors only changes the paints.
 */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

@Deprecated("Possible won't be used in the doc liveness flow")
class FlowProgressIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val foregroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val backgroundPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private var lineSpacing = 6
    private var lineHeight = 2

    private var currentStepIndex = 0
    private var totalStepsCount = 0

    /**
     * Uses the system display density rather than this view's context resources.
     */
    private fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val lineWidth = (width - paddingLeft - paddingRight).toFloat()
        // There are totalStepsCount - 1 gaps. For example, with 300px of content, density 2 and
        // three steps: (300 - 2×12) / 3 = 92px per segment.
        val partWidth =
            (lineWidth - dp2px(lineSpacing) * (totalStepsCount - 1)) / totalStepsCount

        val height = dp2px(lineHeight)
        val halfOfLineHeight = height / 2
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        for (i in 0 until totalStepsCount) {
            val paint =
                if (i <= currentStepIndex) {
                    foregroundPaint
                } else {
                    backgroundPaint
                }
            canvas.drawRoundRect(
                0f, 0f, partWidth, height, halfOfLineHeight, halfOfLineHeight, paint
            )
            // The translations add up, so each segment starts one width plus one gap to the right
            // of the previous one.
            canvas.translate((partWidth + dp2px(lineSpacing)), 0f)
        }
    }

    fun setColors(
        backgroundColor: Int,
        foregroundColor: Int
    ) {
        backgroundPaint.color = backgroundColor
        foregroundPaint.color = foregroundColor
    }

    fun setProgress(
        totalStepsCount: Int, currentStepIndex: Int = -1
    ) {
        this.totalStepsCount = totalStepsCount
        this.currentStepIndex = currentStepIndex
        invalidate()
    }
}
