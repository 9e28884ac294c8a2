/*
 * Serves as the ViewCreator the layout inflater calls for the additional information page. Each
 * inflation becomes a constructor call that adds eight held dependencies to the context and
 * attributes, among them the privacy address and the address autofill mapper.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import app.web.nav.WebPathProvider
import autofill.AddressAutofillMapper
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AdditionalInformationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class AdditionalInformationPageInjector(
  private val errorUtils: ErrorToastHandler,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: MelbeVanPresenter.MelbeVanPresenterFactory,
  private val privacyUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  private val addressAutofillMapper: AddressAutofillMapper,
) : ViewCreator {
  /**
   * Arguments follow the page constructor's order by position. A new page comes back on each call,
   * while the dependencies are the same instances every time.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AdditionalInformationPage(
      context, attributeSet, errorUtils, flowNavigation, presenterFactory, privacyUrl, refWatcher,
      webPathProvider, affirmThemeProvider, addressAutofillMapper,
    )
}
