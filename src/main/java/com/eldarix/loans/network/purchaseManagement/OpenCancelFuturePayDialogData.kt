/*
 * Payload pairing copy with a DialogAction; both non-null, with no defaults.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenCancelFuturePayDialogData(val copy: AffirmCopy, val dialog: DialogAction)
