/*
 * Presents add-card UI for a checkout down payment and links a newly added debit card to the
 * checkout. It reads the coordinator, instrument, checkout ari and user labels from the current
 * navigation path. The presenter is attached while the view is in the window and detached before
 * the view leaves it. Card selection submits through the coordinator. Back presses return to the
 * down-payment selection screen with the same coordinator.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import checkout.AddDebitCardDownpaymentPresenter
import checkout.SelectDownpaymentData.Ready
import com.eldarix.instruments.network.api.models.CreditCard
import dialogs.DialogManager
import flow.BackPressHandler
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import com.squareup.leakcanary.RefWatcher
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE
import addcard.ui.AddCardPresenter
import addcard.ui.AddCardLayout as AddCardView
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import app.user2.User2 as User

@SuppressLint("ViewConstructor")
class AddDebitCardDownpaymentPage(
  context: Context,
  attrs: AttributeSet?,
  private val flowNavigation: NavigationHost,
  errorUtils: ErrorUtils,
  user: User,
  locale: Locale,
  addCardPresenter: AddCardPresenter,
  private val presenterFactory: AddDebitCardDownpaymentPresenter.Factory,
  dialogManager: DialogManager,
  trackingGateway: TrackingGateway,
  refWatcher: RefWatcher,
) : AddCardView(context, attrs, errorUtils, user, locale, addCardPresenter, refWatcher),
  AddDebitCardDownpaymentPresenter.View,
  BackPressHandler {

  /**
   * Casts the current navigation key, so any other path type throws ClassCastException on first
   * use.
   */
  private val path by lazy(NONE) {
    currentPath(context) as PfAddDebitCardDownpaymentPath
  }

  private val presenter: AddDebitCardDownpaymentPresenter by lazy(NONE) {
    presenterFactory.create(
      Ready(
        coordinator = path.coordinator,
        instrument = path.instrument,
        checkoutAri = path.checkoutAri
      )
    )
  }

  override val dialogManager = dialogManager

  /**
   * As a plain initializer this runs during construction and forces path, so the context must
   * already carry the path key when the view is built.
   */
  override val userLabels = path.userLabels

  override val trackingGateway = trackingGateway

  /**
   * Only acts when the data is Ready. The confirm ari comes from the path's instrument, and
   * card.id must be non-null.
   */
  override fun onCardSelected(card: CreditCard) {
    val presenter = presenter
    val data = presenter.selectDownpaymentData
    if (data is Ready) {
      val ari = data.instrument.actions.confirm.ari
      // Loading is shown immediately and again on subscribe; doFinally clears it after success,
      // error or disposal.
      presenter.page.setLoading(true)
      data.coordinator.addCard(ari, card.id!!)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe { presenter.page.setLoading(true) }
        .doFinally { presenter.page.setLoading(false) }
        .subscribeBy({ }, { presenter.onDebitCardAdded() })
        .addTo(presenter.compositeDisposables)
    }
  }

  override fun onBackPressed(): Boolean {
    val presenter = presenter
    when (val data = presenter.selectDownpaymentData) {
      is Ready -> presenter.page.openSelectDownpayment(data)
    }

    // The back press is consumed even when the data is not Ready.
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // Detaching before super lets the presenter drop its view reference before the view's own
    // teardown.
    presenter.detach()

    super.onDetachedFromWindow()
  }

  override fun openSelectDownpayment(selectDownpaymentData: Ready) {
    flowNavigation.navigate(
      context,
      PfSelectDownpaymentPath(
        path.coordinator,
        selectDownpaymentData.instrument,
        selectDownpaymentData.checkoutAri
      ),
      -1
    )
  }
}
