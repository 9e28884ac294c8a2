package com.eldarix.telnolix

import json.JsonClass
import json.JsonName

import com.eldarix.mobile.faq.network.api.models.ContextualFAQ

/**
 * telnoLixId, banksUrl, kibanaEndpoint and versioning are non-null with no default, so the JSON
 * must supply them.
 */
@JsonClass(generateAdapter = true)
data class TelnoLix(
    @JsonName(name = "telnolix_id")
    val telnoLixId: String,
    @JsonName(name = "allbanks_cdn_url")
    val banksUrl: String,
    @JsonName(name = "blocked_terms")
    val blockedTerms: List<String>? = null,
    @JsonName(name = "kibana_endpoint")
    val kibanaEndpoint: String,
    val killswitch: Killswitch? = null,
    @JsonName(name = "suspicious_terms")
    val suspiciousTerms: List<String>? = null,
    val versioning: Versioning,
    @JsonName(name = "contextual_faqs")
    val contextualFAQ : ContextualFAQ?,
    @JsonName(name = "android_min_sdk_supported")
    val androidMinSdkSupported: AndroidMinSdkSupported? = null,
    @JsonName(name = "confirmation_regex_strings")
    val confirmationRegexStrings : Map<String, String>? = null,
    @JsonName(name = "purchase_detection_config_url")
    val purchaseDetectionConfigUrl : String? = null
) {
    /**
     * Only isKillswitched is required; detail and title default to null.
     */
    @JsonClass(generateAdapter = true)
    data class Killswitch(
        @JsonName(name = "is_killswitched")
        val isKillswitched: Boolean,
        val detail: String? = null,
        val title: String? = null
    )

    /**
     * Both version strings are required, while either stale limit may be absent and then stays
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Versioning(
        @JsonName(name = "force_upgrade_through")
        val forceUpgradeThroughVersion: String,
        @JsonName(name = "latest")
        val suggestedMinimumVersion: String,
        @JsonName(name = "suggest_max_stale")
        val suggestMaxStale: Int? = null,
        @JsonName(name = "force_max_stale")
        val forceMaxStale: Int? = null
    )

    /**
     * All three fields are required whenever "android_min_sdk_supported" is present.
     */
    @JsonClass(generateAdapter = true)
    data class AndroidMinSdkSupported(
        @JsonName(name = "sdk_version")
        val sdkVersion: Int,
        @JsonName(name = "version_name")
        val versionName: String,
        @JsonName(name = "os_name")
        val osName: String
    )
}
