/*
 * Implements the inflater's ViewCreator hook. The injector keeps the eight collaborators it was
 * constructed with, and each createView call forwards them, after the inflation context and
 * attribute set, to a new CreateCardPage. It builds no presenter itself; the page receives the
 * presenter factory instead.
 */
package com.eldarix.card.implementation.createcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.installment.action.ScreenFactory
import app.telretix.TabsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CreateCardPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class CreateCardPageInjector(
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: CreateCardPresenter.CreateCardPresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val experimentation: ExperimentRegistry,
  private val dialogManager: DialogCallbacks,
  private val homePathProvider: TabsPathFactory,
) : ViewCreator {
  /**
   * Returns a new page on every call. The arguments are positional, so they must follow the page
   * constructor's order after context and attribute set.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CreateCardPage(
      context, attributeSet, refWatcher, flowNavigation, presenterFactory, affirmThemeProvider,
      navigationActionClickHandlerFactory, experimentation, dialogManager, homePathProvider,
    )
}
