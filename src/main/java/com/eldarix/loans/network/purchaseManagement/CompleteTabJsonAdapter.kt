/*
 * Converts CompleteTab to and from a JSON object with the keys "name" and "data", and hands each
 * value to an adapter that Moshi supplies for its type. fromJson collects both fields in local
 * variables while it reads the keys in any order. It builds the object only after the closing
 * brace, and it fails if either field is missing or null. toJson always writes both keys in the
 * same order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompleteTabJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompleteTab>() {
  /**
   * The position of each key in this list is the index that selectName returns, so "name" maps to
   * 0 and "data" maps to 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val nameAdapter: JsonAdapter<CompleteTab.Name> =
      moshi.adapter(CompleteTab.Name::class.java, emptySet(), "name")

  private val completeTabDataAdapter: JsonAdapter<CompleteTabData> =
      moshi.adapter(CompleteTabData::class.java, emptySet(), "data")

  public override fun toString(): String = "GeneratedJsonAdapter(CompleteTab)"

  public override fun fromJson(reader: JsonReader): CompleteTab {
    var name: CompleteTab.Name? = null
    var data: CompleteTabData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1. If a key appears twice, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> data = completeTabDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return CompleteTab(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompleteTab?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("data")
    completeTabDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
