/*
 * Converts DismissSelmeMexBody to and from a JSON object without reflection. fromJson reads the
 * keys once, in any order, and matches each one against options by position. It stores values in
 * locals and builds the body only after endObject. An explicit null for prompt_type therefore
 * fails at once, while a missing prompt_type fails at the end. toJson writes the same two keys in
 * a fixed order. Both directions share the two adapters fetched when the adapter is constructed.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [DismissSelmeMexBody]: Adapter for DismissSelmeMexBody without
 * reflection.
 */
public class DismissSelmeMexBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DismissSelmeMexBody>() {
  /**
   * The index order here sets the when branches below: 0 is prompt_type and 1 is identifier.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prompt_type", "identifier")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "promptType", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "identifier", "adapter(...)")

  override fun fromJson(reader: JsonReader): DismissSelmeMexBody {
    var promptType: String? = null
    var identifier: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for prompt_type fails here, before the rest of the object is read.
        0 -> promptType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "promptType",
          "prompt_type",
          reader,
        )
        // A missing key and an explicit null both leave identifier null, and a repeated key keeps
        // its last value.
        1 -> identifier = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for an unknown key, and both the name and its value must be
          // skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DismissSelmeMexBody(
      promptType = promptType ?: throw Util.missingProperty("promptType", "prompt_type", reader),
      identifier = identifier,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DismissSelmeMexBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt_type")
    stringAdapter.toJson(writer, value_.promptType)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(DismissSelmeMexBody)", "toString(...)")
}
