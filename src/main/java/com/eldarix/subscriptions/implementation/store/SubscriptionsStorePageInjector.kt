/*
 * A ViewCreator that builds the store page on inflation. It holds a presenter provider rather than
 * a factory that takes arguments.
 */
package com.eldarix.subscriptions.implementation.store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/** Builds SubscriptionsStorePage, each with a presenter of its own, when its layout is inflated. */
internal class SubscriptionsStorePageInjector(
  private val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenter: () -> SubscriptionsStorePresenter,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * The provider is invoked on every call, and its result goes to the new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SubscriptionsStorePage(attributeSet, context, flowNavigation, affirmThemeProvider, presenter(), refWatcher)
}
