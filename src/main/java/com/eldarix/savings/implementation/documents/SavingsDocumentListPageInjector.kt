package com.eldarix.savings.implementation.documents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds SavingsDocumentListPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsDocumentListPageInjector(
  private val locale: Locale,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val presenterFactory: SavingsDocumentListPresenter.PresenterFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsDocumentListPage(
      context, attributeSet, locale, flowNavigation, dialogManager, presenterFactory,
      "com.eldarix.central", refWatcher,
    )
}
