/*
 * Converts ConfirmInstrumentModal to and from JSON with Moshi. All three strings share one String
 * adapter, and both cta fields share one nullable OblaViaAction adapter. fromJson accepts keys in
 * any order and gathers them into locals. It builds the object only after the closing brace, so
 * missing required fields are detected once the whole object is read. toJson writes all five keys
 * in a fixed order.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmInstrumentModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmInstrumentModal>() {
  /**
   * The capacity 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConfirmInstrumentModal").append(')')
  }

  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson. Reordering it would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "title", "content", "cta1",
      "cta2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  private val nullableOblaViaActionAdapter: JsonAdapter<OblaViaAction?> =
      moshi.adapter(OblaViaAction::class.java, emptySet(), "cta1")

  public override fun fromJson(reader: JsonReader): ConfirmInstrumentModal {
    var logo: String? = null
    var title: String? = null
    var content: String? = null
    var cta1: OblaViaAction? = null
    var cta2: OblaViaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails here at once. An absent key fails
        // later, in missingProperty.
        0 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        // A null or absent cta leaves the field null. If a key repeats, the last value read wins.
        3 -> cta1 = nullableOblaViaActionAdapter.fromJson(reader)
        4 -> cta2 = nullableOblaViaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmInstrumentModal(
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        cta1 = cta1,
        cta2 = cta2
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfirmInstrumentModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("cta1")
    nullableOblaViaActionAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    nullableOblaViaActionAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
