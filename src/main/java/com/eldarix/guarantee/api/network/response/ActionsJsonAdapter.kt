/*
 * Converts Actions to and from a JSON object with Moshi. The nested value goes through a PfUrl
 * adapter that is fetched from the Moshi instance at construction. fromJson reads the object in
 * one pass and builds Actions only after endObject, and toJson writes the same single key back.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Actions>() {
  
  /**
   * selectName matches keys against this list, returning 0 for start_underwriting and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")
  private val startUnderwritingAdapter: JsonAdapter<PfUrl> =
      moshi.adapter(PfUrl::class.java, emptySet(), "startUnderwriting")

  override fun fromJson(reader: JsonReader): Actions {
    var startUnderwriting: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, and if the key appears twice the last value
          // wins.
          startUnderwriting = startUnderwritingAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startUnderwriting", "start_underwriting", reader)
        }

        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws a missing-property error instead of building Actions
    // with null.
    return Actions(
        startUnderwriting
            ?: throw Util.missingProperty("startUnderwriting", "start_underwriting", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_underwriting")
    startUnderwritingAdapter.toJson(writer, value_.startUnderwriting)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(Actions): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Actions").append(')')
  }
}
