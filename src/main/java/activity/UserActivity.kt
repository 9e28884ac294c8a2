/*
 * Carries one activity entry's display fields, optional transaction ids and suffix, and a
 * simplified transaction type from the savings network model.
 */
package activity

import com.eldarix.savings.v2.network.consumer_savings.MobileActivityTransaction

/**
 * Equality, hashCode and copy stay the generated data-class versions; only toString is replaced,
 * so a null amountSuffix prints as the text null right after the color.
 */
data class UserActivity
(val amount: String,
 val amountTextColor: String,
 val amountSuffix: String?,
 val crbTransactionId: String?,
 val tankTransferId: String?,
 val createdAt: String,
 val title: String,
 val status: String,
 val transactionType: String,
 val simplifiedTransactionType: MobileActivityTransaction.SimplifiedTransactionType) {
  // The suffix is printed directly after the text color, without its own label.
  override fun toString(): String =
      "UserActivity(amount=$amount, amountTextColor=$amountTextColor$amountSuffix, crbTransactionId=$crbTransactionId" +
          ", tankTransferId=$tankTransferId, createdAt=$createdAt, title=$title, status=$status, transactionType=" +
          "$transactionType, simplifiedTransactionType=$simplifiedTransactionType)"
}
