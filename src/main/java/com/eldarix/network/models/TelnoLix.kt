/*
 * Moshi's generated adapters parse a remote configuration JSON object into TelnoLix, mapping its
 * snake_case keys to Kotlin properties through the @Json names. The nested types hold the
 * killswitch flag, version thresholds and the minimum supported Android SDK.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Non-null fields with no default (telnoLixId, banksUrl, kibanaEndpoint, versioning) must be
 * present in the JSON, or the whole parse fails.
 */
@JsonClass(generateAdapter = true)
data class TelnoLix(
  @Json(name = "telnolix_id")
  val telnoLixId: String,
  @Json(name = "allbanks_cdn_url")
  val banksUrl: String,
  @Json(name = "blocked_terms")
  val blockedTerms: List<String>? = null,
  @Json(name = "kibana_endpoint")
  val kibanaEndpoint: String,
  val killswitch: Killswitch? = null,
  @Json(name = "suspicious_terms")
  val suspiciousTerms: List<String>? = null,
  val versioning: Versioning,
  @Json(name = "contextual_faqs")
  val contextualFAQ: ContextualFAQ?,
  @Json(name = "android_min_sdk_supported")
  val androidMinSdkSupported: AndroidMinSdkSupported? = null,
  @Json(name = "confirmation_regex_strings")
  val confirmationRegexStrings: Map<String, String>? = null
) {
  /**
   * Only isKillswitched is required; detail and title become null when their keys are absent.
   */
  @JsonClass(generateAdapter = true)
  data class Killswitch(
    @Json(name = "is_killswitched")
    val isKillswitched: Boolean,
    val detail: String? = null,
    val title: String? = null
  )

  /**
   * The JSON key "latest" maps to suggestedMinimumVersion. Both versions stay plain strings, and
   * the stale limits are optional.
   */
  @JsonClass(generateAdapter = true)
  data class Versioning(
    @Json(name = "force_upgrade_through")
    val forceUpgradeThroughVersion: String,
    @Json(name = "latest")
    val suggestedMinimumVersion: String,
    @Json(name = "suggest_max_stale")
    val suggestMaxStale: Int? = null,
    @Json(name = "force_max_stale")
    val forceMaxStale: Int? = null
  )

  /**
   * All three fields are required, so if this object is present but lacks one of them, parsing of
   * the whole TelnoLix fails, even though the field holding it is optional.
   */
  @JsonClass(generateAdapter = true)
  data class AndroidMinSdkSupported(
    @Json(name = "sdk_version")
    val sdkVersion: Int,
    @Json(name = "version_name")
    val versionName: String,
    @Json(name = "os_name")
    val osName: String
  )
}
