package app.ui.slider

import Xm.c_2
import com.airbnb.lottie.compose.LottieCancellationBehavior
import Xm.n_2
import androidx.compose.runtime.MutableState

internal suspend fun animateProgressCoroutine(
    isFinish: Boolean,
    isStart: Boolean,
    pauseState: c_2,
    countDirection: Tm.i?,
    current: Int,
    color: Boolean,
    total: Float,
    config: n_2,
    phase: LottieCancellationBehavior,
    searchRadius: MutableState<Boolean>,
) {
    // Playback is being switched on: move the progress to the clip's starting point first
    if (isFinish && !searchRadius.value && isStart) {
        val pauseFrame = pauseState.w()
        val range = pauseState.y()
        val pauseFrameF = pauseState.r()

        // With no pause frame, a negative value snaps to 1 and anything else to 0; otherwise the
        // matching end of the range is used.
        val currentP = when {
            // We animating backward so pause point is the max
            pauseFrameF < 0 && pauseFrame == null -> 1f
            pauseFrame == null -> 0f
            // We animating backward so pause point is the max
            pauseFrameF < 0 -> range?.a() ?: 1f
            // Animating forward, its min
            else -> range?.b() ?: 0f
        }
        val currentProgress = pauseState.t()

        // The last argument is true only when the progress must actually move.
        pauseState.x(pauseState.w(), currentP, currentProgress != currentP)
    }

    // Stored so the reset above runs only when isFinish turns true after being false.
    searchRadius.value = isFinish

    if (!isFinish) return

    pauseState.f(countDirection, pauseState.u(), current, color, total, config, pauseState.t(), phase)
}
