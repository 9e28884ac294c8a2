package com.eldarix.passcode

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.user2.User2
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import androidx.biometric.BiometricManager

/**
 * Builds ConfirmPasscodePage from the root activity's dependencies when its layout is inflated;
 * each page gets its own presenter (the page disposes it on detach), the rest are shared.
 */
internal class ConfirmPasscodePageInjector(
  private val flowNavigation: NavigationHost,
  private val biometricManager: BiometricManager,
  private val user: User2,
  private val dialogManager: DialogCallbacks,
  private val logoutManager: LogoutHandler,
  private val presenter: () -> ConfirmPasscodePresenter,
  private val refWatcher: RefWatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmPasscodePage(
      context, attributeSet, flowNavigation, biometricManager, user, dialogManager, logoutManager,
      presenter(), refWatcher, trackingGateway,
    )
}
