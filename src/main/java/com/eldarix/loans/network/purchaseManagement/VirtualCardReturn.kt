package com.eldarix.loans.network.purchaseManagement

import Eu.s_2

@s_2(generateAdapter = true)
data class VirtualCardReturn(
    @Transient override val name: ActionName = ActionName.VCN_RETURN,
    val data: VirtualCardReturnData
) : Action
