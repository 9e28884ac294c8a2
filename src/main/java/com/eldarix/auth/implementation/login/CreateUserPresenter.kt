/*
 * Drives the sign-up page inside the pf login flow. startCreateUser asks the flow coordinator held
 * in coordinatorData to go back to the phone-number step, tagging the request with the sign-up
 * step that matches the data variant. While that request runs, the page is locked and shows
 * loading, and the resulting PfResult goes to pfResultHandler. The page field must be assigned
 * before startCreateUser or fetchDisclosureLink runs, and every subscription made here is
 * collected in disposables.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.contracts.DisclosureLauncher
import identityconfig.TermsDisclosureConfiguration
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUser
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2
import com.eldarix.auth.network.response.AuthPfResponse.Step
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Presenter for the Create User page.
 */
internal class CreateUserPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  private val disclosureFetcher: DisclosureLauncher,
  val coordinatorData: CreateUserCoordinatorData,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val disclosureConfiguration: TermsDisclosureConfiguration,
) {

  interface Factory {
    fun create(coordinatorData: CreateUserCoordinatorData): CreateUserPresenter
  }

  sealed class CreateUserCoordinatorData {
    data class CreateNewUserCoordinatorData(
      val pfCoordinator: AuthPfLoginFlow,
      val createNewUser: CreateNewUser,
    ) : CreateUserCoordinatorData()

    data class CreateNewUserV2CoordinatorData(
      val pfCoordinator: AuthPfLoginFlow,
      val createNewUser: CreateNewUserV2,
    ) : CreateUserCoordinatorData()
  }

  /**
   * Assigned by the owner after construction; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: CreateUserPage
  val disposables = CompositeDisposable()

  /** While a sign-up request runs, back is blocked and the page shows loading. */
  fun onCreateUserSubscribed() {
    page.canGoBack = false
    page.setLoading(true)
  }

  /**
   * Runs from doFinally, so back navigation and loading are restored after success, error or
   * disposal alike.
   */
  fun onCreateUserFinished() {
    page.canGoBack = true
    page.setLoading(false)
  }

  /** The flow's next step after a sign-up goes to the result handler, as for every pf step. */
  fun onCreateUserSuccess(result: PfResult) = pfResultHandler.handlePfResult(result)

  fun onCreateUserV2Success(result: PfResult) = pfResultHandler.handlePfResult(result)

  /**
   * Asks the launcher to show the terms-of-service disclosure for the page, passing the analytics
   * event for a failed link fetch; the returned disposable is kept in disposables.
   */
  fun fetchDisclosureLink() {
    disposables.add(
      disclosureFetcher.showDisclosure(
          DisclosureUrl.DisclosureType.TOS,
          page,
          AnalyticsEvent2.SIGNUP_FETCH_DISCLOSURE_LINK_FAILED,
      ),
    )
  }

  fun startCreateUser() {
    // The when is exhaustive over the sealed class: the first variant sends Step.sign_up and the
    // V2 variant sends Step.sign_up_v2. Both otherwise run the same chain, with the work
    // subscribed on ioScheduler and the callbacks observed on uiScheduler.
    when (coordinatorData) {
      is CreateUserCoordinatorData.CreateNewUserCoordinatorData ->
        disposables.add(
          coordinatorData.pfCoordinator
            .goBackToPhoneNumber(Step.sign_up)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { onCreateUserSubscribed() }
            .doFinally { onCreateUserFinished() }
            .subscribeBy(
              onSuccess = pfResultHandler::handlePfResult,
              onError = { },
            ),
        )
      is CreateUserCoordinatorData.CreateNewUserV2CoordinatorData ->
        disposables.add(
          coordinatorData.pfCoordinator
            .goBackToPhoneNumber(Step.sign_up_v2)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { onCreateUserSubscribed() }
            .doFinally { onCreateUserFinished() }
            .subscribeBy(
              onSuccess = pfResultHandler::handlePfResult,
              onError = { },
            ),
        )
    }
  }
}
