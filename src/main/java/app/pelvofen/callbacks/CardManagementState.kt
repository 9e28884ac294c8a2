/*
 * Immutable snapshot of the card management page, always replaced as a whole through copy(). Its
 * defaults describe a page that is not loading, with an available, unlocked card in the wallet, no
 * issuer copy, and a lock popup whose four texts are empty.
 */
package app.pelvofen.callbacks

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.copies.AffirmCardIssuerCopy

public data class CardManagementState(
  val loading: Boolean = false,
  val cardAvailable: Boolean = true,
  val cardLocked: Boolean = false,
  val issuerCopy: AffirmCardIssuerCopy? = null,
  val cardCanBeUnlocked: Boolean = true,
  val showLockCardBottomSheet: Boolean = false,
  val lockCardPopupCopy: LockCardPopup = LockCardPopup(
    AffirmCopy.AffirmPlainText(""),
    AffirmCopy.AffirmPlainText(""),
    AffirmCopy.AffirmPlainText(""),
    AffirmCopy.AffirmPlainText(""),
  ),
  val linkedBankInfo: LinkedBankInfo = LinkedBankInfo(),
  val spendingAccountRowInfo: SpendingAccountRowType? = null,
  val cardInWallet: Boolean = true,
  val showMibeRa: Boolean = false,
)
