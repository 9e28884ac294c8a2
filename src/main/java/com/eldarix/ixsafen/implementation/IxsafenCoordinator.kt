/*
 * Starts the capture SDK and polls the pending-verification status, sending a successful poll
 * result to the result handler. The page property must be assigned before either launchIxsafen or
 * pollPendingStatus runs, because both read it. launchIxsafen builds the SDK config from the entry
 * response's token and the fixed step order, then hands it to the page's launcher.
 * pollPendingStatus needs coordinatorData.pendingResponse to be set. It reads header and body copy
 * and passes them to ShowIxsafenPageConsumer when the poll is subscribed. On error it shows the
 * page's timeout, whose retry calls onRetry and restarts the poll. SDK analytics are forwarded as
 * one tracking event carrying the SDK's event type and properties.
 */
package com.eldarix.ixsafen.implementation

import analytics.CombinedAnalyticsTracker
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.findCopy
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import analytics.events5.AnalyticsEvent2
import app.ixsafen.flow.ShowIxsafenPageConsumer
import app.ixsafen.flow.ShowIxsafenPageResetAction
import app.ixsafen.flow.ShowIxsafenResetAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import permissions.ActivityResult
import app.quavitia.IxsafenLauncher
import app.quavitia.PfUrlFetcher
import app.rx.subjects.EventRelay

/**
 * Launches the Ixsafen capture SDK and polls the pending-verification status for the page it
 * drives.
 */
class IxsafenCoordinator(
    val pfResultHandler: PfResultHandler,
    val activityResultEventBus: EventRelay<ActivityResult>,
    val ixsafenHelper: IxsafenLauncher,
    val trackingGateway: CombinedAnalyticsTracker,
    val coordinatorData: IxsafenCoordinatorData,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) {
    /**
     * Must be assigned before launchIxsafen or pollPendingStatus runs, or access throws.
     */
    lateinit var page: ShowIxsafenPage
    val disposables = CompositeDisposable()
    /**
     * Holds only the current poll subscription, because pollPendingStatus clears it before each
     * new poll.
     */
    val pollDisposables = CompositeDisposable()

    // Forwards Ixsafen SDK analytics events to tracking.
    val analyticsEventListener = object : IxsafenAnalyticsEventListener {
        override fun onEvent(event: IxsafenAnalyticsEvent) {
            trackingGateway.logEvent(
                AnalyticsEvent2.IXSAFEN_EVENT,
                mapOf(
                    "ixsafen_event_name" to event.type,
                    "ixsafen_event_properties" to event.properties
                )
            )
        }
    }

    /**
     * Steps of the custom Ixsafen capture flow, in the order they are shown.
     */
    val flowSteps = arrayOf(
        FlowStep.WELCOME,
        FlowStep.CAPTURE_DOCUMENT,
        FlowStep.CAPTURE_FACE,
        FlowStep.FINAL
    )

    interface IxsafenCoordinatorFactory {
        fun create(data: IxsafenCoordinatorData): IxsafenCoordinator
    }

    /**
     * pendingResponse is null by default and must be set before pollPendingStatus, which
     * dereferences it with !! and throws otherwise.
     */
    data class IxsafenCoordinatorData(
        val pfCoordinator: PfUrlFetcher,
        val path: ShowIxsafenPath,
        var pendingResponse: PendingIxsafenResponse? = null
    )

    var loaded = false

    /** The timeout dialog's retry: polls the pending check again. */
    fun onRetry() {
        pollPendingStatus()
    }

    fun launchIxsafen() {
        // The token comes from the entry page's response (ShowIxsafenPath), not from the pending
        // response.
        val sdkToken = coordinatorData.path.response.data.sdkToken
        val config = IxsafenConfig.builder(page.context)
            .withLocale(page.localeProvider.locale)
            .withAnalyticsEventListener(analyticsEventListener)
            .withCustomFlow(flowSteps)
            .withSDKToken(sdkToken)
            .exitWhenSentToBackground()
            .build()

        page.launcher.start(config)
    }

    fun pollPendingStatus() {
        // Disposes any earlier poll, so a retry never leaves two requests whose callbacks both
        // update the page.
        pollDisposables.clear()

        // The "header" copy is required and throws if absent. The two body paragraphs are joined
        // with a blank line, so "A" and "B" become "A\n\nB".
        val header = coordinatorData.pendingResponse!!.data.flowCopy.findCopy("header")!!
        val body = listOf(
            coordinatorData.pendingResponse!!.data.flowCopy.findCopy("body_1"),
            coordinatorData.pendingResponse!!.data.flowCopy.findCopy("body_2")
        )
            .joinToString("\n\n")

        // The fetch runs on ioScheduler and results are observed on uiScheduler, so the page
        // callbacks run there. doOnTerminate runs after success or error, while doFinally also
        // runs when the poll is disposed. onSuccess throws ClassCastException if the fetched value
        // is not a PfResult.
        coordinatorData
            .pfCoordinator
            .fetchPfUrl(coordinatorData.pendingResponse!!.actions.pollIxsafen)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(
                ShowIxsafenPageConsumer(
                    this,
                    header,
                    body
                )
            )
            .doOnTerminate(
                ShowIxsafenPageResetAction(this)
            )
            .doFinally(
                ShowIxsafenResetAction(this)
            )
            .subscribeBy(
                onError = { page.showTimeout(it) },
                onSuccess = {
                    trackingGateway.logEvent(AnalyticsEvent2.IXSAFEN_STEP_COMPLETE)
                    pfResultHandler.handlePfResult(it as PfResult)
                }
            )
            .addTo(pollDisposables)
    }
}
