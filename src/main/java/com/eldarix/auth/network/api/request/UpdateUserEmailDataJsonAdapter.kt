/*
 * Reads and writes UpdateUserEmailData as a JSON object with one email string, using a String
 * adapter taken from Moshi at construction. fromJson loops over the object's names, skipping any
 * it does not know, and builds the data only after endObject. toJson writes the single email
 * field.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserEmailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserEmailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "email", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41,
      "GeneratedJsonAdapter(UpdateUserEmailData)", "toString(...)")

  override fun fromJson(reader: JsonReader): UpdateUserEmailData {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null email value throws immediately, while an absent key is caught later when the data
        // is built. Duplicate keys keep the last value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before building, so the reader is left past the closing brace for the
    // next read.
    reader.endObject()
    return UpdateUserEmailData(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserEmailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
