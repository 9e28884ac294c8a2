/*
 * Converts in both directions between the nested Data type and a JSON object holding a string
 * "header" and a string array "body". Reading matches each name against the options table and
 * passes the value to one of two delegate adapters, both built once from the Moshi instance given
 * to the constructor. Data is built only after the object closes, so both keys must have appeared
 * by then. Writing needs a non-null value and emits header before body.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfPendingIxsafenResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfPendingIxsafenResponse.Data>() {
  /**
   * Index 0 is header and index 1 is body in the when below, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "header"
  )

  /**
   * The List<String> parameterized type makes the delegate read the body array with String as its
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "body"
  )

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfPendingIxsafenResponse.Data").append(')')
  }

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingIxsafenResponse.Data {
    var header: String? = null
    var body: List<String>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value replaces the earlier one, so header "a" followed by
          // header "b" leaves "b".
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
              reader)
        }
        1 -> {
          body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
      }
    }

    reader.endObject()

    // Presence is checked only here, after endObject, so {"header":"h"} reads header and then
    // fails on the missing body.
    return IdentityPfResponse.IdentityPfPendingIxsafenResponse.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPendingIxsafenResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
