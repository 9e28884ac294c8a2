/*
 * Lists the savings screens and downloads that can fail, each with a fixed standardName string
 * that fulfills the StandardNamed contract.
 */
package app.savings9

import analytics.events5.StandardNamed

enum class SavingsRenderingFailure(override val standardName: String) :
  StandardNamed {
  SAVINGS_TAB_RENDERING_FAILURE("savings_tab_rendering_failure"),
  ALL_ACTIVITIES_RENDERING_FAILURE("all_activities_rendering_failure"),
  DEPOSIT_REVIEW_RENDERING_FAILURE("deposit_review_rendering_failure"),
  TRANSFER_OUT_REVIEW_RENDERING_FAILURE("transfer_out_review_rendering_failure"),
  /**
   * Several standardName strings do not mirror their constant names: this one drops rendering, the
   * limits one drops tab, and the downloading one is singular. Match failures by the string.
   */
  DEPOSIT_CONFIRMATION_RENDERING_FAILURE("deposit_confirmation_failure"),
  TRANSFER_OUT_CONFIRMATION_FAILURE("transfer_out_confirmation_failure"),
  SCHEDULED_TRANSFERS_RENDERING_FAILURE("scheduled_transfers_rendering_failure"),
  SCHEDULED_TRANSFERS_DOWNLOADING_FAILURE("scheduled_transfer_downloading_failure"),
  ACCOUNT_DETAILS_RENDERING_FAILURE("account_details_rendering_failure"),
  LINKED_ACCOUNTS_RENDERING_FAILURE("linked_accounts_rendering_failure"),
  LIMITS_TAB_RENDERING_FAILURE("limits_rendering_failure"),
  STATEMENTS_RENDERING_FAILURE("statements_rendering_failure"),
  TAX_DOCUMENTS_RENDERING_FAILURE("tax_documents_rendering_failure"),
  DISCLOSURE_DOCUMENTS_RENDERING_FAILURE("disclosure_documents_rendering_failure")
}
