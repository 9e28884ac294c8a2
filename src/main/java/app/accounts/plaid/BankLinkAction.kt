/*
 * Lists the bank-linking actions. Each constant carries a string that spells its own name, and the
 * string is stored in action. Renaming a constant therefore leaves its action string unchanged.
 */
package app.accounts.plaid

enum class BankLinkAction(val action: String) {
  plaid_update_mode("plaid_update_mode"),
  plaid_confirm_identity("plaid_confirm_identity"),
  plaid_confirm_microdeposits("plaid_confirm_microdeposits"),
  close_verify_info_modal("close_verify_info_modal"),
  close_link_with_existing_microdeposit_modal("close_link_with_existing_microdeposit_modal"),
  open_verify_info_modal("open_verify_info_modal"),
  initiate_plaid_flow("initiate_plaid_flow"),
  open_link_with_existing_microdeposit_modal("open_link_with_existing_microdeposit_modal"),
  use_instrument("use_instrument")
}
