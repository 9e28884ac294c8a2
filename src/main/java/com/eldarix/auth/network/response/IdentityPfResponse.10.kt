package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.response.PfUrl

/**
 * Every subtype exposes ari and step, so callers can read both without knowing the concrete
 * response.
 */
sealed class IdentityPfResponse {
    abstract val ari: String
    abstract val step: String

    /**
     * If step is not passed, it falls back to the unfreeze step name; actions and data are
     * required, while submitUrl may be null.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfUnfreezeCrResponse(
        @param:Json(name = JSON_KEY_ARI)
        override val ari: String,
        @param:Json(name = JSON_KEY_STEP)
        override val step: String = Step.IdentityPfUnfreeze.stepName,
        @param:Json(name = JSON_KEY_ACTIONS)
        val actions: UnfreezeActions,
        @param:Json(name = JSON_KEY_SUBMIT_URL)
        val submitUrl: String?,
        @param:Json(name = JSON_KEY_DATA)
        val data: Data,
    ) : IdentityPfResponse() {

        @JsonClass(generateAdapter = true)
        data class UnfreezeActions(
            @param:Json(name = JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT)
            val pollUnfreezeCreditReport: PfUrl,
            @param:Json(name = JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT)
            val initializeUnfreezeCreditReport: PfUrl,
        )

        /**
         * isPending and nextEvents are non-null; the session ID and access token may be null.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @param:Json(name = JSON_KEY_CPA_SESSION_ID)
            val cpaSessionID: String?,
            @param:Json(name = JSON_KEY_EXPERIAN_INSTANT_UNLOCK_ACCESS_TOKEN)
            val experianInstantUnlockAccessToken: String?,
            @param:Json(name = JSON_KEY_IS_PENDING)
            val isPending: Boolean,
            @param:Json(name = JSON_KEY_NEXT_EVENTS)
            val nextEvents: NextEvents,
        )

        /**
         * Reuses the two key names from UnfreezeActions, but here each value is a plain String
         * rather than a PfUrl.
         */
        @JsonClass(generateAdapter = true)
        data class NextEvents(
            @param:Json(name = JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT)
            val pollUnfreezeCreditReport: String,
            @param:Json(name = JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT)
            val initializeUnfreezeCreditReport: String,
        )
    }

    /**
     * Carries only the two shared fields, and unlike the unfreeze response its step has no
     * default.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfUnknownResponse(
        @param:Json(name = JSON_KEY_ARI) override val ari: String,
        @param:Json(name = JSON_KEY_STEP) override val step: String,
    ) : IdentityPfResponse()

    companion object {
        private const val JSON_KEY_ARI = "ari"
        private const val JSON_KEY_STEP = "step"
        private const val JSON_KEY_ACTIONS = "actions"
        private const val JSON_KEY_SUBMIT_URL = "submit_url"
        private const val JSON_KEY_DATA = "data"
        /**
         * These three keys are camelCase while the rest are snake_case; each constant must match
         * the payload spelling exactly.
         */
        private const val JSON_KEY_CPA_SESSION_ID = "cpaSessionID"
        private const val JSON_KEY_EXPERIAN_INSTANT_UNLOCK_ACCESS_TOKEN = "experianInstantUnlockAccessToken"
        private const val JSON_KEY_IS_PENDING = "isPending"
        private const val JSON_KEY_NEXT_EVENTS = "next_events"
        private const val JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT = "poll_unfreeze_credit_report"
        private const val JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT = "initialize_unfreeze_credit_report"
    }
}
