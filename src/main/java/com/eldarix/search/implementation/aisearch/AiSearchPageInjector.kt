package com.eldarix.search.implementation.aisearch

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import homepathimpl.AffirmHomePathProvider
import inflater.ViewCreator
import navigation3.NavigationHost
import navigationactions.NavigationActionClickHandlerFactory
import shopactions.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds AiSearchPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class AiSearchPageInjector(
  private val activity: Activity,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogManager,
  private val experimentation: Experimentation,
  private val flowNavigation: NavigationHost,
  private val homePathProvider: AffirmHomePathProvider,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val presenterFactory: AiSearchPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AiSearchPage(
      context, attributeSet, activity, affirmThemeProvider, dialogManager, experimentation,
      flowNavigation, homePathProvider, navigationActionClickHandlerFactory, presenterFactory,
      refWatcher, shopActionClickHandlerFactory, trackingGateway,
    )
}
