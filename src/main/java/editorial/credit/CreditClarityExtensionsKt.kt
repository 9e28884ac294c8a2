/*
 * Returns the first credit clarity entry whose ID equals the given one, or null if there is no
 * match.
 */
package editorial.credit

import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo

fun EditorialDetailsContent.findCreditClarityInfo(creditClarityId: String?): MerchantCreditClarityInfo? {
  return creditClarityResponse?.creditClarityInfo?.find { it.creditClarityID == creditClarityId }
}
