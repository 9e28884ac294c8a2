/*
 * Lets layout inflation build CardEduPageContainer as a ViewCreator. It holds six dependencies and
 * hands the same instances to every page it creates.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds CardEduPageContainer from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CardEduPageContainerInjector(
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: CardEduPresenter.CardEduPresenterFactory,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  /**
   * Arguments are named, and the attribute set goes to the page's set parameter. Each call returns
   * a new page; nothing is cached between calls.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardEduPageContainer(
      set = attributeSet, context = context, refWatcher = refWatcher,
      flowNavigation = flowNavigation, affirmThemeProvider = affirmThemeProvider,
      presenterFactory = presenterFactory, dialogManager = dialogManager,
      trackingGateway = trackingGateway,
    )
}
