package di.providers

/**
 * Challenge types reported to the server in the client capabilities header
 */
enum class ChallengeType {
  /**
   * Names are sent verbatim in declaration order, so renaming or reordering changes the header.
   */
  confirm_address,
  confirm_pii,
  provide_previous_address,
  extended_victim_more_info,
  suggest_normalized_address,
  mfa_kba,
  mfa_email_pin,
  visa_virtual_cards,
  low_exposure_anywhere_terms,
  anywhere_checkout_autopay_default,
  ixsafen_pid
}
