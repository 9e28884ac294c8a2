/*
 * Converts Institution to and from a JSON object whose four keys match its property names, using
 * one String adapter from Moshi for all of them. fromJson reports two failures separately: a key
 * present with JSON null throws as soon as it is read, while a key never seen throws after the
 * object is closed. toJson writes the four keys in declaration order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstitutionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Institution>() {
  /**
   * selectName returns the index in this list, 0 for identifier through 3 for endpoint, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "vendor", "logo",
      "endpoint")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identifier")

  override fun toString(): String = "GeneratedJsonAdapter(Institution)"

  override fun fromJson(reader: JsonReader): Institution {
    var identifier: String? = null
    var vendor: String? = null
    var logo: String? = null
    var endpoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null stops parsing right here, before any later keys are read.
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifier", "identifier", reader)
        1 -> vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "vendor",
            reader)
        2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        3 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
            "endpoint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks below run only after this point, so input holding just identifier and
    // vendor fails on logo, the first missing key checked.
    reader.endObject()

    if (identifier == null) throw Util.missingProperty("identifier", "identifier", reader)

    if (vendor == null) throw Util.missingProperty("vendor", "vendor", reader)

    if (logo == null) throw Util.missingProperty("logo", "logo", reader)

    if (endpoint == null) throw Util.missingProperty("endpoint", "endpoint", reader)

    return Institution(
        identifier = identifier,
        vendor = vendor,
        logo = logo,
        endpoint = endpoint
    )
  }

  override fun toJson(writer: JsonWriter, value_: Institution?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)

    writer.name("vendor")
    stringAdapter.toJson(writer, value_.vendor)

    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)

    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)

    writer.endObject()
  }
}
