/*
 * Moshi adapter that reads and writes AXPAssignmentBatchRequest as an object with a single
 * "impressions" array. The list adapter is resolved once at construction through AdapterResolver
 * for List<AXPImpression>, and both directions hand element handling to it. Reading keeps the
 * field in a nullable local and builds the request only after the object closes, so a missing key
 * and an explicit null are reported as different errors.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.json.AdapterResolver
import com.squareup.moshi.internal.Util

/** GENERATED */
public class AXPAssignmentBatchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AXPAssignmentBatchRequest>() {
  /**
   * selectName returns 0 for "impressions" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("impressions")

  private val listOfAXPImpressionAdapter: JsonAdapter<List<AXPImpression>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AXPImpression::class.java),
      "impressions", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(AXPAssignmentBatchRequest)"

  override fun fromJson(reader: JsonReader): AXPAssignmentBatchRequest {
    var impressions: List<AXPImpression>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here; if the key repeats, the last value wins.
        0 -> impressions = listOfAXPImpressionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressions",
            "impressions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the whole object is consumed: {"other":1} skips "other"
    // and then throws missingProperty.
    return AXPAssignmentBatchRequest(
        impressions = impressions ?: throw Util.missingProperty("impressions", "impressions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AXPAssignmentBatchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impressions")
    listOfAXPImpressionAdapter.toJson(writer, value_.impressions)
    writer.endObject()
  }
}
