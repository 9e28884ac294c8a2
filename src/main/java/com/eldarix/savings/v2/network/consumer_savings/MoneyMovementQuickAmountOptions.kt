package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * Holds the components of the quick amount buttons, per money movement type.
 * Each option lets the user quickly set the amount they are looking to transact with.
 */
@JsonClass(generateAdapter = true)
data class MoneyMovementQuickAmountOptions(val deposit: List<QuickAmountOption>)
