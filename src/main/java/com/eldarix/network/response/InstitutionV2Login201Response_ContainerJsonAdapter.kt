/*
 * Decodes and encodes InstitutionV2Login201Response.Container, whose JSON form has one required
 * key, linked_status. Its value is handed to Moshi's adapter for the LinkedStatus enum. Unknown
 * keys are skipped. A null value fails inside the loop and a missing key fails after the object
 * closes, so a Container is only built when a status was actually read.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstitutionV2Login201Response_ContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstitutionV2Login201Response.Container>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linked_status")

  /**
   * Moshi's standard enum adapter matches the JSON string against the constant names exactly, such
   * as "no_accounts". Any other string fails with a JsonDataException.
   */
  private val linkedStatusAdapter:
      JsonAdapter<InstitutionV2Login201Response.LinkedStatus> =
      moshi.adapter(InstitutionV2Login201Response.LinkedStatus::class.java, emptySet(),
      "linkedStatus")

  override fun toString(): String =
      "GeneratedJsonAdapter(InstitutionV2Login201Response.Container)"

  override fun fromJson(reader: JsonReader): InstitutionV2Login201Response.Container {
    var linkedStatus: InstitutionV2Login201Response.LinkedStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here as unexpectedNull, which is a different error from a missing
          // key.
          linkedStatus = linkedStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkedStatus", "linked_status", reader)
        }
      }
    }
    reader.endObject()
    // No default exists for linkedStatus, so the constructor is called directly with no mask.
    return InstitutionV2Login201Response.Container(
        linkedStatus = linkedStatus ?: throw Util.missingProperty("linkedStatus", "linked_status", reader)
    )
  }

  /**
   * Writes the enum constant's name under linked_status. A null Container throws unless the
   * adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstitutionV2Login201Response.Container?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linked_status")
    linkedStatusAdapter.toJson(writer, value_.linkedStatus)
    writer.endObject()
  }
}
