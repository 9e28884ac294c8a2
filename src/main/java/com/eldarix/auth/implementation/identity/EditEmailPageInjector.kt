package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds EditEmailPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class EditEmailPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: EditEmailPresenter.EditEmailPresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val errorUtils: ErrorToastHandler,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditEmailPage(
      context, attributeSet, flowNavigation, presenterFactory, dialogManager, errorUtils,
      refWatcher,
    )
}
