/*
 * Reads and writes AuthPfResponse.Approved.Data, an object with the single required key user_ari;
 * fromJson skips any other key and toJson writes only user_ari.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfResponse_Approved_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.Approved.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_ari")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "userAri", "moshi.adapter(String::cl…tySet(),\n      \"userAri\")")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): AuthPfResponse.Approved.Data {
    var userAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values, so extra fields from the
      // server do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull, while an object with no user_ari reaches
        // missingProperty below; either way parsing ends with an exception.
        0 -> userAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAri", "user_ari",
            reader)
      }
    }
    reader.endObject()
    return AuthPfResponse.Approved.Data(
        userAri = userAri ?: throw Util.missingProperty("userAri", "user_ari", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuthPfResponse.Approved.Data?) {
    // This adapter cannot write a null value; wrapping it with nullSafe writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user_ari")
    stringAdapter.toJson(writer, value.userAri)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("AuthPfResponse.Approved.Data").append(')')
  }
}
