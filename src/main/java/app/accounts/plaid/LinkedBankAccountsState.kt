/*
 * Immutable UI state for the linked bank accounts screen. Every field has a default, so a new
 * instance means not loading, no accounts, an empty title and counter, and no menu items, modal
 * mode, modals, warning or plaid item id. Changes are made with copy, which keeps every field that
 * is not passed.
 */
package app.accounts.plaid

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.implementation.accounts.ui.ModalMode
import com.eldarix.savings.v2.network.bank_linking.EditBankAccountsMenuItem
import com.eldarix.savings.v2.network.bank_linking.SymeDorCTA
import com.eldarix.savings.v2.network.bank_linking.LinkWithExistingMicrodepositModal
import com.eldarix.savings.v2.network.bank_linking.LinkedAccount
import com.eldarix.savings.v2.network.bank_linking.VerifyInfoModal

data class LinkedBankAccountsState(
  val isLoading: Boolean = false,
  val linkedAccounts: List<LinkedAccount> = emptyList(),
  val title: String = "",
  val limitCounter: String = "",
  val linkNewAccount: SymeDorCTA? = null,
  val editBankAccounts: EditBankAccountsMenuItem? = null,
  val bottomSheetMode: ModalMode? = null,
  val verifyInfoModal: VerifyInfoModal? = null,
  val linkMicroDepositModal: LinkWithExistingMicrodepositModal? = null,
  val maxWarningMenuItem: AffirmCopy? = null,
  val plaidItemId: String? = null
)
