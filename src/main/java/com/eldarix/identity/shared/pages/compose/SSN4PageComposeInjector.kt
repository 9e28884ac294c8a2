/*
 * Implements ViewCreator by keeping the SSN4 page's collaborators, including the copy renderer and
 * span factory, and passing them with the inflater's context and attributes to a new
 * SSN4PageCompose on each call.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.copy.render.CopySpanFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SSN4PageCompose from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class SSN4PageComposeInjector(
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SSN4Presenter.Factory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val affirmCopyParser: CopyRenderer,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : ViewCreator {
  /**
   * A new page is built on each call. The arguments are positional and must follow
   * SSN4PageCompose's parameter order; the two copy helpers are last.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SSN4PageCompose(
      context, attributeSet, refWatcher, affirmThemeProvider, presenterFactory, flowNavigation,
      dialogManager, trackingGateway, affirmCopyParser, affirmCopyToAnnotatedStringMapper,
    )
}
