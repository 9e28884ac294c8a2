/*
 * Acts as the ViewCreator for NewAddressPage, a page imported from another package. It pairs the
 * inflation's context and attributes with seven held dependencies. The presenter factory is the
 * AddressPresenterFactory nested in AdditionalInformationPresenter.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.network.core.ErrorToastHandler as ErrorUtils
import app.web.nav.WebPathProvider

/**
 * Builds NewAddressPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class NewAddressPageInjector(
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val presenterFactory: AdditionalInformationPresenter.AddressPresenterFactory,
  private val privacyUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val themeProvider: ArrayDispatcher,
) : ViewCreator {
  /**
   * Arguments are positional, in the page constructor's order. Each call builds a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NewAddressPage(
      context, attributeSet, flowNavigation, errorUtils, presenterFactory, privacyUrl, refWatcher,
      webPathProvider, themeProvider,
    )
}
