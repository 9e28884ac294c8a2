/*
 * Converts the top-level response with Moshi by delegating each of its two objects to that
 * object's own adapter. fromJson maps the snake_case keys to the two Kotlin properties. Any null
 * or missing child makes the whole read fail. Errors raised inside a child adapter, such as a
 * missing cta in the banner, pass straight through this adapter. toJson writes the banner first
 * and then the notice.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetUserAddressRemediationCopyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyResponse>() {

  /**
   * Index 0 is the banner key and index 1 is the notice key, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("account_alert_banner", "account_body_notice")

  /**
   * Both child adapters come from the same Moshi instance, so each child type's registered adapter
   * is used here.
   */
  private val getUserAddressRemediationCopyAccountAlertBannerAdapter: JsonAdapter<GetUserAddressRemediationCopyAccountAlertBanner>
          = MoshiAdapterLookup.adapterFor(moshi,
      GetUserAddressRemediationCopyAccountAlertBanner::class.java, "accountAlertBanner", "adapter(...)")

  private val getUserAddressRemediationCopyAccountBodyNoticeAdapter: JsonAdapter<GetUserAddressRemediationCopyAccountBodyNotice>
          = MoshiAdapterLookup.adapterFor(moshi,
      GetUserAddressRemediationCopyAccountBodyNotice::class.java, "accountBodyNotice", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59, "GeneratedJsonAdapter(GetUserAddressRemediationCopyResponse)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyResponse {
    var accountAlertBanner: GetUserAddressRemediationCopyAccountAlertBanner? = null
    var accountBodyNotice: GetUserAddressRemediationCopyAccountBodyNotice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The child adapter consumes the whole nested object. A JSON null here fails, and the
        // error names both the Kotlin property and the JSON key.
        0 -> accountAlertBanner = getUserAddressRemediationCopyAccountAlertBannerAdapter.fromJson(
            reader) ?: throw
        Util.unexpectedNull("accountAlertBanner", "account_alert_banner", reader)

        // A failure inside the notice, such as a missing body, surfaces from this call before the
        // outer object is finished.
        1 -> accountBodyNotice = getUserAddressRemediationCopyAccountBodyNoticeAdapter.fromJson(
            reader) ?: throw
        Util.unexpectedNull("accountBodyNotice", "account_body_notice", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized top-level keys are skipped along with their values, however deeply
          // nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the presence of each key is checked here. Their contents were already validated by the
    // child adapters.
    return GetUserAddressRemediationCopyResponse(
        accountAlertBanner = accountAlertBanner ?: throw Util.missingProperty("accountAlertBanner",
            "account_alert_banner", reader),
        accountBodyNotice = accountBodyNotice ?: throw Util.missingProperty("accountBodyNotice",
            "account_body_notice", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter,
      value_: GetUserAddressRemediationCopyResponse?) {
    // Writing a null response is refused; the nullSafe() wrapper is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nested object is written in full by its child adapter between its key and the next one.
    writer.beginObject()
    writer.name("account_alert_banner")
    getUserAddressRemediationCopyAccountAlertBannerAdapter.toJson(writer,
        value_.accountAlertBanner)
    writer.name("account_body_notice")
    getUserAddressRemediationCopyAccountBodyNoticeAdapter.toJson(writer,
        value_.accountBodyNotice)
    writer.endObject()
  }
}
