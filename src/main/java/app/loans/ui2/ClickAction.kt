/*
 * Dispatches a deferred call on an integer variant: variant 0 passes a payment's impression to a
 * callback, and any other variant sends an interest tooltip event to a UI event handler.
 */
package app.loans.ui2

import app.account.metadata.MetadataState
import events.UiEventHandler
import module.AccountTooltipType
import module.SavingsAccountDetailsPresenter
import com.eldarix.loans.network.PaymentV2
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent

/**
 * Variant 0 reports the payment's impression; any other variant sends an interest tooltip event.
 */
public class ClickAction(
  public val `$variant`: Int,
  public val `$handler`: Any,
  public val `$item`: Any,
) : Function0<Unit> {
  public override fun invoke() {
    when (`$variant`) {
      0 -> {
        // Throws NullPointerException when the payment has no impression, and ClassCastException
        // when the item is not a PaymentV2.
        val impression = (`$item` as PaymentV2).impression!!
        @Suppress("UNCHECKED_CAST")
        (`$handler` as (ImpressionTrackerEvent) -> Unit).invoke(impression)
      }
      else -> {
        val event = SavingsAccountDetailsPresenter.UiEvent.ShowTooltipSheet(
            (`$item` as MetadataState.MetadataSection).info, AccountTooltipType.Interest)
        @Suppress("UNCHECKED_CAST")
        (`$handler` as UiEventHandler<SavingsAccountDetailsPresenter.UiEvent>).handle(event)
      }
    }
  }
}
