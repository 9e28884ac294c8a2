/*
 * Makes inflation of a personalization quiz question layout yield a page wired with six
 * collaborators. These include the presenter factory the page builds its presenter from.
 */
package com.eldarix.feed.personalizationquiz.question

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import coil.ImageLoader
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds PersonalizationQuizQuestionPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PersonalizationQuizQuestionPageInjector(
  private val presenterFactory: PersonalizationQuizQuestionPresenter.Factory,
  private val imageLoader: ImageLoader,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * A new page is built on each inflation. The arguments are positional and must keep the
   * constructor's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PersonalizationQuizQuestionPage(
      context, attributeSet, presenterFactory, imageLoader, flowNavigation, trackingGateway,
      dialogManager, refWatcher,
    )
}
