/*
 * Makes inflation of the item logo hero "view all" layout produce a page with its nine
 * collaborators already supplied. These include the shopping screen factory, imported under the
 * ShoppingActionClickHandlerFactory alias, and the experiment registry the page is given.
 * createView forwards all of them, unchanged and in one call, alongside the context and attribute
 * set from inflation.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.featureflags2.ExperimentRegistry
import coil.ImageLoader
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.shopping.actions2.ShoppingScreenFactory as ShoppingActionClickHandlerFactory
import tracking.TrackingGateway

/**
 * Builds ItemLogoHeroViewAllPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class ItemLogoHeroViewAllPageInjector(
  private val shopActionClickHandlerFactory: ShoppingActionClickHandlerFactory,
  private val imageLoader: ImageLoader,
  private val presenterFactory: ItemLogoHeroViewAllPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val homePathProvider: HomePathProvider,
  private val trackingGateway: TrackingGateway,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Each inflation builds a separate page. Because arguments are positional, their order here must
   * track the page constructor's parameter list exactly.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ItemLogoHeroViewAllPage(
      context, attributeSet, shopActionClickHandlerFactory, imageLoader, presenterFactory,
      refWatcher, homePathProvider, trackingGateway, flowNavigation, dialogManager,
      experimentation,
    )
}
