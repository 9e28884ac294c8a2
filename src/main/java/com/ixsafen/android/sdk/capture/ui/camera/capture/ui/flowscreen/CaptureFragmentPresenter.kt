/*
 * Decides when and how the capture screen lets the user take a picture. On resume, an
 * edge-detection mode runs the autocapture helper, which captures the current frame once a result
 * is a valid document image. Other modes start RxJava timers on the timer scheduler that reveal
 * the manual capture button on the UI scheduler. setup must run before the lifecycle callbacks
 * because the view, mode and bundle are lateinit. Pausing disposes both timers, and resuming
 * restarts them.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.AutoCaptureMode
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.utils.rxDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class CaptureFragmentPresenter(
    val nativeDetector: NativeDetector,
    val autocaptureHelper: DocumentAutoCaptureHelper,
    private val schedulersProvider: SchedulersProvider,
) : ImageProcessingCapturePresenter(), LifecycleObserver {

    private lateinit var view: View
    private lateinit var autoCaptureMode: AutoCaptureMode
    /**
     * Set once the fallback timer fires and never cleared here, so every later resume skips the
     * fallback countdown and goes to showDelayedActionButton instead.
     */
    private var manualCounterTriggered = false
    private var manualFallbackDisposable: Disposable? = null
    private var actionButtonDisplayDisposable: Disposable? = null
    /**
     * Milliseconds; zero means the button appears immediately, with no timer.
     */
    private var actionButtonDisplayDelay = 0L
    private lateinit var captureStepDataBundle: CaptureStepDataBundle

    interface View : ImageProcessingCapturePresenter.ImageProcessingView {
        fun showCaptureActionButton()
    }

    fun setup(
        view: View,
        autoCaptureMode: AutoCaptureMode,
        captureStepDataBundle: CaptureStepDataBundle,
        actionButtonDisplayDelay: Long,
    ) {
        this.view = view
        this.autoCaptureMode = autoCaptureMode
        this.captureStepDataBundle = captureStepDataBundle
        this.actionButtonDisplayDelay = actionButtonDisplayDelay
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        rxDispose(manualFallbackDisposable, actionButtonDisplayDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Copied into a local val so the `is` checks can smart-cast it, which a mutable lateinit
        // property would not allow.
        when (val captureMode = autoCaptureMode) {
            is AutoCaptureMode.CaptureOnEdgeDetected -> {
                with(captureMode) {
                    // documentType is force-unwrapped, so a bundle without a document type throws
                    // here on resume.
                    autocaptureHelper.start(
                        autoCaptureDelayMs,
                        manualFallBackDelay,
                        {},
                        { view.showCaptureActionButton() },
                        captureStepDataBundle.documentType!!,
                        captureStepDataBundle.countryCode,
                        captureStepDataBundle.docSide,
                    ) { result ->
                        if (result.isValidDocumentImage) {
                            // The helper is stopped before the frame is captured.
                            autocaptureHelper.stop()
                            view.captureCurrentFrame()
                        }
                        // Every result is forwarded to the view, whether or not it triggered a
                        // capture.
                        view.onImageProcessingResult(result)
                    }
                }
            }

            else -> {
                // Example: Disabled with a delay of 0 shows the button at once; a fallback that
                // already fired with a delay of 1500 shows it after 1500 ms.
                if (captureMode is AutoCaptureMode.Disabled || manualCounterTriggered) {
                    showDelayedActionButton(actionButtonDisplayDelay)
                } else {
                    // Reached only for modes that are neither CaptureOnEdgeDetected nor Disabled,
                    // and only until the fallback has fired once.
                    startManualFallbackCounter(captureMode.manualFallBackDelay)
                }
            }
        }
    }

    /**
     * Shows the action button right away when the delay is zero, otherwise schedules its appearance.
     */
    private fun showDelayedActionButton(actionButtonDisplayDelayMs: Long) {
        if (actionButtonDisplayDelayMs == 0L) {
            view.showCaptureActionButton()
        } else {
            startActionButtonDisplayCounter(actionButtonDisplayDelayMs)
        }
    }

    private fun startActionButtonDisplayCounter(actionButtonDisplayDelayMs: Long) {
        // Disposes any pending timer first, so repeated resumes leave at most one scheduled
        // display.
        rxDispose(actionButtonDisplayDisposable)
        actionButtonDisplayDisposable =
            Observable.timer(
                actionButtonDisplayDelayMs,
                TimeUnit.MILLISECONDS,
                schedulersProvider.timer,
            )
                .observeOn(schedulersProvider.ui)
                .subscribe { view.showCaptureActionButton() }
    }

    private fun startManualFallbackCounter(manualFallbackDelay: Long) {
        // Any earlier countdown is cancelled, so only the newest delay can fire.
        rxDispose(manualFallbackDisposable)
        manualFallbackDisposable =
            Observable.timer(manualFallbackDelay, TimeUnit.MILLISECONDS, schedulersProvider.timer)
                .observeOn(schedulersProvider.ui)
                .subscribe {
                    // The flag is set before the button is shown, so a pause and resume after this
                    // point takes the display-delay path.
                    manualCounterTriggered = true
                    view.showCaptureActionButton()
                }
    }

    fun getMainTextResId(screenConfig: ScreenConfig.Capture): Int =
        if (isFoldedDocumentSupported(screenConfig.metaData)) {
            // A null alternative falls back to the main string, so a main text id is always
            // returned.
            screenConfig.mainAlternativeStringResId ?: screenConfig.mainStringResId
        } else {
            screenConfig.mainStringResId
        }

    fun getSecondaryTextResId(screenConfig: ScreenConfig.Capture): Int? =
        if (isFoldedDocumentSupported(screenConfig.metaData)) {
            // Unlike the main text, a null alternative is returned as is, so the secondary text
            // may be absent.
            screenConfig.secondaryAlternativeStringResId
        } else {
            screenConfig.secondaryStringResId
        }
}
