/*
 * Implements ViewCreator for the exposure-limit declination page. Each createView call gives a new
 * ExposureLimitDeclinationPage the inflation context, the attribute set and the six stored
 * collaborators. The page builds its presenter lazily from the factory using its path's flow, and
 * it uses the help service for the nav bar's help action.
 */
package com.eldarix.checkout.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import app.help.HelpService
import app.help.ScreenFaqRegistry
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ExposureLimitDeclinationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ExposureLimitDeclinationPageInjector(
  private val presenterFactory: ExposureLimitDeclinationPresenter.PresenterFactory,
  private val screenFaqRegistry: ScreenFaqRegistry,
  private val helpService: HelpService,
  private val navigationHost: NavigationHost,
  private val refWatcher: RefWatcher,
  private val copyRenderer: CopyRenderer,
) : ViewCreator {
  /**
   * The navigationHost field fills the page's flowNavigation parameter, which the back and
   * adjust-purchase handlers call. The argument order matches the page constructor exactly.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ExposureLimitDeclinationPage(
      context, attributeSet, presenterFactory, screenFaqRegistry, helpService, navigationHost,
      refWatcher, copyRenderer,
    )
}
