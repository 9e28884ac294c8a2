/*
 * Converts a DisclosuresModule to and from a JSON object with the keys "name" and "data". The
 * string goes to a String adapter and the nested object to the DisclosuresData adapter that the
 * Moshi instance supplies. Keys may arrive in any order and unknown keys are skipped, while toJson
 * always writes "name" before "data".
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisclosuresModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosuresModule>() {
  /**
   * Positions 0 and 1 are the branch numbers fromJson switches on, so reordering this list means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val disclosuresDataAdapter: JsonAdapter<DisclosuresData> =
      moshi.adapter(DisclosuresData::class.java, emptySet(), "data")

  public override fun toString(): String = "GeneratedJsonAdapter(DisclosuresModule)"

  public override fun fromJson(reader: JsonReader): DisclosuresModule {
    var name: String? = null
    var `data_`: DisclosuresData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> `data_` = disclosuresDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property missing from the object throws here; a key present with a null value throws
    // earlier, inside the loop.
    return DisclosuresModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = `data_` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisclosuresModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    disclosuresDataAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
