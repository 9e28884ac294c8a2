package com.eldarix.loans.network.purchaseManagement

import Eu.s_2

/**
 * Both fields are required; a missing or null path or loanAri fails the read.
 */
@s_2(generateAdapter = true)
data class VirtualCardReturnData(
    val path: Path,
    val loanAri: String
)
