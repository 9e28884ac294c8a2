/*
 * Hosts the add-card form as a flow page, reading the card flag, user labels and return converter
 * from the AddCardInstrumentPath in its context. The presenter is made by the factory from that
 * converter on first use. Attaching to the window hands this page to it, and onCardAdded forwards
 * each card the base layout reports so the presenter can navigate through this page as FlowHost.
 * Detaching registers the page with the leak watcher before the base class detaches.
 */
package com.eldarix.payment.implementation.addcard.v2

import android.content.Context
import android.util.AttributeSet
import addcard.ui.AddCardLayout
import addcard.ui.AddCardPresenter
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.ui.FlowHost
import app.user2.User2
import com.eldarix.instruments.network.api.models.CreditCard
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPath
import java.util.Locale

class AddCardInstrumentPage(
  context: Context,
  attributes: AttributeSet?,
  override val flowNavigation: NavigationHost,
  internal val presenterFactory: AddCardInstrumentPresenter.PresenterFactory,
  errorUtils: ErrorToastHandler,
  user: User2,
  locale: Locale,
  addCardPresenter: AddCardPresenter,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  refWatcher: ReferenceWatcher,
) : AddCardLayout(
    context,
    attributes,
    errorUtils,
    user,
    locale,
    addCardPresenter,
    refWatcher,
  ),
  FlowHost {

  internal val path: AddCardInstrumentPath by lazy { context.getPath<AddCardInstrumentPath>() }

  /**
   * Reading path here forces the lazy lookup while the page is being constructed, so the context
   * must already carry this key when the page is built.
   */
  override val allowCreditCard: Boolean = path.allowCreditCard
  override val userLabels: List<String> = path.userLabels

  override fun onCardAdded(card: CreditCard) {
    addInstrumentPresenter.addInstrument(card)
  }

  // region presentation
  private val addInstrumentPresenter: AddCardInstrumentPresenter by lazy {
    presenterFactory.create(path.returnPath)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    addInstrumentPresenter.page = this
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
  // endregion
}
