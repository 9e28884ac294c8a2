package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

/**
 * All four fields are required. cta1 and cta2 share the SymeDorCTA type.
 */
@JsonClass(generateAdapter = true)
data class VerifyInfoModal(
    val title: String,
    val description: CopyItem,
    val cta1: SymeDorCTA,
    val cta2: SymeDorCTA
)
