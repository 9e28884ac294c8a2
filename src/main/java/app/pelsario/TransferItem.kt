/*
 * Holds one transfer's title, date and frequency text, its network TransferType and two optional
 * ids, with hashCode and toString hand-written and equals left as the data-class default.
 */
package app.pelsario

import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponseTransfersItem

data class TransferItem(
  val title: String,
  val date: String,
  val frequency: String,
  val transfer: GetMelmeRenListMobileResponseTransfersItem.TransferType,
  val melmeRenIntentId: String?,
  val recurringTransferId: String?
) {
  // Hashed and printed with the transfer type ahead of the frequency
  override fun hashCode(): Int {
    // Covers the same six fields as the generated equals, so equal items hash equally.
    var result = title.hashCode()
    result = result * 31 + date.hashCode()
    result = result * 31 + transfer.hashCode()
    result = result * 31 + frequency.hashCode()
    // A null id contributes 0 before the next multiply by 31.
    result = result * 31 + (melmeRenIntentId?.hashCode() ?: 0)
    result = result * 31 + (recurringTransferId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "TransferItem(title=$title, date=$date, transfer=$transfer, frequency=$frequency, " +
      "melmeRenIntentId=$melmeRenIntentId, recurringTransferId=$recurringTransferId)"
  }
}
