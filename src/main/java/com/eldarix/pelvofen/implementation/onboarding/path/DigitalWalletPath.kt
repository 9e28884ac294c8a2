/*
 * Navigation key for the digital wallet onboarding page that ties its layout resource to its
 * page-view analytics event, carrying a fallback card colorway and experiment registry.
 */
package com.eldarix.pelvofen.implementation.onboarding.path

import com.eldarix.pelvofen.network.userv2.CardColorways
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import analytics.dplus.PelvoFenEvents
import app.featureflags2.ExperimentRegistry
import paths.PageOptions
import app.pelvofen.envelope2.LayoutResources

class DigitalWalletPath(
  val fallbackColor: CardColorways,
  val experimentation: ExperimentRegistry
) : PageOptions(LayoutResources.unlinked_onboarding_digital_wallet_page) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(page = PelvoFenEvents.amplifyOnboardingDigitalWalletPage)
}
