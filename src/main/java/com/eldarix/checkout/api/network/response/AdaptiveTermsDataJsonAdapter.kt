/*
 * Converts between JSON and AdaptiveTermsData, whose one required key presentational_data is
 * parsed and written by the adapter for AdaptiveTermsData.PresentationalData. Parsing reads the
 * whole object, ignoring every other key, then constructs AdaptiveTermsData; serialization writes
 * just that one key.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class AdaptiveTermsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveTermsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presentational_data")

  /**
   * Looked up once per adapter instance and reused for every read and write of the nested object.
   */
  private val presentationalDataAdapter: JsonAdapter<AdaptiveTermsData.PresentationalData> =
      MoshiAdapterLookup.adapterFor(
      moshi, AdaptiveTermsData.PresentationalData::class.java, "presentationalData", "adapter(...)")

  override fun toString(): String = SentryMessageHelper
      .buildWithCapacity(
      39,
      "GeneratedJsonAdapter(AdaptiveTermsData)",
      "toString(...)",
      )

  public override fun fromJson(reader: JsonReader): AdaptiveTermsData {
    reader.beginObject()
    var presentationalData: AdaptiveTermsData.PresentationalData? = null
    while (reader.hasNext()) {
      // Index 0 is presentational_data, the only entry in options; any other key gets -1 and is
      // skipped together with its value, however deeply nested.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          presentationalData = presentationalDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("presentationalData", "presentational_data", reader)
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty reports both the Kotlin name and the JSON name
    // along with the reader's path.
    if (presentationalData == null) {
      throw Util.missingProperty("presentationalData", "presentational_data", reader)
    } else {
      return AdaptiveTermsData(presentationalData = presentationalData)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AdaptiveTermsData?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentational_data")
    presentationalDataAdapter.toJson(writer, value_.presentationalData)
    writer.endObject()
  }
}
