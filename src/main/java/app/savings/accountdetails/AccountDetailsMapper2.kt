/*
 * Converts the savings account-details network response into SavingsAccountDetails. The account
 * and routing numbers are copied straight over. The balances and interest blocks are each built
 * into a MetadataSection in the same way: their items are copied into ArrayLists of title/value
 * pairs, and their edu half-sheet becomes a TooltipInfo through the private mapHalfSheetEdu
 * extension.
 */
package app.savings.accountdetails

import app.account.metadata.MetadataState.Cta
import app.account.metadata.MetadataState.CtaActionType
import app.account.metadata.MetadataState.MetadataSection
import app.account.metadata.MetadataState.MetadataSectionItem
import app.account.metadata.MetadataState.TooltipInfo
import app.account.metadata.MetadataState.TooltipItem
import app.savings3.SavingsAccountDetails
import com.eldarix.savings.v2.network.consumer_savings.GetAccountDetailsMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.HalfSheetEdu

class AccountDetailsMapper2 : AccountDetailsMapper {
  override fun map(response: GetAccountDetailsMobileResponse): SavingsAccountDetails {
    // run lets the response's fields be read unqualified. Inside with(balances) and
    // with(interest), title, items and edu refer to that block and not to the response.
    return response.run {
      SavingsAccountDetails(
        accountNumber = accountNumber,
        routingNumber = routingNumber,
        balance = with(balances) {
          MetadataSection(
            title = title,
            items = items.map {
              MetadataSectionItem(it.title, it.value)
            }.toCollection(ArrayList()),
            info = edu.mapHalfSheetEdu()
          )
        },
        interest = with(interest) {
          MetadataSection(
            title = title,
            items = items.map {
              MetadataSectionItem(it.title, it.value)
            }.toCollection(ArrayList()),
            info = edu.mapHalfSheetEdu()
          )
        }
      )
    }
  }

  companion object {
    /**
     * Copies each tooltip item's title, value and description, and builds the dismissal Cta from
     * the response's dismissal fields.
     */
    private fun HalfSheetEdu.mapHalfSheetEdu(): TooltipInfo {
      return TooltipInfo(
        title = title,
        items = items.map {
          TooltipItem(
            title = it.title,
            value = it.value,
            description = it.description
          )
        }.toCollection(ArrayList()),
        dismissalCta = Cta(
          title = dismissalCta.title,
          actionType = dismissalCta.actionType.let { actionType ->
            CtaActionType.values().find {
              // Finds the enum constant whose value equals the response's action type. If no
              // constant matches, find returns null and the Cta has a null action type; no error
              // is thrown.
              it.value == actionType
            }
          },
          url = dismissalCta.url
        )
      )
    }
  }
}
