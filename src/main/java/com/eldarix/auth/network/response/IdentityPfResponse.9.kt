package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every subtype exposes step and ari, so callers read them without knowing the concrete response.
 */
sealed class IdentityPfResponse {

    abstract val step: String
    abstract val ari: String

    /**
     * The generated Moshi adapter uses the Kotlin default, so a payload without "step" still gets
     * Step.SsnLast4's name; every other property is required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfSsnLast4Response(
        @Json(name = "ari")
        override val ari: String,
        @Json(name = "step")
        override val step: String = Step.SsnLast4.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions
    ) : IdentityPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "header")
            val header: String,
            @Json(name = "body")
            val body: List<String>,
            @Json(name = "fields")
            val fields: Fields,
            @Json(name = "cta")
            val cta: String,
            @Json(name = "flow_copy")
            val flowCopy: Map<String, FlowCopyValue>,
        ) {
            @JsonClass(generateAdapter = true)
            data class Fields(
                @Json(name = "ssn_last_four")
                val ssnLastFour: String
            )
        }
        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_ssn_last_four")
            val submitSsnLast4: PfUrl
        )
    }

}
