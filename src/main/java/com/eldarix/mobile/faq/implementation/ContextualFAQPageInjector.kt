package com.eldarix.mobile.faq.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.help.ScreenFaqRegistry
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ContextualFAQPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class ContextualFAQPageInjector(
  private val flowNavigation: NavigationHost,
  private val contextualFAQList: ScreenFaqRegistry,
  private val presenterFactory: ContextualFAQPresenter.PresenterFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ContextualFAQPage(
      context, attributeSet, flowNavigation, contextualFAQList, presenterFactory, refWatcher,
    )
}
