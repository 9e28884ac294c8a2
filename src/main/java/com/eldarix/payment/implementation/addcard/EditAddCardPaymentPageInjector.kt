/*
 * Holds eight dependencies fixed at construction and turns each inflation request into a new
 * EditAddCardPaymentPage. The injector keeps no other state, so the pages it builds differ only in
 * the context and attribute set they are given.
 */
package com.eldarix.payment.implementation.addcard

import addcard.ui.AddCardPresenter
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.user2.User2
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost

/**
 * Builds EditAddCardPaymentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class EditAddCardPaymentPageInjector(
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorToastHandler,
  private val user: User2,
  private val locale: Locale,
  private val addCardPresenter: AddCardPresenter,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Arguments are passed by position, so their order must follow the page constructor's parameter
   * list, and any reordering there has to be made here too. Each call returns a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditAddCardPaymentPage(
      context, attributeSet, flowNavigation, errorUtils, user, locale, addCardPresenter,
      dialogManager, trackingGateway, refWatcher,
    )
}
