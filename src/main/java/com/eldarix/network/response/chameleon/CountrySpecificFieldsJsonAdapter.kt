/*
 * Converts CountrySpecificFields to and from a JSON object with the keys "country" and
 * "social_security_number". Unknown keys are skipped when reading. Both values are required and
 * non-null, and one string adapter reads and writes both.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class CountrySpecificFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountrySpecificFields>() {
  /**
   * Index 0 is "country" and index 1 is "social_security_number", matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country",
      "social_security_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  public override fun fromJson(reader: JsonReader): CountrySpecificFields {
    var country: String? = null
    // Stays null until its key is read, so a missing key can be told apart once the loop ends.
    var socialSecurityNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
        }
        1 -> {
          // A JSON null value throws here, while a missing key throws later in missingProperty.
          socialSecurityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "socialSecurityNumber", "social_security_number", reader)
        }
      }
    }
    reader.endObject()
    return CountrySpecificFields(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        socialSecurityNumber = socialSecurityNumber ?: throw Util.missingProperty(
            "socialSecurityNumber", "social_security_number", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: CountrySpecificFields?) {
    // Null input throws rather than writing JSON null; nullSafe() gives the nullable behaviour.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("social_security_number")
    stringAdapter.toJson(writer, value_.socialSecurityNumber)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CountrySpecificFields)"
}
