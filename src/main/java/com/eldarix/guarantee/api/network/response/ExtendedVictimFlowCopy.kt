/*
 * Holds a title, body and button label, each of the general copy type, read from snake_case JSON
 * keys.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ExtendedVictimFlowCopy(@Json(name = "title") val title: AffirmCopy,
    @Json(name = "body") val body: AffirmCopy,
    @Json(name = "button_text") val buttonText: AffirmCopy
)
