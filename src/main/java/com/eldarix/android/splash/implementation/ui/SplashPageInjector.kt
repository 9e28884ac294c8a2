package com.eldarix.android.splash.implementation.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.push2.PushNotificationListener
import app.splash3.DialogCallback
import com.eldarix.android.splash.implementation.ui.SplashPresenter.SplashPresenterFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator

/**
 * Builds the splash page from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them. SplashPageFactory does the same from providers.
 */
internal class SplashPageInjector(
  private val presenterFactory: SplashPresenterFactory,
  private val refWatcher: RefWatcher,
  private val activity: PushNotificationListener,
  private val dialogManager: DialogCallbacks,
  private val decorator: DialogCallback,
  private val webBaseUrl: String,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val themeProvider: ArrayDispatcher,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SplashPage(
      context, attributeSet, presenterFactory, refWatcher, activity, dialogManager, decorator,
      webBaseUrl, trackingGateway, themeProvider, experimentation,
    )
}
