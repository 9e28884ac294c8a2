/*
 * Converts GenerateDirectDepositFormResponse to and from a JSON object with the keys
 * artifact_location and form_id. fromJson walks the object once, storing each known key in a
 * nullable local and skipping every other key, then builds the response only after endObject.
 * toJson writes both keys in a fixed order. One string adapter serves both fields.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GenerateDirectDepositFormResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenerateDirectDepositFormResponse>() {
  /**
   * The order here sets the indices matched in fromJson: artifact_location is 0 and form_id is 1,
   * so reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artifact_location", "form_id")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "artifactLocation", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(GenerateDirectDepositFormResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GenerateDirectDepositFormResponse {
    var artifactLocation: String? = null
    var formId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of reaching the missing-key check; a
          // repeated key simply overwrites the earlier value.
          artifactLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "artifactLocation",
                "artifact_location",
                reader
              )
        }
        1 -> {
          formId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId", "form_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue discard the unmatched key and its whole value, nested
          // objects or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported here as a missing
    // property.
    return GenerateDirectDepositFormResponse(
      artifactLocation = artifactLocation ?: throw Util.missingProperty("artifactLocation", "artifact_location", reader),
        formId = formId ?: throw Util.missingProperty("formId", "form_id", reader)
    ) 
  }

  override fun toJson(writer: JsonWriter, value_: GenerateDirectDepositFormResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artifact_location")
    stringAdapter.toJson(writer, value_.artifactLocation)
    writer.name("form_id")
    stringAdapter.toJson(writer, value_.formId)
    writer.endObject()
  }
}
