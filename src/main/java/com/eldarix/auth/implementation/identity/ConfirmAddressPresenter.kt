/*
 * Sends the address-confirmation step's two requests through the repository held in the
 * coordinator data: one chooses to edit the address and one confirms an address. Each request runs
 * on the io scheduler and is observed on the ui scheduler. It turns loading on when subscribed and
 * off when finished, and passes a successful result to a consumer or callback built on this
 * presenter. The page must be set before either method runs. Each subscription goes into
 * disposables so it can be cancelled together with the others.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import app.identity.ui.HideLoadingAction2
import app.identity.ui.PfResultCallback
import app.identity.ui.PfResultConsumer
import app.identity.ui.ShowLoadingCallback
import app.identity.ui.ShowLoadingConsumer
import com.eldarix.auth.network.api.request.IdentityPfEmptyRequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.models.Address
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.state.PfResultHandler

class ConfirmAddressPresenter constructor(

  val trackingGateway: CombinedAnalyticsTracker,

  val pfResultHandler: PfResultHandler,

  val coordinatorData: ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData,

  val ioScheduler: Scheduler,

  val uiScheduler: Scheduler

) {

  interface ConfirmAddressPresenterFactory {
    fun create(coordinatorData: CoordinatorData.ConfirmAddressCoordinatorData): ConfirmAddressPresenter
  }

  sealed class CoordinatorData {
    data class ConfirmAddressCoordinatorData(val confirmAddressCoordinator: IdentityPfRepository) : CoordinatorData()
  }

  lateinit var page: ConfirmAddressPage
  val disposables: CompositeDisposable = CompositeDisposable()

  fun confirmEditAddress() {
    // Throws if the step responses hold no entry under this key, or hold one of another type, so
    // the confirmation response must already be stored.
    val pfResponse = coordinatorData.confirmAddressCoordinator.stepResponses["IdentityPfAddressConfirmationResponse"] as IdentityPfResponse.IdentityPfAddressConfirmationResponse
    coordinatorData.confirmAddressCoordinator.trackStep("edit_address_confirmation")
    val pfResultResponse = coordinatorData.confirmAddressCoordinator.submit(pfResponse.actions.editAddressConfirmation, IdentityPfEmptyRequestBody())
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(ShowLoadingConsumer(this))
      .doFinally { page.setLoading(false) }
      .subscribeBy(onSuccess = PfResultConsumer(this))
    disposables.plusAssign(disposable = pfResultResponse)
  }

  fun submitAddress(address: Address) {
    val pfResult = coordinatorData.confirmAddressCoordinator.submitAddressConfirmation(address = address)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(ShowLoadingCallback(this))
      .doFinally(HideLoadingAction2(this))
      .subscribeBy(onSuccess = PfResultCallback(this))
    disposables.plusAssign(disposable = pfResult)
  }
}
