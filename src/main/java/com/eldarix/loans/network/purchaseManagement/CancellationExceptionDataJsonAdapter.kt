/*
 * Converts CancellationExceptionData to and from a JSON object with keys loanAri and type. The
 * string goes to Moshi's String adapter, and the type goes to whatever adapter Moshi provides for
 * the CancellationExceptionType enum. Both values are collected into nullable locals during one
 * pass over the object and are checked only when it closes.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationExceptionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancellationExceptionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "loanAri")

  private val cancellationExceptionTypeAdapter: JsonAdapter<CancellationExceptionType> =
      moshi.adapter(CancellationExceptionType::class.java, setOf(), "type")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CancellationExceptionData").append(')')
  }

  public override fun fromJson(reader: JsonReader): CancellationExceptionData {
    var loanAri: String? = null
    var type: CancellationExceptionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is loanAri and 1 is type, matching options; a key such as "extra":1 hits -1 and is
      // skipped together with its value.
      when (reader.selectName(options)) {
        0 -> loanAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri",
            "loanAri", reader)
        1 -> type = cancellationExceptionTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are absent, the loanAri check runs first, so its missingProperty error is the
    // one thrown.
    return CancellationExceptionData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancellationExceptionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order loanAri, then type.
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("type")
    cancellationExceptionTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
