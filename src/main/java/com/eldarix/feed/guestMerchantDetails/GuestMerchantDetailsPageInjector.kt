/*
 * Makes inflation of the signed-out merchant details layout produce a fully wired page. The
 * injector holds nine collaborators, including the factories for the page's presenter and router
 * rather than built instances, and passes them with the inflation context and attribute set to the
 * page's constructor in a single call.
 */
package com.eldarix.feed.guestMerchantDetails

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import coil.ImageLoader
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds GuestMerchantDetailsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class GuestMerchantDetailsPageInjector(
  private val presenterFactory: GuestMerchantDetailsPresenter.Factory,
  private val routerFactory: GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory,
  private val refWatcher: RefWatcher,
  private val dialogCallbacks: DialogCallbacks,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val imageLoader: ImageLoader,
  private val themeProvider: ArrayDispatcher,
  private val copyRenderer: CopyRenderer,
) : ViewCreator {
  /**
   * A new page is built on every call. The arguments are positional, so this list must keep the
   * page constructor's parameter order. Two parameters of the same type swapped there would still
   * compile but be wired to the wrong collaborators.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GuestMerchantDetailsPage(
      context, attributeSet, presenterFactory, routerFactory, refWatcher, dialogCallbacks,
      flowNavigation, trackingGateway, imageLoader, themeProvider, copyRenderer,
    )
}
