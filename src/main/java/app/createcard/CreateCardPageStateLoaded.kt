/*
 * Loaded create-card page state: decline reason and copy, a formatted prequalified amount, and
 * three flags choosing the UI branch. Every field defaults to false or null.
 */
package app.createcard

import com.eldarix.guarantee.network.api.response.GuaranteeDeclineReason
import com.eldarix.superapp.api.models.GuaranteeCopiesData

data class CreateCardPageStateLoaded(
  val isLoading: Boolean = false,
  val declineReason: GuaranteeDeclineReason? = null,
  val declineCopy: GuaranteeCopiesData.DeclineCopy? = null,
  val formattedPrequalifiedAmount: String? = null,
  val showDeclineUi: Boolean = false,
  val showGetPrequalifiedUi: Boolean = false,
  val showIsPrequalifiedUi: Boolean = false,
) : CreateCardPageState
