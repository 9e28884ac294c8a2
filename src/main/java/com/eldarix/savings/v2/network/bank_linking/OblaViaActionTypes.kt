/*
 * Lists the action kinds; constant names are matched verbatim against JSON strings.
 */
package com.eldarix.savings.v2.network.bank_linking

enum class OblaViaActionTypes {
  plaid_update_mode,
  plaid_confirm_identity,
  plaid_link_new_account,
  edit_bank_accounts,
  open_plaid_link_modal,
  close_plaid_link_modal
}
