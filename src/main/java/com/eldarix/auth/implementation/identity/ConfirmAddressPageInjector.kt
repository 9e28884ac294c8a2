package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ConfirmAddressPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class ConfirmAddressPageInjector(
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val presenterFactory: ConfirmAddressPresenter.ConfirmAddressPresenterFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmAddressPage(
      context, attributeSet, flowNavigation, errorUtils, presenterFactory, refWatcher,
    )
}
