/*
 * Implements the payment path factory by building each payment path straight from its arguments.
 * Every method is a single constructor call with no shared state, so calls may come in any order
 * and each returns a new path.
 */
package app.payment.ui

import app.autopay.AutopayBuilder
import com.eldarix.payment.implementation.addach.AddAchAutopayPath
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPath
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPath
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPath
import com.eldarix.payment.implementation.autopay.AutopayPath
import com.eldarix.payment.implementation.instrument.EditPaymentInstrumentPath
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPath
import paths.PageOptions.PageAnimation
import payment.AddPaymentMethodData
import payment.InstrumentConverter
import payment.PaymentForm

class PaymentPathFactory : payment.PaymentPathFactory {

  override fun createAddAchAutopayPath(
    autopayBuilder: AutopayBuilder,
    userLabels: List<String>,
    pageAnimationIn: PageAnimation,
    pageAnimationBack: PageAnimation,
    pageAnimationOut: PageAnimation
  ): AddAchAutopayPath {
    // Forwards the three animations in the order in, back, out; swapping them changes which
    // transition plays at each step.
    return AddAchAutopayPath(autopayBuilder, userLabels, pageAnimationIn, pageAnimationBack, pageAnimationOut)
  }

  override fun createAddPaymentMethodPath(addPaymentMethodData: AddPaymentMethodData) =
    AddPaymentMethodPath(addPaymentMethodData)

  override fun createEditPaymentInstrumentPath(paymentForm: PaymentForm) =
    EditPaymentInstrumentPath(paymentForm)

  /**
   * The converter may be null and is handed through unchanged.
   */
  override fun createAddAchInstrumentPath(
    instrumentConverter: InstrumentConverter?,
    userLabels: List<String>
  ) = AddAchInstrumentPath(instrumentConverter, userLabels)

  /**
   * verifyCard is forwarded exactly as given.
   */
  override fun createAddCardInstrumentPath(
    instrumentConverter: InstrumentConverter?,
    verifyCard: Boolean,
    userLabels: List<String>
  ) = AddCardInstrumentPath(instrumentConverter, verifyCard, userLabels)

  /**
   * Always passes false as the second constructor argument, so callers have no way to set it.
   */
  override fun createSelectAutopayInstrumentPath(
    autopayBuilder: AutopayBuilder
  ) = SelectAutopayInstrumentPath(autopayBuilder, false)

  override fun createAutopayPath(autopayBuilder: AutopayBuilder) =
    AutopayPath(autopayBuilder)

}
