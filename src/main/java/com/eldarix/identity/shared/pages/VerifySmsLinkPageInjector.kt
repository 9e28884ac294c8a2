package com.eldarix.identity.shared.pages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds VerifySmsLinkPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VerifySmsLinkPageInjector(
  private val flowNavigation: NavigationHost,
  private val errorHandler: ErrorToastHandler,
  private val presenterFactory: VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifySmsLinkPage(context, attributeSet, flowNavigation, errorHandler, presenterFactory, refWatcher)
}
