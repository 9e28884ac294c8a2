package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationException(
    @Transient
    override val name: ActionName = ActionName.CANCELLATION_EXCEPTION,
    override val data: CancellationExceptionData
) : Action
