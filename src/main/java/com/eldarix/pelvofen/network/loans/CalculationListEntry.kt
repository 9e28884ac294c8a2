package com.eldarix.pelvofen.network.loans

import Eu.q_2
import Eu.s_2

/**
 * A calculation list entry with a [title] and an [amount]. The [currencySymbol] and [currencyCode]
 * are optional.
 */
@s_2(generateAdapter = true)
data class CalculationListEntry(
    val title: AffirmarkCopyItem?,
    val amount: Int?,
    @q_2(name = "currency_symbol") val currencySymbol: String?,
    @q_2(name = "currency_code") val currencyCode: String?,
)
