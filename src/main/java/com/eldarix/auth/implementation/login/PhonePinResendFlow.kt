/*
 * Resends the phone verification PIN over voice or a non-voice channel. It takes the flow
 * coordinator's device identity value, flatMaps it through ResendPhonePinFunction, and passes the
 * outcome to the PfResultHandler, or errors to the page's error handler. verifyPhoneNumberPage
 * must be assigned before resendPin is called, because loading is toggled on it.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.flow.LoginCallbacks
import app.auth.flow.ResendPhonePinFunction
import app.featureflags2.ExperimentRegistry
import app.rx.subjects.EventRelay
import app.onboarding.state.PfResultHandler
import com.eldarix.auth.network.request.LoginUrlRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import permissions.ActivityResult

class PhonePinResendFlow(
    val trackingGateway: CombinedAnalyticsTracker,
    private val deviceIdentityManager: device.blackbox.DevicePrintSource,
    val pfResultHandler: PfResultHandler,
    val coordinatorData: GetPhonePinCoordinatorData,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val smsEvents: app.rx.subjects.EventRelay<ActivityResult>,
    private val experimentation: app.featureflags2.ExperimentRegistry,
    val smsAutofill: LoginCallbacks
) {
    interface PhonePinResendFlowFactory {
        fun create(coordinatorData: GetPhonePinCoordinatorData): PhonePinResendFlow
    }

    /**
     * Bundles the coordinator and PIN response that the factory needs to create one resend flow.
     */
    data class GetPhonePinCoordinatorData(
        val flowCoordinator: AuthPfLoginFlow,
        val getPhonePinData: AuthPfResponse.GetPhonePin
    )

    @Suppress("LateinitUsage")
    lateinit var verifyPhoneNumberPage: VerifyPhoneNumberPage
    val disposables = CompositeDisposable()

    fun resendPin(channel: LoginUrlRequestBody.Channel) {
        trackingGateway.logEvent(AnalyticsEvent2.PIN_SCREEN_RESEND)
        // Only Channel.voice sets the voice retry; every other channel is sent as non-voice.
        val retryByVoice = channel == LoginUrlRequestBody.Channel.voice

        val flowCoordinator = coordinatorData.flowCoordinator
        // A second analytics record for the same tap, this one logged through the flow
        // coordinator.
        flowCoordinator.trackAction("resend_phone_pin")
        // Reads the coordinator's deviceIdentityManager, not this class's own field, and each call
        // starts a separate request.
        val obs = flowCoordinator.deviceIdentityManager.value
            .flatMap(ResendPhonePinFunction(flowCoordinator, retryByVoice))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { verifyPhoneNumberPage.setLoading(true) }
            .doFinally { verifyPhoneNumberPage.setLoading(false) }
        // Success uses handlePfResult, and errors are shown through the page after loading is
        // cleared.
        disposables += obs.subscribeBy(
            onSuccess = { pfResultHandler.handlePfResult(it) },
            onError = { verifyPhoneNumberPage.errorUtils.handleError(it) }
        )
    }
}
