package com.eldarix.superapp.implementation.ui.mileza

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.compose.ArrayDispatcher
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds MileZaEduPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MileZaEduPageInjector(
  private val presenterFactory: MileZaEduPresenter.PresenterFactory,
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MileZaEduPage(
      context, attributeSet, presenterFactory, flowNavigation, refWatcher, affirmThemeProvider,
    )
}
