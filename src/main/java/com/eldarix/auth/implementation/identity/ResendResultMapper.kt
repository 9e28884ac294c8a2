package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

class ResendResultMapper<T, R>(

  val coordinatorData: VerifyEmailPresenter.CoordinatorData.IdentityPfCoordinatorData

) : Function<ApiResult<*, *>, Any> {

  /**
   * Ignores the incoming result and returns the coordinator's submitEmailVerification value
   * instead.
   */
  override fun apply(t: ApiResult<*, *>): Any {
    return coordinatorData.coordinator.submitEmailVerification()
  }
}
