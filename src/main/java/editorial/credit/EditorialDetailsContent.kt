/*
 * Pairs editorial details with an optional credit clarity response, which findCreditClarityInfo
 * searches for matching entries.
 */
package editorial.credit

import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import com.eldarix.shopping.network.response.EditorialDetailsResponse

data class EditorialDetailsContent(
  val editorialDetailsResponse: EditorialDetailsResponse,
  val creditClarityResponse: CreditClarityResponse?
)
