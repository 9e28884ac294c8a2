package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All three fields take a non-null AffirmCopy, which also allows rich copy.
 */
@JsonClass(generateAdapter = true)
class ExtendedVictimFlowCopy(@b_2(name = "title") val title: AffirmCopy,
    @b_2(name = "body") val body: AffirmCopy,
    @b_2(name = "button_text") val buttonText: AffirmCopy
)
