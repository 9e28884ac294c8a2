/*
 * Keeps nine dependencies and builds a new AddCardInstrumentPage for each inflation request. The
 * page gets a presenter factory rather than a presenter instance. ReferenceWatcher is only an
 * import alias for LeakCanary's RefWatcher, not a separate type.
 */
package com.eldarix.payment.implementation.addcard.v2

import addcard.ui.AddCardPresenter
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.user2.User2
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds AddCardInstrumentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class AddCardInstrumentPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: AddCardInstrumentPresenter.PresenterFactory,
  private val errorUtils: ErrorToastHandler,
  private val user: User2,
  private val locale: Locale,
  private val addCardPresenter: AddCardPresenter,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  /**
   * Passed by position: context and attributes first, then the stored dependencies in the page
   * constructor's order. If two neighbouring parameters share a type, a swap would still compile,
   * so keep this list aligned with the page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AddCardInstrumentPage(
      context, attributeSet, flowNavigation, presenterFactory, errorUtils, user, locale,
      addCardPresenter, dialogManager, trackingGateway, refWatcher,
    )
}
