/*
 * Moshi skips the transient name, so reading leaves it at VCN_REFUND and only data is carried in
 * JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundVirtualCard(
    @Transient
    val name: ActionName = ActionName.VCN_REFUND,
    val data: RefundVirtualCardData
) : Action
