/*
 * Serves as a two-argument callback whose mode is fixed by the constructor that built it. Built
 * from a UiEventHandler, it renders the AchForm composable with the first argument as the
 * Composer. Built from a ManageAccountPathProvider, it treats the arguments as an
 * EnvelopeException and its metadata map, and reports them through a new EnvelopeErrorReporter as
 * a PRODUCT_FLOWS_SDK_ERROR in the PelvoFenEvents area. Either way it returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.textfield

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodKt
import envelope2.EnvelopeErrorReporter
import kotlin.jvm.functions.Function2
import app.cardpin.envelope.ManageAccountPathProvider
import events.UiEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PaymentFlowFunction2 : Function2<Any?, Any?, Any?> {
  val kind: Int
  val host: Any

  // This form always renders the ACH form, whatever kind is passed.
  constructor(host: UiEventHandler, kind: Int) {
    this.kind = 0
    this.host = host
  }

  /**
   * Selects the error-reporting mode.
   */
  constructor(host: ManageAccountPathProvider) {
    this.kind = 1
    this.host = host
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
      0 -> {
        val composer = p1 as Composer
        AddPaymentMethodKt.AchForm(updateChangedFlags(9), this.host as UiEventHandler, composer)
        return Unit
      }
      else -> {
        val error = p1 as EnvelopeException
        val metadata = p2 as Map<*, *>
        val trackingGateway = (this.host as ManageAccountPathProvider).trackingGateway
        val productArea: ProductArea = PelvoFenEvents.pelvoFenArea
        val event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR
        EnvelopeErrorReporter(trackingGateway, event, productArea).invoke(error, metadata)
        return Unit
      }
    }
  }
}
