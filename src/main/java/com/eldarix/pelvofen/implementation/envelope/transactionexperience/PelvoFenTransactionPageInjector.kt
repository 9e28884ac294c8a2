/*
 * Lets layout inflation build PelvoFenTransactionPage as a ViewCreator. It holds seven
 * dependencies, including a DialogCallbacks under the name dialogManager and a WebViewDelegate
 * through its alias WebChromeClientCameraHandler, and passes the same instances to every page.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.WebViewDelegate as WebChromeClientCameraHandler
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds PelvoFenTransactionPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PelvoFenTransactionPageInjector(
  private val presenterFactory: PelvoFenTransactionPresenter.PresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: LeakWatcher,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val webChromeClientCameraHandlerImpl: WebChromeClientCameraHandler,
) : ViewCreator {
  /**
   * Arguments are positional, so their order must match the page constructor exactly. The activity
   * and the context are separate arguments and are not derived from each other here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PelvoFenTransactionPage(
      context, attributeSet, presenterFactory, dialogManager, refWatcher, flowNavigation,
      trackingGateway, activity, webChromeClientCameraHandlerImpl,
    )
}
