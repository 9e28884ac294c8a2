/*
 * Bundles an Income, a start-underwriting PfUrl and an IncomePfRepository into one immutable value
 * with structural equality.
 */
package app.guarantee.compose

import app.verify.IncomePfRepository
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.api.models.Income

public data class ConfirmIncomeCoordinatorData(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: IncomePfRepository,
)
