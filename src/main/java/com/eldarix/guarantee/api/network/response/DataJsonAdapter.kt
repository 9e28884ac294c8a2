/*
 * Reads and writes a JSON object with a single required "identity_payload" key, handing the nested
 * object to a Moshi adapter for Data.IdentityPayload that is fetched once at construction.
 * fromJson loops over the object's names, keeps the last value seen for that key and skips any
 * other key. toJson always writes exactly that one key.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {

  val options: JsonReader.Options = JsonReader.Options.of("identity_payload")

  val identityPayloadAdapter: JsonAdapter<Data.IdentityPayload> =
      moshi.adapter(Data.IdentityPayload::class.java, emptySet(), "identityPayload")

  override fun fromJson(reader: JsonReader): Data {
    var identityPayload: Data.IdentityPayload? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "identity_payload" and -1 for any other name, so extra keys never
      // fail the read.
      when (reader.selectName(options)) {
        0 -> {
          val _v = identityPayloadAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull(
                "identityPayload",
                "identity_payload", reader)
          } else {
            identityPayload = _v
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object lacking the key, such as {}, reaches here with null and throws a missing-property
    // error.
    return identityPayload?.let { Data(
        identityPayload = it
    ) } ?: throw Util.missingProperty("identityPayload",
        "identity_payload", reader)
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity_payload")
    identityPayloadAdapter.toJson(writer, value_.identityPayload)
    writer.endObject()
  }

  /**
   * Capacity 26 matches "GeneratedJsonAdapter(Data)": 21 prefix characters, 4 for the name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Data").append(')')
  }
}
