package com.eldarix.rewards.implementation.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds RewardsHubDetailPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class RewardsHubDetailPageInjector(
  private val refWatcher: RefWatcher,
  private val presenterFactory: RewardsHubDetailPresenter.Factory,
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RewardsHubDetailPage(context, attributeSet, refWatcher, presenterFactory, flowNavigation, affirmThemeProvider)
}
