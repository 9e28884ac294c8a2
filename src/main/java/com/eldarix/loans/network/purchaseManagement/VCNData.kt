/*
 * Moshi-serialized model grouping a heading, card info, a list of amounts, a plan length,
 * transactions, actions and an optional disclosure.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCNData(
    val heading: AffirmCopy,
    val cardInfo: CardInfo,
    val amounts: List<VCNAmount>,
    val planLength: Int,
    val transactions: VCNTransactions,
    val actions: List<Action>,
    val disclosure: AffirmCopy?,
)
