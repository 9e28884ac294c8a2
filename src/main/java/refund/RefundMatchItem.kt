/*
 * Defines the two kinds of refund match item; because the class is sealed, a when over them can be
 * exhaustive.
 */
package refund

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Date

sealed class RefundMatchItem {
  /**
   * None of these fields has a default, so each must be passed, even when null.
   */
  data class RefundLoanMatch(
    val purchaseDate: Date?,
    val amount: String?,
    val apr: AffirmCopy.AffirmPlainText?,
    val transactionId: String?,
    val merchantName: AffirmCopy.AffirmPlainText?
  ) : RefundMatchItem()

  data class TransferOption(
    val header: AffirmCopy? = null,
    val description: AffirmCopy? = null
  ) : RefundMatchItem()
}
