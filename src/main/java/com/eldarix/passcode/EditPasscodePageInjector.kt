/*
 * Supplies EditPasscodePage instances to the inflater through ViewCreator. Unlike
 * ConfirmPasscodePageInjector and CreatePasscodePageInjector, it holds a single EditPasscodeState
 * instance rather than a lambda, so no new presenter is made per page.
 */
package com.eldarix.passcode

import actions.EditPasscodeState
import actions.PasscodeBiometricOption
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.user2.User2
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds EditPasscodePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class EditPasscodePageInjector(
  private val user: User2,
  private val logoutManager: LogoutHandler,
  private val flowNavigation: NavigationHost,
  private val presenter: EditPasscodeState,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val requirePinLockConfiguration: PasscodeBiometricOption,
) : ViewCreator {
  /**
   * Arguments follow the constructor properties' order exactly, and that positional order must
   * match EditPasscodePage's parameter list.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditPasscodePage(
      context, attributeSet, user, logoutManager, flowNavigation, presenter, dialogManager,
      refWatcher, requirePinLockConfiguration,
    )
}
