package com.eldarix.passcode

import actions.ConfirmEditPasscodeState
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.LogoutHandler
import app.user2.User2
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds ConfirmEditPasscodePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ConfirmEditPasscodePageInjector(
  private val flowNavigation: NavigationHost,
  private val user: User2,
  private val logoutManager: LogoutHandler,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val presenter: ConfirmEditPasscodeState,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmEditPasscodePage(
      context, attributeSet, flowNavigation, user, logoutManager, confirmationPathProvider,
      presenter, refWatcher,
    )
}
