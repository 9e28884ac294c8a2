/*
 * Models the server's reply for each step of a core jaldelin flow as a sealed hierarchy that Moshi
 * can parse polymorphically. The JSON "step" field decides which subclass a reply becomes. Step
 * pairs each label with its class, and the companion exposes the discriminator key and a
 * class-to-label map for building that adapter. Every subclass carries the flow's "ari" and its
 * step label, plus a step-specific payload of data or action links. Unknown differs in that its
 * label has no default and must come from the payload.
 */
package com.eldarix.coreprequal.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.eldarix.auth.network.api.response.PfUrl

/**
 * Polymorphic model of the core jaldelin responses, told apart by their [step].
 */
sealed class CoreJaldelinPfResponse {

    @Json(name = "ari")
    abstract val flowAri: String

    @Json(name = "step")
    abstract val step: String

    companion object {

        /**
         * The JSON key whose value selects the subclass; it matches the name used by the step
         * property.
         */
        const val DATA_DISCRIMINATOR = "step"

        /**
         * Derived from Step, so a new entry is picked up automatically. It is keyed by class, and
         * each of the eight classes is distinct, so no pair overwrites another; for example,
         * CoreJaldelinPfDeclinedResponse maps to "declined_v2".
         */
        val TYPES = Step.entries.associate { it.responseClass to it.stepName }
    }

    /**
     * Given api response maps to a corresponding response class. Use [stepName] and [responseClass] to parse API response
     */
    enum class Step(val stepName: String, val responseClass: Class<out CoreJaldelinPfResponse>) {
        /**
         * Labels must stay unique and match the server's values exactly. JaldelinInitiated and
         * JaldelinApproved use "initiated" and "approved", not their enum names.
         */
        JaldelinCreated("jaldelin_created", CoreJaldelinPfJaldelinCreatedResponse::class.java),
        Underwriting("underwriting", CoreJaldelinPfUndewritingResponse::class.java),
        JaldelinInitiated("initiated", CoreJaldelinPfInitiatedResponse::class.java),
        JaldelinApproved("approved", CoreJaldelinPfApprovedResponse::class.java),
        VerifyIncome("income", CoreJaldelinPfVerifyIncomeResponse::class.java),
        ExtendedVictim("extended_victim", CoreJaldelinPfExtendedVictimResponse::class.java),
        DeclinedV2("declined_v2", CoreJaldelinPfDeclinedResponse::class.java),
        Unknown("unknown", CoreJaldelinPfUnknownResponse::class.java),
    }

    /**
     * step defaults to its Step label, so Moshi's generated adapter fills it in when the JSON
     * omits it. data and actions have no defaults and are required, so a reply missing either one
     * fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfJaldelinCreatedResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.JaldelinCreated.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions,
    ) : CoreJaldelinPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "jaldelin_ari")
            val jaldelinAri: String,
        )

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "start_underwriting")
            val startUnderwriting: PfUrl,
        )
    }

    /**
     * Carries only an action link, under the same "start_underwriting" key the created step uses.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfVerifyIncomeResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.VerifyIncome.stepName,
        @Json(name = "actions")
        val actions: Actions,
    ) : CoreJaldelinPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "start_underwriting")
            val startUnderwriting: PfUrl,
        )
    }

    /**
     * Exposes one link under "poll_underwriting" and no data object.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfUndewritingResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.Underwriting.stepName,
        @Json(name = "actions")
        val actions: Actions,
    ) : CoreJaldelinPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "poll_underwriting")
            val pollUnderwriting: PfUrl,
        )
    }

    /**
     * The "identify_user" link is read into identifyUserUrl.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfInitiatedResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.JaldelinInitiated.stepName,
        @Json(name = "actions")
        val actions: Actions,
    ) : CoreJaldelinPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "identify_user")
            val identifyUserUrl: PfUrl,
        )
    }

    /**
     * This is the only defaulted subclass that annotates step explicitly; the JSON name is "step"
     * either way. Its payload is parsed into CoreJaldelinPfApprovedResponseData.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfApprovedResponse(
        @Json(name = "ari")
        override val flowAri: String,
        @Json(name = "step")
        override val step: String = Step.JaldelinApproved.stepName,
        @Json(name = "data")
        val data: CoreJaldelinPfApprovedResponseData,
    ) : CoreJaldelinPfResponse()

    /**
     * Has no payload beyond the flow ari and the step label.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfExtendedVictimResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.ExtendedVictim.stepName,
    ) : CoreJaldelinPfResponse()

    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfDeclinedResponse(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.DeclinedV2.stepName,
        @Json(name = "data")
        val data: Data,
    ) : CoreJaldelinPfResponse() {

        /**
         * declinationMessaging and reason are non-null and have no defaults, so both must be
         * present.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "declination_messaging")
            val declinationMessaging: DeclinationMessaging,
            @Json(name = "reason")
            val reason: String,
        ) {

            @JsonClass(generateAdapter = true)
            data class DeclinationMessaging(
                @Json(name = "declination_link")
                val declinationLink: String,
                @Json(name = "declination_copy")
                val declinationCopy: DeclinationCopy,
            ) {

                /**
                 * Only header and ctaButton are required. body1 to body4 are nullable, so an
                 * absent or null body line parses as null.
                 */
                @JsonClass(generateAdapter = true)
                data class DeclinationCopy(
                    @Json(name = "header")
                    val header: String,
                    @Json(name = "body1")
                    val body1: String?,
                    @Json(name = "body2")
                    val body2: String?,
                    @Json(name = "body3")
                    val body3: String?,
                    @Json(name = "body4")
                    val body4: String?,
                    @Json(name = "cta_button")
                    val ctaButton: String,
                )
            }
        }
    }

    /**
     * step has no default here, so the JSON must supply it; a payload without "step" fails to
     * parse into this class.
     */
    @JsonClass(generateAdapter = true)
    data class CoreJaldelinPfUnknownResponse(
        @Json(name = "ari")
        override val flowAri: String,
        @Json(name = "step")
        override val step: String,
    ) : CoreJaldelinPfResponse()
}
