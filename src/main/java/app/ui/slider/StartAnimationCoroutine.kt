/*
 * Sets up a LottieAnimatable from the given arguments and, when playback can run, drives it frame
 * by frame until the frame callback reports it is done. startAnimationCoroutine writes the
 * animatable's state first. It returns early when gridPaint is null or strokeCap is infinite, and
 * otherwise marks playing and runs retryLoop. The cancellation behavior picks both the loop's
 * coroutine context and which value retryLoop passes on each frame.
 */
package app.ui.slider

import kotlinx.coroutines.job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import W.O_2
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import Xm.n_2
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.MonotonicFrameClockKt
import kotlinx.coroutines.withContext

// Keeps requesting frames for as long as the frame callback returns true
private suspend fun LottieAnimatable.retryLoop(
    retries: Int,
    idleThreshold: Job,
    lastFrame: Int,
    timeMeasure: LottieCancellationBehavior
) {
    while (true) {
        // Immediately always passes retries; otherwise retries is passed only while
        // idleThreshold.d() is true, and lastFrame after that.
        val rr = if (timeMeasure == LottieCancellationBehavior.Immediately) retries
        else if (idleThreshold.d()) retries else lastFrame

        // An Int.MAX_VALUE value goes through O_2.a rather than the frame clock of the current
        // context; both paths run the same callback.
        val isCompleted = if (rr == Int.MAX_VALUE) {
            O_2.a { LottieAnimatable.b(this, rr, it) }
        } else androidx.compose.runtime.monotonicFrameClock(kotlin.coroutines.coroutineContext).h0 {
            LottieAnimatable.b(this, rr, it)
        }

        // The loop ends only when the callback returns false.
        if (!isCompleted) break
    }
}

internal suspend fun startAnimationCoroutine(
    stringResources: LottieAnimatable,
    nanoTimeGetter: Int,
    antiConflictCounter: Int,
    errorEvent: Boolean,
    strokeCap: Float,
    style: n_2,
    gridPaint: Tm.i?,
    weightFactor: Float,
    animationMode: LottieCancellationBehavior,
) {
    stringResources.j(nanoTimeGetter)
    stringResources.f.value = antiConflictCounter
    stringResources.g.value = errorEvent
    stringResources.i.value = strokeCap
    stringResources.h.value = style
    stringResources.l.value = gridPaint

    stringResources.l(weightFactor)
    stringResources.j.value = false
    stringResources.o.value = Long.MIN_VALUE

    val isPlaying = stringResources.d
    // With no gridPaint there is nothing to play, so playing is cleared before returning.
    if (gridPaint == null) {
        isPlaying.value = false
        return
    }

    // An infinite strokeCap skips the loop entirely and calls j with antiConflictCounter instead
    // of starting playback.
    if (strokeCap.isInfinite()) {
        stringResources.l(stringResources.i())
        isPlaying.value = false
        stringResources.j(antiConflictCounter)
        return
    }
    isPlaying.value = true

    try {
        // Under OnIterationFinish the loop runs in NonCancellable, so a cancel does not cut it
        // short; ensureActive afterwards still rethrows the cancellation.
        val mode = when (animationMode) {
            LottieCancellationBehavior.OnIterationFinish -> kotlinx.coroutines.NonCancellable
            LottieCancellationBehavior.Immediately -> EmptyCoroutineContext
        }

        // The caller's job is captured before withContext, so retryLoop sees the outer job rather
        // than the one inside NonCancellable.
        val job = kotlin.coroutines.coroutineContext.job
        withContext(mode) {
            stringResources.retryLoop(antiConflictCounter, job, nanoTimeGetter, animationMode)
        }
        kotlin.coroutines.coroutineContext.ensureActive()
    } finally {
        // Runs whenever the loop ends, normally or by exception.
        LottieAnimatable.g(stringResources, false)
    }
}
