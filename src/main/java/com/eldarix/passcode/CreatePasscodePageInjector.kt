package com.eldarix.passcode

import actions.CreatePasscodePresenter
import actions.PasscodeBiometricOption
import actions.PasscodePathFactory
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CreatePasscodePage from the root activity's dependencies when its layout is inflated;
 * each page gets its own presenter (the page disposes it on detach), the rest are shared.
 */
internal class CreatePasscodePageInjector(
  private val flowNavigation: NavigationHost,
  private val logoutManager: LogoutHandler,
  private val presenter: () -> CreatePasscodePresenter,
  private val refWatcher: RefWatcher,
  private val passcodePathProvider: PasscodePathFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val requirePinLockConfiguration: PasscodeBiometricOption,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CreatePasscodePage(
      context, attributeSet, flowNavigation, logoutManager, presenter(), refWatcher,
      passcodePathProvider, trackingGateway, dialogManager, requirePinLockConfiguration,
    )
}
