/*
 * Converts UserInteractsCardTabMetadata to and from a JSON object with a single required
 * userPullUuid string. fromJson scans keys, skipping unknown ones. An explicit null throws
 * unexpectedNull and an absent key throws missingProperty, both JsonDataException. toJson writes
 * the one key.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInteractsCardTabMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsCardTabMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userPullUuid")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userPullUuid", "adapter(...)")

  public override fun fromJson(reader: JsonReader): UserInteractsCardTabMetadata {
    var userPullUuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit JSON null at once instead of letting it fall through to the
        // missing-key check.
        0 -> userPullUuid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userPullUuid", "userPullUuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as {"other": 1} are skipped whole, so extra fields never cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without seeing userPullUuid, as with {}, throws missingProperty.
    return UserInteractsCardTabMetadata(
        userPullUuid = userPullUuid ?: throw Util.missingProperty("userPullUuid", "userPullUuid", reader)
    )
  }

  /**
   * Null input throws NullPointerException unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UserInteractsCardTabMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userPullUuid")
    stringAdapter.toJson(writer, value_.userPullUuid)

    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UserInteractsCardTabMetadata").append(')') }
}
