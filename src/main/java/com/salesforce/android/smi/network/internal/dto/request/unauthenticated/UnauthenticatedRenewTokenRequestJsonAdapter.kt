/*
 * Converts UnauthenticatedRenewTokenRequest to and from a JSON object of four strings. Reading
 * scans the object once. It matches each name to an option index, holds values in nullable locals,
 * skips unknown keys, and builds the request only if all four were seen. Writing emits the four
 * fields in a fixed order through one shared string adapter. An explicit null and an absent key
 * are both rejected, through different Util errors.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedRenewTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnauthenticatedRenewTokenRequest>() {
  /**
   * The index order here is what the when branches below depend on: 0 is accessToken and 3 is
   * capabilitiesVersion, so reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
      "refreshToken", "deviceId", "capabilitiesVersion")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UnauthenticatedRenewTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UnauthenticatedRenewTokenRequest {
    var accessToken: String? = null
    var refreshToken: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a name not listed; an extra key such as
      // "foo" lands in the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          accessToken = stringAdapter.fromJson(reader)
          // A key present with a JSON null value fails here at once, before any remaining keys are
          // read.
          if (accessToken == null) {
              throw Util.unexpectedNull("accessToken", "accessToken", reader)
          }
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader)
          if (refreshToken == null) {
              throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
          }
        }
        2 -> {
          deviceId = stringAdapter.fromJson(reader)
          if (deviceId == null) {
              throw Util.unexpectedNull("deviceId", "deviceId", reader)
          }
        }
        3 -> {
          capabilitiesVersion = stringAdapter.fromJson(reader)
          if (capabilitiesVersion == null) {
              throw Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, so that the reader is positioned at the next name and
          // an unknown field does not stop the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only for keys absent from the object: {"accessToken":"a"} fails here naming
    // refreshToken, the first missing field checked.
    if (accessToken == null) {
        throw Util.missingProperty("accessToken", "accessToken", reader)
    }
    if (refreshToken == null) {
        throw Util.missingProperty("refreshToken", "refreshToken", reader)
    }
    if (deviceId == null) {
        throw Util.missingProperty("deviceId", "deviceId", reader)
    }
    if (capabilitiesVersion == null) {
        throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
    }
    return UnauthenticatedRenewTokenRequest(
        accessToken = accessToken,
        refreshToken = refreshToken,
        deviceId = deviceId,
        capabilitiesVersion = capabilitiesVersion
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedRenewTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.endObject()
  }
}
