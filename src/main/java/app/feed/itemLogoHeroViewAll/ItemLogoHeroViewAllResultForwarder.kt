/*
 * Lets each of the two presenters expose a callback that hands every PfResult straight to its own
 * pfResultHandler.
 */
package app.feed.itemLogoHeroViewAll

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter
import app.onboarding.state.PfResult

private fun ItemLogoHeroViewAllPresenter.onPfResult(): (PfResult) -> Unit =
  { pfResult ->
    pfResultHandler.handle(pfResult)
  }

private fun OnboardingIntroPresenter.onResult(): (PfResult) -> Unit =
  { result ->
    pfResultHandler.handle(result)
  }
