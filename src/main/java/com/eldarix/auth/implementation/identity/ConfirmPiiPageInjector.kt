/*
 * Acts as the ViewCreator behind the confirm PII page's layout. It pairs each inflation's context
 * and attributes with ten held dependencies, including the locale, the privacy address and the
 * ErrorConfiguration imported under the SsnConfiguration alias.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.web.nav.WebPathProvider
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmPiiPresenterFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost
import identityconfig.ErrorConfiguration as SsnConfiguration

/**
 * Builds ConfirmPiiPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class ConfirmPiiPageInjector(
  private val presenterFactory: ConfirmPiiPresenterFactory,
  private val flowNavigation: NavigationHost,
  private val experimentation: ExperimentRegistry,
  private val errorUtils: ErrorToastHandler,
  private val locale: Locale,
  private val privacyUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val affirmCopyParser: CopyRenderer,
  private val ssnConfiguration: SsnConfiguration,
) : ViewCreator {
  /**
   * Everything is passed by position in the page constructor's order, so any reordering of that
   * parameter list must be matched here. Each call returns a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmPiiPage(
      context, attributeSet, presenterFactory, flowNavigation, experimentation, errorUtils, locale,
      privacyUrl, refWatcher, webPathProvider, affirmCopyParser, ssnConfiguration,
    )
}
