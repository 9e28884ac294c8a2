/*
 * Parses and writes the top-level response, handing each nested object to the adapter Moshi
 * supplies for its type, so the nested adapters' own required-field checks apply inside. Property
 * names differ from JSON keys here, so each error call passes both, with the Kotlin name first and
 * the JSON key second. Both nested values are required: a JSON null fails at its key, and an
 * absent key fails after the object closes.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserAddressRemediationCopyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyResponse>() {
  /**
   * Index 0 is account_alert_banner and 1 is account_body_notice, matching the branches in
   * fromJson. Keys are matched exactly, so a camel-case accountAlertBanner key is skipped as
   * unknown and then reported missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_alert_banner",
      "account_body_notice")

  private val getUserAddressRemediationCopyAccountAlertBannerAdapter:
      JsonAdapter<GetUserAddressRemediationCopyAccountAlertBanner> =
      moshi.adapter(GetUserAddressRemediationCopyAccountAlertBanner::class.java, emptySet(),
      "accountAlertBanner")

  private val getUserAddressRemediationCopyAccountBodyNoticeAdapter:
      JsonAdapter<GetUserAddressRemediationCopyAccountBodyNotice> =
      moshi.adapter(GetUserAddressRemediationCopyAccountBodyNotice::class.java, emptySet(),
      "accountBodyNotice")

  /**
   * 59 characters: 21 for the prefix, 37 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetUserAddressRemediationCopyResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyResponse {
    reader.beginObject()
    var accountAlertBanner: GetUserAddressRemediationCopyAccountAlertBanner? = null
    var accountBodyNotice: GetUserAddressRemediationCopyAccountBodyNotice? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountAlertBanner =
            getUserAddressRemediationCopyAccountAlertBannerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountAlertBanner", "account_alert_banner", reader)
        1 -> accountBodyNotice =
            getUserAddressRemediationCopyAccountBodyNoticeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountBodyNotice", "account_body_notice", reader)
        -1 -> {
          // Unknown keys are skipped whole, together with any nested value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserAddressRemediationCopyResponse(
        accountAlertBanner = accountAlertBanner ?: throw Util.missingProperty("accountAlertBanner",
            "account_alert_banner", reader),
        accountBodyNotice = accountBodyNotice ?: throw Util.missingProperty("accountBodyNotice",
            "account_body_notice", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserAddressRemediationCopyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes account_alert_banner and then account_body_notice, each as a nested object produced
    // by its own adapter.
    writer.beginObject()
    writer.name("account_alert_banner")
    getUserAddressRemediationCopyAccountAlertBannerAdapter.toJson(writer, value_.accountAlertBanner)
    writer.name("account_body_notice")
    getUserAddressRemediationCopyAccountBodyNoticeAdapter.toJson(writer, value_.accountBodyNotice)
    writer.endObject()
  }
}
