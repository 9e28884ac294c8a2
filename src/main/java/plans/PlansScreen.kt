/*
 * Shows the subscription plans screen for one PlansState: a spinner while loading, the error's
 * message, or each eligible plan with its features and, for each subscription option, a formatted
 * price line and an action button. A pressed button passes its plan and the option's action to
 * onActionSelected. priceText turns a price given in the smallest currency unit into a local
 * currency string.
 */
package plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldarix.subscriptions.network.plans.generated.EligiblePlan
import com.eldarix.subscriptions.network.plans.generated.PlanAction
import com.eldarix.subscriptions.network.plans.generated.Price
import com.eldarix.subscriptions.network.plans.generated.SubscribePlanAction
import com.eldarix.subscriptions.network.plans.generated.UnsubscribePlanAction
import java.text.NumberFormat
import java.util.Currency

/** The plans a user can join: loading, the plans, or the failure's message. */
sealed class PlansState {
  object Loading : PlansState()

  data class Plans(val plans: List<EligiblePlan>) : PlansState()

  /**
   * A null message shows as empty text.
   */
  data class Error(val message: String?) : PlansState()
}

/** Each plan with its features and, per subscription option, its price and action button. */
@Composable
fun PlansScreen(
  planState: PlansState,
  onActionSelected: (EligiblePlan, PlanAction) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    when (planState) {
      PlansState.Loading -> CircularProgressIndicator()
      is PlansState.Error -> Text(planState.message.orEmpty())
      is PlansState.Plans -> planState.plans.forEach { eligible ->
        Text(eligible.plan.displayName, style = MaterialTheme.typography.h5)
        eligible.plan.features.forEach { feature ->
          Text(feature.displayName, style = MaterialTheme.typography.subtitle1)
          feature.description?.let { Text(it) }
        }
        eligible.subscriptionOptions.forEach { option ->
          Text("${priceText(option.subscription.price)} ${option.subscription.paymentTerms}")
          // Only subscribe and unsubscribe actions carry a label; any other action gets its price
          // line but no button.
          val actionText = when (val action = option.action) {
            is SubscribePlanAction -> action.actionText
            is UnsubscribePlanAction -> action.actionText
            else -> null
          }
          if (actionText != null) {
            Button(onClick = { onActionSelected(eligible, option.action) }, modifier = Modifier.fillMaxWidth()) {
              Text(actionText)
            }
          }
        }
      }
    }
  }
}

private fun priceText(price: Price): String {
  val format = NumberFormat.getCurrencyInstance()
  // Currency.getInstance throws on a code it does not know, so runCatching turns that into null
  // and the formatter keeps the default locale's currency.
  val currency = runCatching { Currency.getInstance(price.currency) }.getOrNull()
  if (currency != null) format.currency = currency
  // Shifts the decimal point by the currency's fraction digits, or by 2 with no known currency:
  // 1999 in USD gives 19.99, while 1999 in JPY stays 1999. A negative digit count, which some
  // pseudo-currencies report, is treated as 0.
  return format.format(price.priceInSmallestUnit.toBigDecimal().movePointLeft(currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 2))
}
