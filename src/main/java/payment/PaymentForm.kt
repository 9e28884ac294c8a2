package payment

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.payment.network.api.response.UIPaymentOption
import datetime.Clock
import java.util.Date
import org.joda.money.Money

/**
 * A payment being filled in on the payment pages (LoanPaymentForm for a loan): its amount, date,
 * options and instrument. The with* steps return the changed form and leave this one as it is.
 */
interface PaymentForm {
  val schedule: LoanPaymentFormData
  val message: String?
  val paymentOption: UIPaymentOption?
  val options: ArrayList<UIPaymentOption>
  val date: Date
  val startDate: Date?
  val endDate: Date?
  val amount: Money?
  val isEnabled: Boolean
  val isAutopay: Boolean
  val description: String
  val instrument: Instrument?
  val instrumentTypes: Set<Class<out Instrument>>
  val extras: Map<String, String>
  val fee: Money?

  fun withFormatter(clock: Clock): PaymentForm

  fun isDueBy(date: Date): Boolean

  fun withInstrument(instrument: Instrument): PaymentForm

  fun withAmount(money: Money): PaymentForm

  fun withPaymentOption(paymentOption: UIPaymentOption): PaymentForm
}
