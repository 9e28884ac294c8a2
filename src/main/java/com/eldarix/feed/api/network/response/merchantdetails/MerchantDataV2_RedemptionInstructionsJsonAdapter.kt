/*
 * Maps MerchantDataV2.RedemptionInstructions to and from a JSON object with two required string
 * keys, title and description. Both keys are handled by one String adapter from the Moshi
 * instance. fromJson accepts the keys in any order, ignores unknown keys and builds the object
 * after the closing brace. toJson writes title and then description.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantDataV2_RedemptionInstructionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDataV2.RedemptionInstructions>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "description"
  )

  /**
   * This adapter serves both keys. The "title" argument is only the property name passed to Moshi
   * and does not limit the adapter to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.RedemptionInstructions").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDataV2.RedemptionInstructions {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // A null description fails here at once. An absent description fails below, when the
          // object is built.
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
      }
    }
    reader.endObject()
    return MerchantDataV2.RedemptionInstructions(
        title = title ?: throw missingProperty("title", "title", reader),
        description = description ?: throw missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.RedemptionInstructions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
