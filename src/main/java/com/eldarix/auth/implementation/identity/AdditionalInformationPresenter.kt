/*
 * Drives the new-address step for either the sign-up flow or the identity flow, choosing by the
 * CoordinatorData it was built with. A NewAddressPage attaches as the view. submit and
 * backToSignUp run their request on ioScheduler and deliver it on uiScheduler.
 * NewAddressPageConsumer runs on subscribe and HideNewAddressAction runs when the request ends;
 * success goes to pfResultHandler and failure to the page. The presenter also holds the dropdown
 * states for address suggestions and provinces and the last submitted address for retry. attach
 * must come before any request because page is lateinit, and detach clears the shared disposables.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import addressautocomplete.AddressAutocompleteRepository
import analytics.CombinedAnalyticsTracker
import app.auth.contracts.AuthCallback
import app.auth.contracts.DisclosureLauncher
import identityconfig.ProvincesConfiguration
import app.onboarding.state.PfResultHandler
import app.identity.ui.HideNewAddressAction
import app.identity.ui.SetStateAction
import app.auth.flow.BackToSignUpFunction
import app.auth.flow.SubmitAddressFunction
import app.onboarding.state.PfResult
import com.eldarix.network.models.Address
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import dropdown.menu.DropdownItem
import dropdown.menu.DropdownState
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.response.AuthPfResponse
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AdditionalInformationPresenter(
  val disclosureFetcher: DisclosureLauncher,
  val coordinatorData: CoordinatorData,
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val addressSuggestionsGateway: AddressAutocompleteRepository,
  val context: Context,
  val provincesConfiguration: ProvincesConfiguration
) {

  interface PresenterView : AuthCallback {
    val disclosureUrl: String
    fun setState(state: String)
  }

  /**
   * Each subclass carries the coordinator for one flow, and submit picks its request by which
   * subclass it holds.
   */
  sealed class CoordinatorData {
    data class AuthPfCoordinatorData(val signUpAddressCoordinator: AuthPfLoginFlow) : CoordinatorData()
    data class IdentityPfCoordinatorData(val enterAddressCoordinator: IdentityPfRepository) : CoordinatorData()
  }

  interface AddressPresenterFactory {
    fun create(coordinatorData: CoordinatorData): AdditionalInformationPresenter
  }

  /**
   * Set by attach. Reading it before then throws, for example from a request's onError.
   */
  lateinit var page: NewAddressPage
  /**
   * Built on first access and kept for the presenter's lifetime.
   */
  val addressSuggestionsDropDownViewModel: DropdownState by lazy { DropdownState() }
  /**
   * The region's provinces are loaded once, on first access, through the presenter's context; one
   * item each, in resource order, and choosing one sets the page's state field.
   */
  val statesDropdownViewModel: DropdownState by lazy {
    DropdownState().apply {
      context.resources.getStringArray(provincesConfiguration.provinceCodes()).forEach { item ->
        addItem(DropdownItem(item, onClick = SetStateAction(this@AdditionalInformationPresenter, item)))
      }
    }
  }

  /**
   * Shared by every request made here. detach clears it, but the container can still take new
   * subscriptions.
   */
  val disposables = CompositeDisposable()

  /** The address last submitted, which retry sends again. */
  private var lastAddress: Address? = null

  fun attach(view: NewAddressPage) {
    page = view
  }

  fun detach() {
    disposables.clear()
  }

  /**
   * Sends the typed address on the flow the page came from: the identity step's address, or the
   * sign-up address with the device print. Loading shows for the whole request.
   */
  fun submit(address: Address) {
    // Stored before the request is built, so retry can resend it even if this call fails.
    lastAddress = address
    @Suppress("UNCHECKED_CAST")
    val single: Single<PfResult> = when (val data = coordinatorData) {
      is CoordinatorData.IdentityPfCoordinatorData -> data.enterAddressCoordinator.submitAddressConfirmation(address)
      is CoordinatorData.AuthPfCoordinatorData -> data.signUpAddressCoordinator.deviceIdentityManager.value
        .flatMap { SubmitAddressFunction(data.signUpAddressCoordinator, address, emptyList()).apply(it) as Single<PfResult> }
    }
    disposables += single
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(NewAddressPageConsumer(this))
      .doFinally(HideNewAddressAction(this))
      .subscribeBy(onSuccess = { pfResultHandler.onResult(it) }, onError = { page.onFailure(it) })
  }

  /**
   * Does nothing if no address has been submitted yet.
   */
  fun retry() {
    lastAddress?.let(::submit)
  }

  /** Steps the sign-up flow back from its address step to the sign-up form, with the device print. */
  fun backToSignUp(flow: AuthPfLoginFlow) {
    // The cast throws if no address-step response is stored under this key or the stored one has
    // another type.
    val response = flow.stepResponses["AuthPfAddressResponse"] as AuthPfResponse.AuthPfAddressResponse
    @Suppress("UNCHECKED_CAST")
    disposables += flow.deviceIdentityManager.value
      .flatMap { BackToSignUpFunction(flow, response).apply(it) as Single<PfResult> }
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(NewAddressPageConsumer(this))
      .doFinally(HideNewAddressAction(this))
      .subscribeBy(onSuccess = { pfResultHandler.onResult(it) }, onError = { page.onFailure(it) })
  }
}
