package com.eldarix.pelvofen.network.transactions

import Eu.q_2
import Eu.s_2

/**
 * All three fields are non-nullable; only bodyText uses a different JSON key.
 */
@s_2(generateAdapter = true)
public data class HalfSheetInfo(
    public val title: String,
    @q_2(name = "body_text") public val bodyText: String,
    public val cta: String
)
