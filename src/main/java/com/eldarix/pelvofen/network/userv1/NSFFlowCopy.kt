package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NSFFlowCopy(
  @Json(name = "start_transfer") val startTransfer: StartTransferCopy,
  @Json(name = "confirm_transfer") val confirmTransfer: ConfirmTransferCopy,
  @Json(name = "error_copy") val errorCopy: GenericSuccessOrFailureCopy,
)
