/*
 * Acts as the ViewCreator for VerifySsnPage, pairing each inflation's context and attributes with
 * seven held dependencies. The presenter factory is SsnLast4PresenterFactory, and the leak watcher
 * is the RefWatcher imported as ReferenceWatcher.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.tabs.IaPathProvider
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher

/**
 * Builds VerifySsnPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class VerifySsnPageInjector(
  private val presenterFactory: SsnLast4Presenter.SsnLast4PresenterFactory,
  private val logoutManager: LogoutHandler,
  private val dialogManager: DialogCallbacks,
  private val experimentation: ExperimentRegistry,
  private val errorUtils: ErrorToastHandler,
  private val iaPathProvider: IaPathProvider,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  /**
   * Arguments are positional, in the page constructor's order. A new page comes back on each call.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifySsnPage(
      context, attributeSet, presenterFactory, logoutManager, dialogManager, experimentation,
      errorUtils, iaPathProvider, refWatcher,
    )
}
