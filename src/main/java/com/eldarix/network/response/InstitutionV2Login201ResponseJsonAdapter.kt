/*
 * Decodes and encodes InstitutionV2Login201Response, whose JSON form has one required key,
 * container. Decoding of the nested object is delegated to a Moshi adapter for Container, and
 * other keys are skipped. Since the single property has no default, the constructor is called
 * directly once the object is closed.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstitutionV2Login201ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstitutionV2Login201Response>() {
  /**
   * Holds only "container"; every other key returns -1 from selectName and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("container")

  private val containerAdapter: JsonAdapter<InstitutionV2Login201Response.Container> =
      moshi.adapter(InstitutionV2Login201Response.Container::class.java, emptySet(),
      "container")

  override fun toString(): String =
      "GeneratedJsonAdapter(InstitutionV2Login201Response)"

  override fun fromJson(reader: JsonReader): InstitutionV2Login201Response {
    var container: InstitutionV2Login201Response.Container? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Rejects an explicit JSON null for container as soon as it is read.
          container = containerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("container",
              "container", reader)
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an object without the container key fails here with
    // missingProperty.
    return InstitutionV2Login201Response(
        container = container ?: throw Util.missingProperty("container", "container", reader)
    )
  }

  /**
   * Writes only the container key, delegating its contents. A null response object throws unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstitutionV2Login201Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container")
    containerAdapter.toJson(writer, value_.container)
    writer.endObject()
  }
}
