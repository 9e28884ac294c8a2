/*
 * Describes a pre-authorised loan: hasLoan is never null, while uuid, amount, currency, merchant
 * and expiration may be.
 */
package app.pelvofen.content

import com.eldarix.shopping.network.api.Merchant
import java.util.Date

data class PreAuthLoanResponse(
  val hasLoan: Boolean,
  val uuid: String?,
  val amount: Int?,
  val currency: String?,
  val merchant: Merchant?,
  val expiration: Date?
)
