package accountsettings.mapping

import com.eldarix.savings.v2.network.consumer_savings.AccountSettingsLimits
import app.limits2.AccountLimitsStateModel

/**
 * Renames fields. The disclosure becomes the footer, and each item's value becomes its row
 * subtitle. Item order is kept.
 */
class AccountSettingsLimitsMapper : SettingsLimitsMapper {
    override fun map(response: AccountSettingsLimits) = AccountLimitsStateModel(
        title = response.title,
        footer = response.disclosure,
        rowItems = response.items.map { rowItem ->
            AccountLimitsStateModel.RowItem(
                title = rowItem.title,
                subtitle = rowItem.value
            )
        }
    )
}
