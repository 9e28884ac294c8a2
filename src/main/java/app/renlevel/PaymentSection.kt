/*
 * Holds the copy and supported instrument lists for a payment section, with an optional
 * downpayment section carrying its own title, instruments and disclosure.
 */
package app.renlevel

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class PaymentSection(
  val title: AffirmCopy,
  val tooltipTitle: AffirmCopy?,
  val tooltipBody: AffirmCopy?,
  val disclosure: AffirmCopy,
  val supportedInstruments: List<String>,
  val downpaymentSection: DownpaymentSection?,
) {
  data class DownpaymentSection(
    val title: AffirmCopy,
    val supportedInstruments: List<String>,
    val disclosure: AffirmCopy?,
  )
}
