/*
 * Reads and writes UnauthenticatedTokenRequest as a flat JSON object of four strings. fromJson
 * fills one nullable local per field while scanning names and drops unrecognized keys. It
 * constructs the request only after endObject, once all four are set. toJson writes orgId,
 * developerName, deviceId and capabilitiesVersion in that order. Null values and missing keys both
 * end in exceptions rather than defaults.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnauthenticatedTokenRequest>() {
  /**
   * The position in this list is the index selectName returns, so orgId maps to branch 0 and
   * capabilitiesVersion maps to branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orgId", "developerName",
      "deviceId", "capabilitiesVersion")

  /**
   * All four properties share this single String adapter, which is created once for each adapter
   * instance.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orgId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UnauthenticatedTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UnauthenticatedTokenRequest {
    var orgId: String? = null
    var developerName: String? = null
    var deviceId: String? = null
    var capabilitiesVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matched keys may arrive in any order. An unmatched key such as "extra" yields -1 and is
      // discarded.
      when (reader.selectName(options)) {
        0 -> {
          orgId = stringAdapter.fromJson(reader)
          // A key sent as null, for example {"orgId":null}, throws here instead of being treated
          // as missing.
          if (orgId == null) {
              throw Util.unexpectedNull("orgId", "orgId", reader)
          }
        }
        1 -> {
          developerName = stringAdapter.fromJson(reader)
          if (developerName == null) {
              throw Util.unexpectedNull("developerName", "developerName", reader)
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
          // Both calls are needed: skipName leaves the value pending, and the next selectName
          // expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object is consumed, so a missing key is reported only once
    // the closing brace has been read.
    if (orgId == null) {
        throw Util.missingProperty("orgId", "orgId", reader)
    }
    if (developerName == null) {
        throw Util.missingProperty("developerName", "developerName", reader)
    }
    if (deviceId == null) {
        throw Util.missingProperty("deviceId", "deviceId", reader)
    }
    if (capabilitiesVersion == null) {
        throw Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
    }
    return UnauthenticatedTokenRequest(
        orgId = orgId,
        developerName = developerName,
        deviceId = deviceId,
        capabilitiesVersion = capabilitiesVersion
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenRequest?) {
    // A null request cannot be written directly; callers must wrap the adapter with nullSafe to
    // emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orgId")
    stringAdapter.toJson(writer, value_.orgId)
    writer.name("developerName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("capabilitiesVersion")
    stringAdapter.toJson(writer, value_.capabilitiesVersion)
    writer.endObject()
  }
}
