/*
 * Action wrapping OpenCancelFuturePayDialogData, with name defaulting to
 * OPEN_CANCEL_FUTURE_PAY_DIALOG and marked @Transient so Moshi skips it.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenCancelFuturePayDialog(@Transient val name: ActionName = ActionName.OPEN_CANCEL_FUTURE_PAY_DIALOG,
                                     val data: OpenCancelFuturePayDialogData) : Action
