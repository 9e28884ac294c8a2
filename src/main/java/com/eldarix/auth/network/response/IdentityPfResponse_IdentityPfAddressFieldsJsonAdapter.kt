/*
 * Converts an address object with the keys line1, line2, city, state and zipcode to and from
 * IdentityPfResponse.IdentityPfAddressFields. All five values are read and written through one
 * String adapter, and all five are required and non-null. For example, {"line1":"a","city":"b"}
 * fails with missingProperty for line2 once the object has been read, because line2 is the first
 * missing argument checked.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfAddressFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressFields>() {
  /**
   * selectName returns 0 to 4 in this order, and those are the values the when branches in
   * fromJson expect.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("line1", "line2", "city", "state", "zipcode")

  /**
   * One adapter serves all five fields, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "line1")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfAddressFields").append(')') }

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressFields {
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
            reader)
        1 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line2", "line2",
            reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode",
            "zipcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order line1, line2, city, state, zipcode, and the first absent key decides
    // which property the error names. An empty string is accepted, because only null or a missing
    // key is rejected.
    return IdentityPfResponse.IdentityPfAddressFields(line1 ?: throw Util.missingProperty("line1",
        "line1", reader), line2 ?: throw Util.missingProperty("line2", "line2", reader), city ?:
        throw Util.missingProperty("city", "city", reader), state ?:
        throw Util.missingProperty("state", "state", reader), zipcode ?:
        throw Util.missingProperty("zipcode", "zipcode", reader))
  }

  /**
   * Emits the keys in the same order as the options list, and each value goes through the shared
   * String adapter.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfAddressFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.zipcode)
    writer.endObject()
  }
}
