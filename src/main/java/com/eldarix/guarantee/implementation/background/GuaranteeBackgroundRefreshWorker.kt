package com.eldarix.guarantee.implementation.background

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.user2.User2

/**
 * Refreshes the user's "Guarantee" data in the background while the user is logged in.
 */

internal class GuaranteeBackgroundRefreshWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val user: User2,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  internal val guaranteeGateway: GuaranteeGateway,
) : RxWorker(context, workerParameters) {

  override fun createWork(): Single<Result> {
    // A logged-out run returns retry rather than failure, so WorkManager schedules it again
    // instead of ending the work.
    return if (user.isLoggedIn()) {
      refreshGuaranteeEligibility()
    } else {
      Single.just(Result.retry())
    }
  }

  private fun refreshGuaranteeEligibility(): Single<Result> {
    // The refresh (a backgrounded guarantee fetch) runs on ioScheduler and the result arrives on
    // uiScheduler; an error from the fetch makes the Single error instead of returning success.
    return guaranteeGateway.getUserGuarantee(backgrounded = true).ignoreElement()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .toSingleDefault(Result.success())
  }
}
