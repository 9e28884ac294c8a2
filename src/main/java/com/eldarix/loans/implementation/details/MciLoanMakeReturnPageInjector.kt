package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MciLoanMakeReturnPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MciLoanMakeReturnPageInjector(
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val presenter: MciLoanMakeReturnPresenter,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val imageLoader: ImageLoader,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MciLoanMakeReturnPage(
      context, attributeSet, flowNavigation, dialogManager, presenter, refWatcher, webPathProvider,
      imageLoader,
    )
}
