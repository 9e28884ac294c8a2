package com.eldarix.feed.guestMerchantDetails

import actions.PasscodePathFactory
import app.onboarding.state.PfResult
import app.tabs.NavTab
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Ends the sign-in that a guest starts from a merchant's details: a successful flow replaces the
 * page with passcode creation, opening on the shop tab; any other exit leaves the guest on the
 * merchant's page.
 */
class GuestMerchantDetailsRouter(
  val merchantAri: String,
  private val passcodePathFactory: PasscodePathFactory
) : PfResult.PfResultSource {

  override fun process(result: PfResult.InternalPfResult): Single<PfResult> =
    if (result is PfFlowResult.Success) {
      Single.just(
        PfResult.PfEffect.NavigateEffect(
          passcodePathFactory.createPasscodePath(NavTab.BUY),
          NavigationMode.REPLACE_CURRENT
        )
      )
    } else {
      Single.just(PfResult.PfEffect.DoNothingEffect)
    }

  /** Builds the router for one merchant. */
  interface GuestMerchantDetailsRouterFactory {
    fun create(merchantAri: String): GuestMerchantDetailsRouter
  }
}
