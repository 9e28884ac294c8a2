package app.capture

import R0.g_2
import R0.l_2
import R0.m_2
import S0.V1_2
import androidx.compose.ui.graphics.Color
import S0.v0_2
import U0.c_2
import U0.e_2
import U0.f_2
import U0.h_2
import U0.i
import z0.p0_2
import kotlin.math.min

/**
 * Draws a ring whose width and colour follow the time left. A filled shape replaces the ring once
 * the ring would cover the whole width.
 */
internal class ProgressRingDrawer(private val durations: Array<Long>, private val timer: p0_2) :
    (c_2) -> Unit {
    override fun invoke(drawScope: c_2) {
        with(drawScope) {
            w1()
            val remainingTime = durations[0] - timer.o()
            // Nothing is drawn at zero width or when remainingTime is zero or negative.
            if (l_2.d(k()) > 0f && remainingTime > 0) {
                // The blend factor is min(1, (remainingTime - 1) / 100). For example, 51 gives
                // 0.5, and from 101 upward it stays at 1.
                val (borderColor, borderWidth) = when (remainingTime) {
                    1L ->
                        Color(Color.g) to 1f
                    2L ->
                        Color(Color.f) to c1(2)
                    else ->
                        Color(
                            v0_2.h(
                                Color.c(0.8f, Color.h),
                                Color.c(0.5f, Color.e),
                                min(1f, (remainingTime - 1) / 100f)
                            )
                        ) to c1(remainingTime.toInt())
                }
                // The offset is half the border on each side and the size shrinks by the full
                // border. For example, a border of 8 gives offset (4, 4) and a size 8 smaller each
                // way.
                val halfBorder = borderWidth / 2
                val offset = g_2.a(halfBorder, halfBorder)
                val size = m_2.a(
                    l_2.e(k()) - borderWidth,
                    l_2.b(k()) - borderWidth
                )
                // Below twice the border width the ring would overlap itself. In that case the
                // shape takes the full size from the origin with style h_2.a.
                val fillCircle = l_2.d(k()) < 2 * borderWidth
                val actualOffset = if (fillCircle) {
                    0L
                } else offset
                val actualSize = if (fillCircle) {
                    k()
                } else size
                val realStyle: f_2 = if (fillCircle) {
                    h_2.a
                } else i(borderWidth, 0f, 0, 0, null, 30)
                e_2.Z(
                    this,
                    V1_2(borderColor.a),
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
