/*
 * Reads and writes CreateWildcardVirtualCardAction.DeclinationModal as a JSON object with two
 * required string keys, title and body. Keys may arrive in any order, and unknown ones are
 * skipped. The modal is built only after endObject, once both values are known. A single string
 * adapter serves both fields.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWildcardVirtualCardAction_DeclinationModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWildcardVirtualCardAction.DeclinationModal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 70 fits GeneratedJsonAdapter(CreateWildcardVirtualCardAction.DeclinationModal): 21 +
   * 48 + 1 characters.
   */
  override fun toString(): String =
      buildString(70) {
        append("GeneratedJsonAdapter(").append("CreateWildcardVirtualCardAction.DeclinationModal").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateWildcardVirtualCardAction.DeclinationModal {
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"T"} reaches this point with body still null and throws missingProperty
    // for body. {"title":"T","body":null} instead fails earlier with unexpectedNull.
    return CreateWildcardVirtualCardAction.DeclinationModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: CreateWildcardVirtualCardAction.DeclinationModal?) {
    // A null modal is refused here, so callers must wrap this adapter with nullSafe to write a
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
