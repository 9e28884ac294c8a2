package com.eldarix.pelvofen.implementation.oblavia.ui

import alerts.PaywallLauncher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds LinkBankAccountDeepLinkPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class LinkBankAccountDeepLinkPageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val linkBankAccountUseCase: PaywallLauncher,
  private val homePathProvider: TabsPathFactory,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LinkBankAccountDeepLinkPage(
      context, attributeSet, affirmThemeProvider, flowNavigation, refWatcher,
      linkBankAccountUseCase, homePathProvider,
    )
}
