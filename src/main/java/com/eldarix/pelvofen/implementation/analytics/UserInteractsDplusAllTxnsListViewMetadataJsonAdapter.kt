/*
 * Reads and writes a JSON object with one required string field, userPullUuid, for
 * UserInteractsDplusAllTxnsListViewMetadata. The options table and stringAdapter are built once
 * per adapter and shared by fromJson and toJson. fromJson walks the object's keys, decodes the
 * matching key through stringAdapter and skips all others. toJson writes that single key back.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import Q4.Strings

class UserInteractsDplusAllTxnsListViewMetadataJsonAdapter(
  moshi: Moshi,
) :
  JsonAdapter<UserInteractsDplusAllTxnsListViewMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userPullUuid")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "userPullUuid",
    "adapter(...)"
  )

  override fun fromJson(
    reader: JsonReader,
  ): UserInteractsDplusAllTxnsListViewMetadata {
    var userPullUuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for userPullUuid and -1 for any other name without consuming it, so
      // the -1 branch must skip both name and value. If the key appears twice, the later value
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          userPullUuid = stringAdapter.fromJson(reader)
          // An explicit null value fails here with unexpectedNull, while an absent key fails only
          // after endObject with missingProperty.
          if (userPullUuid == null) {
            throw Util.unexpectedNull(
              "userPullUuid",
              "userPullUuid",
              reader
            )
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return UserInteractsDplusAllTxnsListViewMetadata(
      userPullUuid = userPullUuid ?: throw Util.missingProperty(
        "userPullUuid",
        "userPullUuid",
        reader
      )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: UserInteractsDplusAllTxnsListViewMetadata?,
  ) {
    // Null is rejected, so callers that need to write nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userPullUuid")
    stringAdapter.toJson(writer, value_.userPullUuid)
    writer.endObject()
  }

  override fun toString(): String {
    return Strings.concatWithCapacity(63, "GeneratedJsonAdapter(UserInteractsDplusAllTxnsListViewMetadata)")
  }
}
