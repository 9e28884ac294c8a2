/*
 * Holds what the SSN last-four identity step needs: the flow's result handler, a repository in
 * coordinator data, and io and ui schedulers. The presenter is built through the nested factory,
 * and a submit result is passed unchanged to the result handler.
 */
package com.eldarix.auth.implementation.identity

import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler

class SsnLast4Presenter constructor(

  val pfResultHandler: PfResultHandler,

  val coordinatorData: CoordinatorData.SsnLast4CoordinatorData,

  val ioScheduler: Scheduler,

  val uiScheduler: Scheduler

) {

   interface SsnLast4PresenterFactory {
     fun create(coordinatorData: CoordinatorData.SsnLast4CoordinatorData): SsnLast4Presenter
   }

   sealed class CoordinatorData {
     data class SsnLast4CoordinatorData(val coordinator: IdentityPfRepository) : CoordinatorData()
   }

  /**
   * Must be set before use, because reading it first throws UninitializedPropertyAccessException.
   */
  lateinit var verifySsnPage: VerifySsnPage
  val disposables: CompositeDisposable = CompositeDisposable()

  /** The submit's result goes on to the flow's result handler. */
  fun onSubmitResult(result: PfResult) = pfResultHandler.handlePfResult(result)

}
