/*
 * Converts DisputeModule to and from a JSON object with "name" and "data" keys, using a String
 * adapter and a DisputeModuleData adapter taken from the Moshi instance. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, so an absent key fails with missingProperty while an explicit JSON null fails at
 * once with unexpectedNull. toJson always writes name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisputeModuleJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeModule>() {
  /**
   * selectName returns 0 for "name" and 1 for "data", matching the when branches below, so this
   * order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val disputeModuleDataAdapter: JsonAdapter<DisputeModuleData> =
      moshi.adapter<DisputeModuleData>(DisputeModuleData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): DisputeModule {
    var name: String? = null
    var data: DisputeModuleData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
            data = disputeModuleDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }

    }
    reader.endObject()
    // Checked after endObject, so every key has been seen; input such as {"name":"x"} reaches here
    // with data null and throws.
    return DisputeModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: DisputeModule?) {
    if (value_ == null) {
      // No JSON null is written for a null value, so callers writing nullable values must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    disputeModuleDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DisputeModule").append(')') }
}
