/*
 * Implements ViewCreator for BrowserCanadaPage by holding nine dependencies. The verbose flag,
 * versionName and versionCode are plain values fixed when the injector is built, so every page it
 * creates sees the same ones.
 */
package com.eldarix.browser.implementation.ca

import android.content.Context
import android.util.AttributeSet
import android.view.View
import share.ShareManager
import app.autofill.FillrSdk
import app.bottomsheet.DialogCallbacks
import inflater.ViewCreator
import navigation3.NavigationHost
import tracking.TrackingGateway

/**
 * Builds BrowserCanadaPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class BrowserCanadaPageInjector(
  private val presenterFactory: BrowserCanadaPresenter.Factory,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: TrackingGateway,
  private val flowNavigation: NavigationHost,
  private val verbose: Boolean,
  private val versionName: String,
  private val versionCode: String,
  private val shareManager: ShareManager,
  private val fillr: FillrSdk,
) : ViewCreator {
  /**
   * A new page per inflation. The arguments are positional, with context and attributeSet ahead of
   * the fields, so this order must match BrowserCanadaPage's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BrowserCanadaPage(
      context, attributeSet, presenterFactory, dialogManager, trackingGateway, flowNavigation,
      verbose, versionName, versionCode, shareManager, fillr,
    )
}
