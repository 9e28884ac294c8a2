/*
 * Reads and writes ChangeEmailData as a JSON object holding one "email" string. Unknown keys are
 * skipped while reading. Both an explicit null and an absent "email" abort with a
 * JsonDataException, so a returned object always has an email.
 */
package com.eldarix.network.request

import com.eldarix.settings.network.request.ChangeEmailData
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeEmailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeEmailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "email", "moshi.adapter(String::cl…mptySet(),\n      \"email\")")

  override fun fromJson(reader: JsonReader): ChangeEmailData {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options: 0 means "email", and -1 covers every other key. For
      // -1, both the name and its value are consumed so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
      }
    }
    reader.endObject()
    return ChangeEmailData(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeEmailData?) {
    // The whole object is never written as JSON null. A null argument stops here before anything
    // reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ChangeEmailData)"
}
