/*
 * Ignores its input and returns a new email-verification submit Single from the verify-email
 * coordinator, so each upstream value starts another submission.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.functions.Function
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single

class ResendResultMapper<T, R>(

  val coordinatorData: VerifyEmailPresenter.CoordinatorData.IdentityPfCoordinatorData

) : Function<Any, Single<PfResult>> {

  override fun apply(t: Any): Single<PfResult> {
    return coordinatorData.verifyEmailCoordinator.submitEmailVerification()
  }
}
