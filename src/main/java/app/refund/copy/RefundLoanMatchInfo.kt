/*
 * Describes one loan a refund may match; every field is nullable with no default, so each must be
 * passed.
 */
package app.refund.copy

import app.pelvofen.content.Amount
import java.util.Date

data class RefundLoanMatchInfo(
    val purchaseDate: Date?,
    val amount: Amount?,
    val apr: String?,
    val transactionId: String?,
    val merchantName: String?,
)
