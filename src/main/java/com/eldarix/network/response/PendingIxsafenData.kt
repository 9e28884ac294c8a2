package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data class contains content of the page.
 */
@JsonClass(generateAdapter = true)
public data class PendingIxsafenData(
    /**
     * Title of the page
     */
    @Json(name = "header")
    public val header: String,

    /**
     * Description of the page
     */
    @Json(name= "body")
    public val body: List<String>,

    /**
     * Specifics in [IxsafenFlowCopyValue]
     */
    @Json(name= "flow_copy")
    public val flowCopy: Map<String, IxsafenFlowCopyValue>
)
