/*
 * Drives the phone-number sign-in step through three entry points: starting a fresh login flow at
 * the phone-number entry point, re-requesting a credential, and attempting a passkey sign-in. Each
 * one builds an Rx chain that shows the page's loading state when subscribed and clears it in
 * doFinally. Start and passkey results go to the PfResultHandler, while restart results are
 * dropped. `page` must be assigned before any of these methods is called, because their hooks
 * touch it. Every subscription is added to the shared `disposables`, and disposing it also
 * triggers the doFinally cleanup.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import android.content.Context
import app.auth.contracts.ResettableInterceptor
import app.auth.flow.PasscodeExitRouter
import app.auth.flow.PasscodeOnboardingExitRouter
import app.input2.LocaleListener
import app.input2.LocaleProvider
import app.onboarding.state.PfResultHandler
import app.storage2.DeviceIdentityStore
import app.storage2.DeviceSessionStore
import app.storage2.SessionPreferences
import app.user2.User2
import app.verify.EntryPoint
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import identityconfig.AndroidPasskeySignInConfiguration
import app.storage2.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import java.util.Locale

class AuthPfPhoneNumberFlow(
    private val context: Context,
    val storedUser: app.user2.User2,
    val deviceData: app.storage2.DeviceIdentityStore,
    private val applicationSecurity: app.storage2.DeviceSessionStore,
    val pfResultHandler: PfResultHandler,
    val providePhoneNumberCoordinator: AuthPfLoginFlow,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val authPfCoordinatorFactory: AuthPfLoginFlow.Factory,
    val testAccountAuthPfComplete: PasscodeOnboardingExitRouter,
    private val restartAuthPfComplete: PasscodeExitRouter,
    val hostnameInterceptor: ResettableInterceptor,
    val localeResolver: LocaleProvider,
    val trackingGateway: CombinedAnalyticsTracker,
    private val localizationListener: LocaleListener,
    private val persistentData: SessionPreferences,
    val androidPasskeySignInConfiguration: AndroidPasskeySignInConfiguration,
    val userPreferences: UserPreferences,
) {
    interface AuthPfPhoneNumberFlowFactory {
        fun create(flowCoordinator: AuthPfLoginFlow): AuthPfPhoneNumberFlow
    }

    /**
     * Accessed from doOnSubscribe, so it must be set before the first call, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: ProvidePhoneNumberPage
    /**
     * A PublishSubject replays nothing, so only subscribers present at emission time receive an
     * element name.
     */
    val interactionSubject: PublishSubject<UserInteractsElement.UiElementName> = PublishSubject.create()
    val disposables = CompositeDisposable()

    fun startPhoneNumberFlow(
        locale: java.util.Locale
    ) {
        // The context is fixed, so every call sends the same request, and the `locale` argument is
        // only used after the request ends.
        val startFlowContext = AuthPfStartFlowContext(
            Scope.userPortal,
            "None"
        )
        // Each call builds a new login flow from the factory, exiting through
        // restartAuthPfComplete and resuming from PfFlowState.PreviousFlow.
        val obs = authPfCoordinatorFactory.createLoginFlow(
            restartAuthPfComplete,
            startFlowContext,
            EntryPoint.PROVIDE_PHONE_NUMBER
        )
            .start(PfFlowState.PreviousFlow)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // Runs on the thread that subscribes, which is the caller's thread, before
                // subscribeOn moves the work to ioScheduler.
                page.setLoading(true)
            }
            .doFinally {
                // doFinally runs after the subscriber's onSuccess or onError returns, so
                // pfResultHandler sees the result before the interceptor reset and before loading
                // ends; it also runs on disposal.
                hostnameInterceptor.reset()
                localeResolver.matches(locale)
                page.setLoading(false)
            }
        // An error only reaches the empty onError, so the page sees no more than loading switched
        // off.
        disposables += obs.subscribeBy(
            onSuccess = { result -> pfResultHandler.handle(result) },
            onError = { }
        )
    }

    /**
     * Suspends only to call getCredential, then returns once subscribed without waiting for the
     * result, and the success value is dropped.
     */
    suspend fun restartAuthPfFlow() {
        val obs = providePhoneNumberCoordinator.getCredential(context)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading(true) }
            .doFinally { page.setLoading(false) }
        disposables += obs.subscribeBy(
            onSuccess = { },
            onError = { }
        )
    }

    /**
     * Asks the credential manager for a passkey of the phone-number step and routes the flow's
     * answer like any other step result; loading is shown while the request runs.
     */
    fun attemptPasskeyLogin() {
        // rxSingle calls the suspend getCredential on the main dispatcher, and flatMap subscribes
        // to the Single it returns; unlike the other two methods, no subscribeOn is applied.
        disposables += rxSingle(Dispatchers.Main) { providePhoneNumberCoordinator.getCredential(context) }
            .flatMap { it }
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading(true) }
            .doFinally { page.setLoading(false) }
            .subscribeBy(onSuccess = { result -> pfResultHandler.handle(result) }, onError = { })
    }

    companion object {
        /** Repeated taps on one element within this window are tracked once. */
        const val INTERACTION_THROTTLE_MILLIS = 1000L
    }
}
