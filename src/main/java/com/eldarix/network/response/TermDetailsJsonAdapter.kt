/*
 * Converts TermDetails to and from a JSON object with three required keys. fromJson scans names in
 * any order, fills nullable locals and skips unknown names, and only after endObject checks that
 * every field was seen. toJson writes term_options, downpayment and autopay_default in that order.
 * The enum adapter maps strings to TermOptions, and one Boolean adapter serves both flag fields.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TermDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TermDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "term_options",
      "downpayment",
      "autopay_default")

  private val termOptionsAdapter: JsonAdapter<TermDetails.TermOptions> =
      moshi.adapter(TermDetails.TermOptions::class.java, emptySet(), "termOptions")

  /**
   * This adapter is shared by downpayment and autopay. The "downpayment" name passed here only
   * labels the adapter in Moshi error messages and does not choose the key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "downpayment")

  public override fun toString(): String = "GeneratedJsonAdapter(TermDetails)"

  public override fun fromJson(reader: JsonReader): TermDetails {
    var termOptions: TermDetails.TermOptions? = null
    var downpayment: Boolean? = null
    var autopay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, so {"term_options": null, ...} fails at that key before
        // the rest of the object is read.
        0 -> termOptions = termOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termOptions",
            "term_options", reader)
        1 -> downpayment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downpayment", "downpayment",
            reader)
        2 -> autopay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autopay", "autopay_default",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"term_options":"single_term","downpayment":true} reads without error but then
    // throws missingProperty for autopay_default at this point.
    return TermDetails(
        termOptions = termOptions ?: throw Util.missingProperty("termOptions", "term_options", reader),
        downpayment = downpayment ?: throw Util.missingProperty("downpayment", "downpayment", reader),
        autopay = autopay ?: throw Util.missingProperty("autopay", "autopay_default", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TermDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term_options")
    termOptionsAdapter.toJson(writer, value_.termOptions)
    writer.name("downpayment")
    booleanAdapter.toJson(writer, value_.downpayment)
    writer.name("autopay_default")
    booleanAdapter.toJson(writer, value_.autopay)
    writer.endObject()
  }
}
