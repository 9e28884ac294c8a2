/*
 * Converts CreateWildcardVirtualCardAction.WarningModal to and from a JSON object with two
 * required strings, title and body, using the same format as the declination modal key for key.
 * Unknown keys are skipped. Construction waits until the object is closed, so each missing key can
 * be reported by name.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWildcardVirtualCardAction_WarningModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWildcardVirtualCardAction.WarningModal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 66 fits GeneratedJsonAdapter(CreateWildcardVirtualCardAction.WarningModal): 21 + 44 +
   * 1 characters.
   */
  override fun toString(): String =
      buildString(66) {
        append("GeneratedJsonAdapter(").append("CreateWildcardVirtualCardAction.WarningModal").append(')')
      }

  override fun fromJson(reader: JsonReader): CreateWildcardVirtualCardAction.WarningModal {
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A JSON null for either field throws unexpectedNull at once, instead of leaving the local
        // null to be reported later as missing.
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
    return CreateWildcardVirtualCardAction.WarningModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: CreateWildcardVirtualCardAction.WarningModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are non-null in the model, so title and body are always written, in that order.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
