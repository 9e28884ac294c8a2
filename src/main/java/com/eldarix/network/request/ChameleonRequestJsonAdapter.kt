/*
 * Converts ChameleonRequest to and from a JSON object with the single key "id", which holds the
 * profileId string. fromJson skips unknown keys and requires "id" to be present and non-null.
 * toJson always writes that one key.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChameleonRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChameleonRequest>() {
  /**
   * The JSON name differs from the Kotlin property. "id" is index 0 here, so selectName returns 0
   * for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "profileId", "moshi.adapter(String::cl…Set(),\n      \"profileId\")")

  override fun fromJson(reader: JsonReader): ChameleonRequest {
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "id",
              reader)
        }
      }
    }
    reader.endObject()
    // A null "id" already failed inside the loop with unexpectedNull, so a null here means the key
    // never appeared. For example, input {} throws missingProperty.
    return ChameleonRequest(
      profileId = profileId ?: throw Util.missingProperty("profileId", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChameleonRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ChameleonRequest)"
}
