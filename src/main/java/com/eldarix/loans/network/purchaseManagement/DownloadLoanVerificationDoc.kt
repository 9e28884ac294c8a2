/*
 * Represents the DOWNLOAD_LOAN_VERIFICATION action; name is @Transient with a fixed default, so
 * only data is serialized.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadLoanVerificationDoc(
  @Transient val name: ActionName = ActionName.DOWNLOAD_LOAN_VERIFICATION,
  val data: DownloadLoanVerificationDocData
) : Action
