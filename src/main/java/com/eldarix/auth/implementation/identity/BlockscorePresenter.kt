/*
 * Holds what the Blockscore identity step needs: the flow's result handler, a repository wrapped
 * in coordinator data, and io and ui schedulers. The nested factory builds one presenter for each
 * coordinator data.
 */
package com.eldarix.auth.implementation.identity

import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler

class BlockscorePresenter constructor(

  val pfResultHandler: PfResultHandler,

  val coordinatorData: CoordinatorData.BlockscoreCoordinatorData,

  val ioScheduler: Scheduler,

  val uiScheduler: Scheduler

) {

  interface BlockscorePresenterFactory {
    fun create(coordinatorData: CoordinatorData.BlockscoreCoordinatorData): BlockscorePresenter
  }

  sealed class CoordinatorData {
    data class BlockscoreCoordinatorData(val blockscoreCoordinator: IdentityPfRepository) : CoordinatorData()
  }

  /**
   * Must be assigned before any read, because an earlier read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var blockscorePage: BlockscorePage
  /**
   * Collects the presenter's subscriptions so they can be disposed together.
   */
  val disposables: CompositeDisposable = CompositeDisposable()

  /** The KBA submit's result goes on to the flow's result handler. */
  fun onKbaSubmitted(result: PfResult) = pfResultHandler.handlePfResult(result)

}
