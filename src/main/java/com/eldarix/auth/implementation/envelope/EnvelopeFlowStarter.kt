/*
 * Starts the login flow from its previous flow state, with a user-portal launch context and the
 * onboarding login entry point, and forwards the flow's result to the result handler. The only
 * mutable state is the disposables container, which keeps each subscription that start creates.
 */
package com.eldarix.auth.implementation.envelope

import analytics.CombinedAnalyticsTracker
import app.envelope.wiring.OnPfCompleteCallback
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.core.WebViewDelegate
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.user2.User2
import app.verify.EntryPoint
import app.verify.PfLoginFlowFactory
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class EnvelopeFlowStarter(
  private val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  private val storedUser: User2,
  private val chromeClientCameraHandler: WebViewDelegate,
  private val onPfComplete: OnPfCompleteCallback,
  private val authPfCoordinatorFactory: PfLoginFlowFactory,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val pfResultHandler: PfResultHandler
) {
  /**
   * Each call to start adds one subscription here.
   */
  private val disposables = CompositeDisposable()

  /**
   * Runs the login flow from the previous flow state and passes its result to pfResultHandler. The
   * work runs on ioScheduler and the result arrives on uiScheduler. Errors end the flow without a
   * result.
   */
  fun start() {
    // The scope and the literal "None" are fixed, so every start uses the same launch context.
    val launchContext = AuthPfStartFlowContext(Scope.userPortal, "None")
    val pfCoordinatorSingle: Single<PfResult> = authPfCoordinatorFactory.createLoginFlow(
      onPfComplete,
      launchContext,
      EntryPoint.ONBOARDING_LOGIN
    ).start(PfFlowState.PreviousFlow)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
    val disposable = pfCoordinatorSingle.subscribeBy(
      onError = { },
      onSuccess = { result ->
        pfResultHandler.onResult(result)
      }
    )
    // Keeping the disposable here means the subscription can be disposed with the container
    // instead of being left unreferenced.
    disposables.add(disposable)
  }
}
