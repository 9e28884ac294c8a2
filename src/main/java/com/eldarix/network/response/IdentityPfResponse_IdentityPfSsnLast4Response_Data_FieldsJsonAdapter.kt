/*
 * Converts the Fields object nested in the ssn-last-4 Data to and from JSON, mapping the
 * "ssn_last_four" key to ssnLastFour through a string adapter from Moshi. The value is required
 * and is passed through as read, with no length or content check here.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfSsnLast4Response_Data_FieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ssn_last_four")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ssnLastFour")

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields {
    var ssnLastFour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws right away rather than waiting for the missing-key check after the
        // loop.
        0 -> ssnLastFour = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ssnLastFour", "ssn_last_four", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the key never appeared; any other keys in the object were skipped and are lost.
    return IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields(
        ssnLastFour = ssnLastFour ?: throw Util.missingProperty("ssnLastFour", "ssn_last_four",
            reader)
    )
  }

  /**
   * Writes exactly one key; null input throws NullPointerException instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn_last_four")
    stringAdapter.toJson(writer, value_.ssnLastFour)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type, with no field values in it.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").
      append("IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields").append(')') }
}
