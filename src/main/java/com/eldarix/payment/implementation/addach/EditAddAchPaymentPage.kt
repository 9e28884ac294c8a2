/*
 * An add-ACH page used when editing a payment. Like the plain payment page, it reads its path and
 * labels from the context. When an account is added, it shows the verify page through
 * presentScreen with the argument 1 instead of calling setScreen.
 */
package com.eldarix.payment.implementation.addach

import analytics.CombinedAnalyticsTracker
import navigation3.getKey
import app.ach.ui.AddAchAccountView
import app.ach.ui.AddAchPresenter
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import app.network.core.ErrorToastHandler
import kotlin.LazyThreadSafetyMode

internal class EditAddAchPaymentPage(
  context: Context,
  attrs: AttributeSet?,
  errorUtils: ErrorToastHandler,
  dialogManager: DialogCallbacks,
  presenter: AddAchPresenter,
  private val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  refWatcher: RefWatcher
) : AddAchAccountView(context, attrs, errorUtils, dialogManager, presenter, refWatcher) {

  private val path: EditAddAchPaymentPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<EditAddAchPaymentPath>() }

  /**
   * Read at construction, so the EditAddAchPaymentPath key must be in the context before the view
   * is built.
   */
  override val userLabels: List<String> = path.userLabels

  override fun onAchAdded(ach: Ach) {
    flowNavigation.presentScreen(context,
      VerifyPaymentPath(path.paymentForm.withInstrument(ach)), 1)
  }
}
