package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.ui.MoreInfoFaqPageController

/**
 * Builds SettingsMoreInformationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SettingsMoreInformationPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: MoreInfoFaqPageController,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SettingsMoreInformationPage(
      context, attributeSet, flowNavigation, "3.402.1", presenter, refWatcher,
    )
}
