/*
 * Reads and writes the upload-evidence data object, which has three required string keys and an
 * optional trackingV3 object. fromJson collects each known key into a nullable local and throws at
 * once when a required key holds JSON null. After endObject it throws for any required key that
 * never appeared. toJson writes all four keys back in the same order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [UploadEvidenceNavigationData]. */
public class UploadEvidenceNavigationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadEvidenceNavigationData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("paymentIntentAri", "accessCode",
      "evidenceUploadUrl", "trackingV3")

  /**
   * One String adapter is shared by all three required keys, though it is looked up under the
   * "paymentIntentAri" name.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "paymentIntentAri", "adapter(...)")

  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
      MoshiAdapterLookup.adapterFor(moshi, TrackingV3::class.java, "trackingV3", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(50,
      "GeneratedJsonAdapter(UploadEvidenceNavigationData)", "toString(...)")

  override fun fromJson(reader: JsonReader): UploadEvidenceNavigationData {
    reader.beginObject()
    var paymentIntentAri: String? = null
    var accessCode: String? = null
    var evidenceUploadUrl: String? = null
    var trackingV3: TrackingV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paymentIntentAri = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here, at the reader's current path,
          // rather than being left to the missing-key check after the loop.
          if (paymentIntentAri == null) {
            throw Util.unexpectedNull("paymentIntentAri", "paymentIntentAri", reader)
          }
        }
        1 -> {
          accessCode = stringAdapter.fromJson(reader)
          if (accessCode == null) {
            throw Util.unexpectedNull("accessCode", "accessCode", reader)
          }
        }
        2 -> {
          evidenceUploadUrl = stringAdapter.fromJson(reader)
          if (evidenceUploadUrl == null) {
            throw Util.unexpectedNull("evidenceUploadUrl", "evidenceUploadUrl", reader)
          }
        }
        // trackingV3 has no null check, so when the key is absent the property simply stays null.
        3 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)
      }
    }
    reader.endObject()
    // These elvis throws run only for required keys never present in the object. For example,
    // {"accessCode":"a","evidenceUploadUrl":"u"} fails with missingProperty for paymentIntentAri,
    // while extra unknown keys alone never cause an error.
    return UploadEvidenceNavigationData(
        paymentIntentAri = paymentIntentAri ?: throw Util.missingProperty("paymentIntentAri", "paymentIntentAri",
            reader),
        accessCode = accessCode ?: throw Util.missingProperty("accessCode", "accessCode", reader),
        evidenceUploadUrl = evidenceUploadUrl ?: throw Util.missingProperty("evidenceUploadUrl",
            "evidenceUploadUrl", reader),
        trackingV3 = trackingV3
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadEvidenceNavigationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentIntentAri")
    stringAdapter.toJson(writer, value_.paymentIntentAri)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value_.accessCode)
    writer.name("evidenceUploadUrl")
    stringAdapter.toJson(writer, value_.evidenceUploadUrl)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
