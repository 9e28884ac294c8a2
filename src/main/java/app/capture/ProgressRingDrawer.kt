/*
 * A draw callback for a ContentDrawScope that outlines a shape whose colour and width depend on
 * the gap between durations[0] and the timer value. It draws nothing unless both that gap and
 * Size.d(k()) are positive. The timer state is read on every call, so a changed value shows on the
 * next draw.
 */
package app.capture

import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import U0.i
import androidx.compose.runtime.MutableLongState
import kotlin.math.min

internal class ProgressRingDrawer(private val durations: Array<Long>, private val timer: MutableLongState) :
    (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            w1()
            // durations needs at least one entry; for example, durations[0] 300 with a timer value
            // of 299 leaves 1.
            val remainingTime = durations[0] - timer.longValue
            if (Size.d(k()) > 0f && remainingTime > 0) {
                // Gaps of 1 and 2 pick fixed colours. Larger gaps blend two colours by min(1,
                // (remainingTime - 1) / 100), so 51 gives 0.5 and anything from 101 up gives 1,
                // with c1(remainingTime) as the width.
                val (borderColor, borderWidth) = when (remainingTime) {
                    1L ->
                        Color(Color.g) to 1f
                    2L ->
                        Color(Color.f) to c1(2)
                    else ->
                        Color(
                            ColorKt.h(
                                Color.c(0.8f, Color.h),
                                Color.c(0.5f, Color.e),
                                min(1f, (remainingTime - 1) / 100f)
                            )
                        ) to c1(remainingTime.toInt())
                }
                // A stroke is centred on its path, so insetting by half the border width and
                // shrinking each dimension by the full width puts the stroke's outer edge where
                // the unshrunk shape's edge would be.
                val halfBorder = borderWidth / 2
                val offset = androidx.compose.ui.geometry.Offset(halfBorder, halfBorder)
                val size = androidx.compose.ui.geometry.Size(
                    Size.e(k()) - borderWidth,
                    Size.b(k()) - borderWidth
                )
                // When Size.d(k()) is under twice the border width, the inset outline is replaced
                // by a Fill drawn at offset 0 with k() as its size.
                val fillCircle = Size.d(k()) < 2 * borderWidth
                val actualOffset = if (fillCircle) {
                    0L
                } else offset
                val actualSize = if (fillCircle) {
                    k()
                } else size
                val realStyle: DrawStyle = if (fillCircle) {
                    androidx.compose.ui.graphics.drawscope.Fill
                } else i(borderWidth, 0f, 0, 0, null, 30)
                DrawScope.Z(
                    this,
                    SolidColor(borderColor.a),
                    actualOffset,
                    actualSize,
                    0f,
                    realStyle,
                    104
                )
            }
        }
    }
}
