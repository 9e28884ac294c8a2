package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.ui.EditEmailState

/**
 * Builds SettingsEditEmailPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SettingsEditEmailPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: EditEmailState,
  private val errorUtils: ErrorToastHandler,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SettingsEditEmailPage(
      context, attributeSet, errorUtils, flowNavigation, presenter, refWatcher,
    )
}
