/*
 * Keeps the dependencies given at construction, including one UnloadVcnPresenter, and passes them
 * to a new LoansUnloadVcnPage on each createView call. Every page it builds therefore works with
 * that same presenter instance.
 */
package com.eldarix.loans.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import app.loans.ui3.UnloadVcnPresenter
import app.money.MoneyFormatter2
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds LoansUnloadVcnPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LoansUnloadVcnPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: UnloadVcnPresenter,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val locale: Locale,
  private val moneyFormatter: MoneyFormatter2,
  private val dialogManager: DialogCallbacks,
  private val applicationId: String,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set, in the order the page's constructor
   * takes them.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoansUnloadVcnPage(
      context, attributeSet, flowNavigation, presenter, refWatcher, errorUtils, locale,
      moneyFormatter, dialogManager, applicationId, experimentation,
    )
}
