package com.eldarix.loans.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.loans.ui3.VerificationPresenter
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds LoansVerificationPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class LoansVerificationPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: VerificationPresenter,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val applicationId: String,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoansVerificationPage(
      context, attributeSet, flowNavigation, presenter, refWatcher, errorUtils, dialogManager,
      applicationId,
    )
}
