package com.eldarix.network.models

import com.squareup.moshi.JsonClass
import serialization.JsonName

/**
 * Non-null fields with no default (telnoLixId, banksUrl, kibanaEndpoint, versioning) must be
 * present in the JSON, or the whole parse fails.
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
  val contextualFAQ: ContextualFAQ?,
  @JsonName(name = "android_min_sdk_supported")
  val androidMinSdkSupported: AndroidMinSdkSupported? = null,
  @JsonName(name = "confirmation_regex_strings")
  val confirmationRegexStrings: Map<String, String>? = null
) {
  /**
   * isKillswitched has no default, so a killswitch object without it fails to parse.
   */
  @JsonClass(generateAdapter = true)
  data class Killswitch(
    @JsonName(name = "is_killswitched")
    val isKillswitched: Boolean,
    val detail: String? = null,
    val title: String? = null
  )

  /**
   * The "latest" key fills suggestedMinimumVersion. Both stale limits are optional and stay null
   * when absent.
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
