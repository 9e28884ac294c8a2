/*
 * Handles a kill-switch button press by recording the interaction against the kill-switch page,
 * then opening a fixed web address in a new task.
 */
package com.eldarix.android.splash.implementation.ui

import android.content.Intent
import android.net.Uri
import app.splash2.SplashPages

internal class KillSwitchClick(
  private val presenter: SplashPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.trackingGateway.trackInteraction(elementName = "killswitch_button", page = SplashPages.killswitchPage)
    presenter.page.context.startActivity(
      Intent(Intent.ACTION_VIEW, Uri.parse("https://status.example/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }
}
