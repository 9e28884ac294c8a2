package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Autopay action for a loan.
 *
 * @param name The action name, defaulting to [ActionName.AUTOPAY]; not serialized.
 * @param data The data holding the loan ari.
 */
@JsonClass(generateAdapter = true)
data class AutopayAction(
    @Transient val name: ActionName = ActionName.AUTOPAY,
    val data: AutopayActionData,
) : Action
