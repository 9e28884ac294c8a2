package com.eldarix.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import confirmation.ConfirmationPresenter
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds ConfirmationPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class ConfirmationPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: ConfirmationPresenter,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ConfirmationPage(
      context, attributeSet, flowNavigation, presenter, refWatcher,
    )
}
