/*
 * Converts ActionExternalZalnoViaData to and from a JSON object with three required string fields:
 * "browser_landing_url", "instruction_copy" and "query". One stringAdapter serves every field.
 * fromJson accepts the keys in any order, holds each in a nullable local and checks all three once
 * the object is closed. toJson emits them in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.anywhere.Action.ActionExternalZalnoVia.ActionExternalZalnoViaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class Action_ActionExternalZalnoVia_ActionExternalZalnoViaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionExternalZalnoViaData>() {
  /**
   * The order here sets the selectName indexes used below: 0 for the landing URL, 1 for the
   * instruction copy and 2 for the query.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("browser_landing_url",
      "instruction_copy", "query")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "browserLandingUrl")

  public override fun fromJson(reader: JsonReader): ActionExternalZalnoViaData {
    var browserLandingUrl: String? = null
    var instructionCopy: String? = null
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key is not rejected, so a later value overwrites the earlier one.
        0 -> browserLandingUrl = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("browserLandingUrl", "browser_landing_url", reader)
        1 -> instructionCopy = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("instructionCopy", "instruction_copy", reader)
        2 -> query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so only the first absent key is reported; with
    // both instruction_copy and query missing, the error names instructionCopy.
    return ActionExternalZalnoViaData(
        browserLandingUrl = browserLandingUrl ?: throw
            missingProperty("browserLandingUrl", "browser_landing_url", reader),
        instructionCopy = instructionCopy ?: throw missingProperty("instructionCopy",
            "instruction_copy", reader),
        query = query ?: throw missingProperty("query", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionExternalZalnoViaData?) {
    // Null values are refused rather than written as JSON null, so callers that need nulls must
    // use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("browser_landing_url")
    stringAdapter.toJson(writer, value_.browserLandingUrl)
    writer.name("instruction_copy")
    stringAdapter.toJson(writer, value_.instructionCopy)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(Action.ActionExternalZalnoVia.ActionExternalZalnoViaData)"
}
