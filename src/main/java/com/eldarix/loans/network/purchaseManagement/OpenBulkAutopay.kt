/*
 * Action wrapping OpenBulkAutopayData; name defaults to OPEN_BULK_AUTOPAY and is left out of JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenBulkAutopay (@Transient val name: ActionName = ActionName.OPEN_BULK_AUTOPAY,
                    val data: OpenBulkAutopayData) : Action
