/*
 * Converts AuthenticatedTokenResponse to and from a JSON object with two string fields. fromJson
 * walks the object's names, matches each against a fixed options table and decodes values with one
 * shared string adapter, skipping unknown names. Both fields are required and non-null, so a
 * missing or null field raises an exception rather than building a partial object.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

internal class AuthenticatedTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticatedTokenResponse>() {
  /**
   * The index order here fixes what selectName returns: 0 is accessToken, 1 is lastEventId, and -1
   * is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "lastEventId")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accessToken", "moshi.adapter(String::cl\u2026t(),\n      \"accessToken\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedTokenResponse)"

  override fun fromJson(reader: JsonReader): AuthenticatedTokenResponse {
    reader.beginObject()
    var accessToken: String? = null
    var lastEventId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown property: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here. If the key appears twice, the later value overwrites
        // the earlier one.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> lastEventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
      }
    }
    reader.endObject()
    // Checking only after endObject lets the fields arrive in any order. A key that never appeared
    // throws a missing-property error here.
    return AuthenticatedTokenResponse(
      accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
      lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId", "lastEventId", reader),
    )
  }

  /**
   * Writes accessToken then lastEventId. A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticatedTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value_.lastEventId)
    writer.endObject()
  }
}
