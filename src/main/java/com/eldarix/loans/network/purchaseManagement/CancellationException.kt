/*
 * Action carrying cancellation exception data; name is @Transient and keeps its default.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationException(
    @Transient
    val name: ActionName = ActionName.CANCELLATION_EXCEPTION,
    val data: CancellationExceptionData
) : Action
