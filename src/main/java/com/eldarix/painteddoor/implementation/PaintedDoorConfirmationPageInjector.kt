package com.eldarix.painteddoor.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.screen.actions.PaintedDoorConfirmationPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds PaintedDoorConfirmationPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PaintedDoorConfirmationPageInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenter: PaintedDoorConfirmationPresenter,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PaintedDoorConfirmationPage(
      context, attributeSet, affirmThemeProvider, presenter, flowNavigation, refWatcher,
    )
}
