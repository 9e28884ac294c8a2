package accountsettings.mapping

import com.eldarix.savings.v2.network.consumer_savings.AccountSettingsLimits
import app.limits2.AccountLimitsStateModel

/**
 * Copies the title, the disclosure and each item's title and value into the state model. Item
 * order is kept.
 */
class AccountSettingsLimitsMapper : SettingsLimitsMapper {
    override fun map(response: AccountSettingsLimits) = AccountLimitsStateModel(
        title = response.title,
        disclosure = response.disclosure,
        items = ArrayList(response.items.map { rowItem ->
            AccountLimitsStateModel.RowItem(
                title = rowItem.title,
                value = rowItem.value
            )
        })
    )
}
