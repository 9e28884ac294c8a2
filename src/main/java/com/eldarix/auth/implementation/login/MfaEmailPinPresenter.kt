/*
 * Holds the dependencies for the email-PIN step: the flow coordinator and GetEmailPin response in
 * coordinatorData, the result handler and the two schedulers. The page must be assigned after
 * construction, and disposables is the collection meant for its subscriptions.
 */
package com.eldarix.auth.implementation.login

import app.onboarding.state.PfResultHandler
import app.ui.ListView
import com.eldarix.auth.network.response.AuthPfResponse.GetEmailPin
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MfaEmailPinPresenter(
  val coordinatorData: CoordinatorData.GetEmailPinCoordinatorData,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {

  interface Factory {
    fun create(
      coordinatorData: CoordinatorData.GetEmailPinCoordinatorData,
    ): MfaEmailPinPresenter
  }

  sealed class CoordinatorData {
    data class GetEmailPinCoordinatorData(
      val pfCoordinator: AuthPfLoginFlow,
      val getEmailPinData: GetEmailPin,
    ) : CoordinatorData()
  }

  interface View : ListView {
    fun setLoading(show: Boolean)
  }

  lateinit var page: MfaEmailPinPage

  val disposables = CompositeDisposable()
}
