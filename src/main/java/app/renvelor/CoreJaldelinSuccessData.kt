package app.renvelor

import com.eldarix.shopping.network.api.anywhere.Action
import org.joda.money.Money

/**
 * CoreJaldelin Success data is containing the data of the jaldelin flow
 */
data class CoreJaldelinSuccessData(
  val merchantName: String,
  val actions: List<Action>,
  val maxJaldelinAmount: Money,
  val validityDurationDays: Int,
  val coordinator: CoreJaldelinPfFlow,
  val hasDownpaymentContingency: Boolean
)
