/*
 * Maps the name object (first, last, suffix) to Fields.Name and back. All three keys are required
 * and non-null. fromJson tracks them in locals while walking the object, skips unrecognised keys,
 * and checks presence after endObject. toJson writes them in the order first, last, suffix, and
 * the suffix value is an object handled by suffixAdapter.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_Data_Fields_NameJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields.Name>() {

  private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "suffix")

  /**
   * One adapter serves both first and last, since they have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "first", "adapter(...)")

  private val suffixAdapter: JsonAdapter<AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix> = MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix::class.java, "suffix", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(69, "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2.Data.Fields.Name)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.CreateNewUserV2.Data.Fields.Name {
    var first: String? = null
    var last: String? = null
    var suffix: AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"first":"A","last":null}, this throws on last as soon as its value is read, before
      // suffix is looked at. A duplicate first overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first", reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
        2 -> suffix = suffixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here means the object has closed. Any of the three keys never seen triggers
    // missingProperty, checked in constructor argument order.
    return AuthPfResponse.CreateNewUserV2.Data.Fields.Name(
      first = first ?: throw Util.missingProperty("first", "first", reader),
      last = last ?: throw Util.missingProperty("last", "last", reader),
      suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader)
    )
  }

  /**
   * Throws on null input instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AuthPfResponse.CreateNewUserV2.Data.Fields.Name?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value.first)
    writer.name("last")
    stringAdapter.toJson(writer, value.last)
    writer.name("suffix")
    suffixAdapter.toJson(writer, value.suffix)
    writer.endObject()
  }
}
