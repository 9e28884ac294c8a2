/*
 * Android view for the add-card instrument page. It reads its AddCardInstrumentPath from the
 * context and exposes that path's settings to the presenter as its Args. Submitted cards go to an
 * AddInstrumentPresenter built from the path's return path. The presenter is attached when the
 * view enters a window and detached when it leaves.
 */
package com.eldarix.monolith.flow.payment.addcard.v2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.instruments.network.api.models.CreditCard
import tracking.TrackingGateway
import db.AddCardPageView
import addcard.ui.AddCardPresenter
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import k8.AddInstrumentPresenter
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager
import tc.User
import java.util.Locale

@SuppressLint("ViewConstructor")
class AddCardInstrumentPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: AddInstrumentPresenter.Factory,
  errorUtils: ErrorUtils,
  user: User,
  locale: Locale,
  addCardPresenter: AddCardPresenter,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher
) : AddCardPageView(context, attrs, errorUtils, user, locale, addCardPresenter, refWatcher),
    AddInstrumentPresenter.Args {

  private val path: AddCardInstrumentPath by lazy { PathResolver[context] }
  private val addInstrumentPresenter: AddInstrumentPresenter by lazy {
    presenterFactory.create(path.returnPath)
  }

  /**
   * These three values are read during construction, so the path must already resolve from the
   * context when the view is built.
   */
  override val allowCreditCard = path.allowCreditCard
  override val checkoutAri = path.checkoutAri
  override val userLabels = path.userLabels

  override fun submitCard(card: CreditCard) {
    addInstrumentPresenter.addCard(card)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    addInstrumentPresenter.attach(this)
  }

  /**
   * Detaches the presenter before handing the view to the leak watcher and before the superclass
   * teardown.
   */
  override fun onDetachedFromWindow() {
    addInstrumentPresenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
