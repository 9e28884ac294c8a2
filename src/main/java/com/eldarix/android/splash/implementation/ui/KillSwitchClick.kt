package com.eldarix.android.splash.implementation.ui

import screens.SplashScreenInfo

internal class KillSwitchClick(
  private val presenter: SplashPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.trackingGateway.logClick(SplashScreenInfo.screen, "killswitch_button")
    // Opens the status page outside the app after the click is logged.
    presenter.externalBrowserLauncher.launch("https://status.example/")
  }
}
