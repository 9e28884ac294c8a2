/*
 * Lets the layout inflater build this package's SignInOptionsPage with its collaborators. It
 * mirrors SignInOptionsPageInjector in com.eldarix.settings but also carries an ArrayDispatcher.
 */
package com.eldarix.settings.apprefresh

import actions.PasscodeBiometricOption
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.core.LogoutHandler
import com.eldarix.settings.BiometricSettingsPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SignInOptionsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AppRefreshSignInOptionsPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val logoutManager: LogoutHandler,
  private val presenter: BiometricSettingsPresenter,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val requirePinLockConfiguration: PasscodeBiometricOption,
) : ViewCreator {
  /**
   * affirmThemeProvider goes first after the attribute set, so this page's constructor takes one
   * more leading argument than the com.eldarix.settings version. The other six follow in field
   * order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SignInOptionsPage(
      context, attributeSet, affirmThemeProvider, dialogManager, logoutManager, presenter,
      flowNavigation, refWatcher, requirePinLockConfiguration,
    )
}
