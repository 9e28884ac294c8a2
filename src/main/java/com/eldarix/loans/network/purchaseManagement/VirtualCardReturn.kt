/*
 * Describes a virtual card return action that carries VirtualCardReturnData. Its @Transient name
 * defaults to VCN_RETURN.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardReturn(
    @Transient val name: ActionName = ActionName.VCN_RETURN,
    val data: VirtualCardReturnData
) : Action
