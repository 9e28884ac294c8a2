/*
 * Reads and writes the Data object of AuthRedirectToPhoneChange, a single optional PfUrl under the
 * key "back". fromJson scans the object's keys, gives a matching value to a nullable PfUrl adapter
 * and ignores the rest. toJson writes the one key back through that same adapter.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.AuthPfResponse.AuthRedirectToPhoneChange.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [AuthPfResponse.AuthRedirectToPhoneChange.Data].
 */
class AuthPfResponse_AuthRedirectToPhoneChange_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The only option has index 0, which is the branch in fromJson that assigns back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("back")
  private val nullablePfUrlAdapter: JsonAdapter<PfUrl?> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "back", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(67, 
      "GeneratedJsonAdapter(AuthPfResponse.AuthRedirectToPhoneChange.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()

    var back: PfUrl? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names that selectName does not know return -1 and are skipped together with their
          // value.
          reader.skipName()
          reader.skipValue()
        }
        // Null is allowed: a missing key or a JSON null both give Data(back = null), and a
        // repeated key overwrites the earlier value.
        0 -> back = nullablePfUrlAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    return Data(
        back = back
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The name is written before the value even when back is null, so a writer without
    // serializeNulls drops the pair.
    writer.name("back")
    nullablePfUrlAdapter.toJson(writer, value_.back)
    writer.endObject()
  }
}
