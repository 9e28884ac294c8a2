/*
 * An add-ACH page for a one-off payment. It reads its AddAchPaymentPath from the context and
 * supplies the path's user labels. When an account is added, it moves to payment verification with
 * that account as the form's instrument.
 */
package com.eldarix.payment.implementation.addach

import analytics.CombinedAnalyticsTracker
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import navigation3.getKey
import app.ach.ui.AddAchAccountView
import app.ach.ui.AddAchPresenter
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import com.eldarix.instruments.network.api.models.Ach
import app.network.core.ErrorToastHandler
import kotlin.LazyThreadSafetyMode

internal class AddAchPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  errorUtils: ErrorToastHandler,
  dialogManager: DialogCallbacks,
  presenter: AddAchPresenter,
  private val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  refWatcher: RefWatcher
) : AddAchAccountView(context, attrs, errorUtils, dialogManager, presenter, refWatcher) {

  private val path: AddAchPaymentPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<AddAchPaymentPath>() }

  /**
   * Evaluated while the view is constructed, which forces the lazy path lookup at that point, so
   * the key must already be in the context.
   */
  override val userLabels: List<String> = path.userLabels

  override fun onAchAdded(ach: Ach) {
    // Unlike EditAddAchPaymentPage, this calls setScreen with true rather than presentScreen.
    flowNavigation.setScreen(context, VerifyPaymentPath(path.paymentForm.withInstrument(ach)),
      true)
  }
}
