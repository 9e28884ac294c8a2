/*
 * Supplies MileZaEduV2Page with its presenter factory, theme, navigation, dialogs and tracking
 * each time the inflater asks for one. The injector holds nothing beyond these five references.
 */
package com.eldarix.superapp.implementation.milezaV2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds MileZaEduV2Page from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MileZaEduV2PageInjector(
  private val presenterFactory: MileZaEduPresenter.PresenterFactory,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
) : ViewCreator {
  /**
   * Named arguments bind each value to its parameter, so this order, which puts attrs before
   * context, need not match the constructor's.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MileZaEduV2Page(
      attrs = attributeSet, context = context, presenterFactory = presenterFactory,
      affirmThemeProvider = affirmThemeProvider, flowNavigation = flowNavigation,
      dialogManager = dialogManager, trackingGateway = trackingGateway,
    )
}
