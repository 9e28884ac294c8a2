package com.eldarix.painteddoor.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import painteddoor.PaintedDoorDetailPresenter
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

/**
 * Builds PaintedDoorDetailPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class PaintedDoorDetailPageInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenter: PaintedDoorDetailPresenter,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PaintedDoorDetailPage(
      context, attributeSet, affirmThemeProvider, presenter, flowNavigation, refWatcher,
    )
}
