/*
 * Converts InstrumentModule to and from a JSON object with a required name string and a required
 * data object, which is decoded by the InstrumentData adapter obtained from Moshi. The read loop
 * works like the InstrumentData adapter's, but the outcome differs for bad input. A JSON null for
 * either key fails as soon as it is read. A key that never appears fails only after the object is
 * closed.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
  private val instrumentDataAdapter: JsonAdapter<InstrumentData> = moshi.adapter(InstrumentData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentModule)"

  override fun fromJson(reader: JsonReader): InstrumentModule {
    reader.beginObject()
    var name: String? = null
    var data_: InstrumentData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws a JsonDataException that names both the Kotlin property and the JSON
        // key; a repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> data_ = instrumentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"x"} sets name, then throws here because data_ was never assigned.
    return InstrumentModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    instrumentDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
