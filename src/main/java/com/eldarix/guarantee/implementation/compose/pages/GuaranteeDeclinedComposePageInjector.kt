/*
 * Builds GuaranteeDeclinedComposePage for layout inflation from the seven dependencies held here.
 * The presenter factory, click handler factory and experiments are shared by every page built.
 */
package com.eldarix.guarantee.implementation.compose.pages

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
 * Builds GuaranteeDeclinedComposePage from the root activity's dependencies when its layout is
 * inflated; each page gets its own TabsPathFactory.
 */
internal class GuaranteeDeclinedComposePageInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: GuaranteeDeclinedPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val dialogManager: DialogCallbacks,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Argument order follows the page constructor, with flowNavigation second. The new
   * TabsPathFactory fills the page's homePathProvider slot, just before experimentation.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    GuaranteeDeclinedComposePage(
      context, attributeSet, affirmThemeProvider, flowNavigation, presenterFactory, refWatcher,
      navigationActionClickHandlerFactory, dialogManager, TabsPathFactory(), experimentation,
    )
}
