/*
 * Turns a loaded deposit/withdraw form model into the amount view model's frequency state, or, for
 * kind 0, wraps a modifier with onSeen. The form's frequencies are narrowed to the supported keys,
 * and the first one left becomes the selection. A default value for that frequency is then worked
 * out before one updateFrequencyState call. The target must be a Function0 for kind 0 and the view
 * model for any other kind, or the cast fails.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.affirm.ui.DayOrdinal
import app.capture.onSeen
import app.resources.savings.StringIds
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Kind 0 applies [onSeen] with the captured action to a modifier; any other kind
 * turns a loaded form model into the frequency state of the amount view model.
 */
class FrequencyStateMapper(val target: Any, val kind: Int) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any? {
        when (kind) {
            0 -> {
                val modifier = arg as Modifier
                // PageNavigationSupplier with kind 0 just invokes the captured Function0 and
                // returns Unit, so whoever calls it runs the captured action unchanged.
                return modifier.onSeen(PageNavigationSupplier(target as Function0<*>, 0))
            }
            else -> {
                val formModel = arg as DepositWithdrawFormModel
                // Only frequencies with a matching SupportedFrequency key are offered.
                val supportedFrequencies = formModel.frequencies.filter { frequencyItem ->
                    DepositWithdrawFormModel.SupportedFrequency.entries.toTypedArray()
                        .firstOrNull { it.key == frequencyItem.key } != null
                }
                val items = FrequencyItems(supportedFrequencies)
                val frequencyPill = formModel.frequencyPill
                val viewModel = target as DepositWithdrawAmountViewModel
                val frequencyTitle = viewModel.context.getString(StringIds.savings_scheduled_transfers_details_frequency)
                // At least one supported frequency is required, because an empty filtered list
                // makes this index throw; selectedFrequency and firstFrequency are the same
                // element.
                val selectedFrequency = items.frequencyItems[0]
                val context = viewModel.context
                val scheduledTitle = context.getString(StringIds.savings_scheduled_transfers_details_transfer_scheduled)
                val firstFrequency = items.frequencyItems[0]
                // The first frequency's own values win when it has any. Otherwise ONE_TIME
                // defaults to today's date as a yyyy-MM-dd string in the view model's locale,
                // labelled with the today string. MONTHLY defaults to the ordinal for day 1 with
                // value "1", and any other key gets null.
                val selectedValue = if (firstFrequency.values.isNotEmpty()) {
                    firstFrequency.values[0]
                } else if (firstFrequency.key == DepositWithdrawFormModel.SupportedFrequency.ONE_TIME.key) {
                    val today = Calendar.getInstance().time
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", viewModel.locale)
                    val todayLabel = context.getString(StringIds.savings_today)
                    DepositWithdrawFormModel.FrequencyItemValuesItem(todayLabel, format.format(today))
                } else if (firstFrequency.key == DepositWithdrawFormModel.SupportedFrequency.MONTHLY.key) {
                    DepositWithdrawFormModel.FrequencyItemValuesItem(DayOrdinal.format(1, context), "1")
                } else {
                    null
                }
                viewModel.updateFrequencyState(
                    FrequencyState.Loaded(frequencyPill, items, selectedFrequency, frequencyTitle, scheduledTitle, selectedValue)
                )
                return Unit
            }
        }
    }
}
